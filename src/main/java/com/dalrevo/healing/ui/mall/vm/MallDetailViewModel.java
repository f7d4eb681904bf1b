/*
 * Loads one goods item by id and exposes it to a data-bound detail page. getMallDetail fetches the
 * item and fills the name, a formatted price, the cover URL and the visibility flags. It then
 * rebuilds the activity rows as ActivityItemViewModel instances, which report clicks back through
 * selectedActivity. pageState carries a page-state callback class, or null for content. The mall
 * id is set separately through setMallId and is read only by buyCommand, so it must be set before
 * the buy click does anything.
 */
package com.dalrevo.healing.ui.mall.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.AvailableActivitiesVOListEntity;
import com.dalrevo.healing.entity.AvailableActivityEntity;
import com.dalrevo.healing.entity.MallGoodsDetailEntity;
import com.dalrevo.healing.entity.MallGoodsEntity;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.webview.ContainPayWVActivity;
import com.dalrevo.healing.utils.PriceSpanUtils;
import com.dalrevo.healing.widget.loadsir.callback.EmptyCallback;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import com.dalrevo.healing.entity.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.AppContext;

public class MallDetailViewModel extends ToolbarViewModel<HealingRepository> {
    /**
     * Zero means unset; buyCommand ignores clicks while the id stays zero.
     */
    private int mallId;

    /**
     * Null means show content; EmptyCallback.class or ErrorCallback.class selects the empty or
     * error state.
     */
    public SingleLiveEvent<Class> pageState = new SingleLiveEvent<>();
    public ObservableInt activityLayoutVisibility = new ObservableInt(View.GONE);
    public ObservableInt selfHelpVisibility = new ObservableInt(View.GONE);
    public SingleLiveEvent<AvailableActivitiesVOListEntity> selectedActivity = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MallGoodsDetailEntity>> goodsDetailList = new SingleLiveEvent<>();
    public ObservableInt goodsDetailVisibility = new ObservableInt();


    public ObservableField<String> goodsName = new ObservableField<>();
    public ObservableField<SpannableString> priceText = new ObservableField<>();
    public ObservableField<String> coverUrl = new ObservableField<>();

    public ObservableList<ActivityItemViewModel> activityItems = new ObservableArrayList<>();
    /**
     * Each activity row is inflated from item_mall_activity_type, with the row model bound to the
     * layout's viewModel variable.
     */
    public ItemBinding<ActivityItemViewModel> activityItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_mall_activity_type);

    /**
     * Opens the pay web page with the goods id and a type value of 1 in the bundle, but only once
     * a nonzero mall id has been set.
     */
    public BindingCommand buyCommand = new BindingCommand(() -> {
        if (getMallId() != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", getMallId());
            bundle.putInt("type", 1);
            startActivity(ContainPayWVActivity.class, bundle);
        }

    });


    public MallDetailViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    /**
     * Passes the URL straight to the view's setUrlImage, so image loading is left to
     * SuperTextView.
     */
    public static void setMallUrlImage(SuperTextView view, String url) {
        view.setUrlImage(url);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value before HALF_UP rounding to two places.
     * For example, 12.5 gives "12.50", but 1.005 is stored as slightly below 1.005 and gives
     * "1.00".
     */
    private String formatSizeDecimal(double size) {
        BigDecimal mDecimal = new BigDecimal(size);
        return mDecimal.setScale(2, RoundingMode.HALF_UP).toString();
    }


    /**
     * Outcomes: an ok response with an item shows content, and an ok response with a null item
     * shows the empty state. A failed response flagged isLogin clears the token, opens login and
     * finishes this page; any other failure, or a thrown error, shows the error state.
     */
    public void getMallDetail(int id) {

        addSubscribe(model.getGoodsMall(id).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).subscribe((BaseResponse<MallGoodsEntity> response) -> {
                    LogUtils.e("MallDetailViewModel", "getMallDetail-->" + response);
                    if (response.isOk()) {
                        MallGoodsEntity item = response.getItem();
                        if (item != null) {
                            pageState.setValue(null);
                            goodsName.set(item.getName());
                            // The fullwidth yen sign is prefixed before PriceSpanUtils styles the
                            // string, so the span is applied to the whole displayed price text.
                            String titlePrice = "￥" + formatSizeDecimal(item.getPrice());
                            SpannableString mallPriceSpannableString = PriceSpanUtils.getMallPriceSpannableString
                                    (AppContext.getContext(), titlePrice);
                            priceText.set(mallPriceSpannableString);
                            // The cover URL is the host returned by RetrofitClient.fileHost for
                            // that base address, followed directly by the item's cover path with
                            // no separator added.
                            coverUrl.set(RetrofitClient.fileHost("https://oss-bucket.example/") + item.getCoverMap());
                            // selfHelp 为 0 时显示
                            selfHelpVisibility.set(item.getSelfHelp() == 0 ? View.VISIBLE : View.GONE);
                            // 商品详情
                            List<MallGoodsDetailEntity> goodsDetailList = item.getGoodsDetailList();
                            // A null or empty detail list hides the detail section, but the list
                            // is still posted below, so observers can receive null.
                            if (goodsDetailList != null && goodsDetailList.size() > 0) {
                                goodsDetailVisibility.set(View.VISIBLE);
                            } else {
                                goodsDetailVisibility.set(View.GONE);
                            }
                            this.goodsDetailList.setValue(goodsDetailList);

                            // Rows and binding extras are cleared before rebuilding, so calling
                            // getMallDetail again does not stack rows from an earlier load.
                            activityItems.clear();
                            activityItemBinding.clearExtras();
                            // A null activity list hides the section, while an empty list shows
                            // the section with no rows.
                            List<AvailableActivityEntity> activityList = item.getActivityList();
                            // 可用活动
                            if (activityList == null) {
                                activityLayoutVisibility.set(View.GONE);
                            } else {
                                activityLayoutVisibility.set(View.VISIBLE);
                                // Rows are flattened across all parent activities, one per
                                // sub-activity. Each row receives its parent so it can pick its
                                // label, and parents with a null sub-list add no rows.
                                for (AvailableActivityEntity activity : activityList) {
                                    if (activity.getAvailableActivitiesVOList() != null) {
                                        for (AvailableActivitiesVOListEntity subActivity :
                                                activity.getAvailableActivitiesVOList()) {
                                            ActivityItemViewModel activityItemViewModel =
                                                    new ActivityItemViewModel(this, activity, subActivity);
                                            activityItems.add(activityItemViewModel);
                                        }
                                    }
                                }
                            }

                        } else {
                            pageState.setValue(EmptyCallback.class);
                        }
                    } else {
                        // The token is cleared before the login page opens, and this page then
                        // finishes, so it is not left on the back stack with a stale session.
                        if (response.isLogin()) {
                            model.clearSaveUserToken();
                            startActivity(LoginActivity.class);
                            finish();
                        } else {
                            pageState.setValue(ErrorCallback.class);
                        }
                    }
                }, (Throwable throwable) -> {
                    // Any error raised through the stream shows the error state instead of leaving
                    // the page in its previous state.
                    pageState.setValue(ErrorCallback.class);
                    LogUtils.e("userLogin 到这了吗 new Consumer<Throwable>()" + throwable);
                }));


    }

    public int getMallId() {
        return mallId;
    }

    /**
     * Sets the toolbar title text and hides the right icon.
     */
    public void initToolBar() {
        setTitleText("商城");
        setRightIconVisible(View.GONE);
    }

    public void setMallId(int mallId) {
        this.mallId = mallId;
    }
}
