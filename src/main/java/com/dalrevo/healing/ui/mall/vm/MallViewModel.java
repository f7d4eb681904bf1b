/*
 * Loads pages of goods for a channel into goodsItems, one MallGoodsItemViewModel per entity, and
 * reports the page state through pageState. getLoadSir builds the loading, error and empty-hint
 * callbacks whose classes pageState carries. The offset argument acts as a page number: an offset
 * of 1 replaces the list and larger values append to it.
 */
package com.dalrevo.healing.ui.mall.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.MallGoodsEntity;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import com.dalrevo.healing.entity.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.LogUtils;
import unnamed.RxTransformers;

/*
 *  desc :     goodsList
 */

public class MallViewModel extends BaseViewModel<HealingRepository> {

    /**
     * Null shows content, HintCallback.class shows the empty hint and ErrorCallback.class shows
     * the error state.
     */
    public SingleLiveEvent<Class> pageState = new SingleLiveEvent<>();


    public ObservableList<MallGoodsItemViewModel> goodsItems = new ObservableArrayList<>();
    public ItemBinding<MallGoodsItemViewModel> goodsItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_mall);


    public MallViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }


    /**
     * Each call builds a new LoadSir with three callbacks; the empty hint uses a fixed subtitle
     * and the no-content image.
     */
    public LoadSir getLoadSir() {
        HintCallback hintCallback = new HintCallback.Builder()
                .setSubTitle("暂无商品")
                .setHintImg(R.mipmap.ic_no_content).build();
        return new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(hintCallback)
                .build();

    }

    public void getMallGoodsList(int channelId, int limit, int offset) {
        // The repository receives channelId, offset, limit, which is a different order from this
        // method's channelId, limit, offset.
        addSubscribe(model.getGoodsList(channelId, offset, limit).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).subscribe((BaseResponse<MallGoodsEntity> response) -> {
                    LogUtils.e("nan", "getCourseCommentList-->" + response.toString());
                    if (response.isOk()) {
                        List<MallGoodsEntity> list = response.getList();
                        if (list != null && list.size() > 0) {
                            pageState.setValue(null);
                            // Only the first page clears existing rows. For example, loading
                            // offset 2 with ten goods adds those ten after the rows already shown.
                            if (offset == 1) {
                                goodsItems.clear();
                                goodsItemBinding.clearExtras();
                            }
                            for (MallGoodsEntity goods : list) {
                                MallGoodsItemViewModel commentItem = new MallGoodsItemViewModel(this, goods);
                                goodsItems.add(commentItem);
                            }
                        } else {
                            // An empty later page keeps the current content visible, while an
                            // empty first page shows the hint; goodsItems is not cleared in that
                            // case.
                            if (offset > 1) {
                                pageState.setValue(null);
                            } else {
                                pageState.setValue(HintCallback.class);
                            }
                        }
                    } else {
                        // A body code of 401 finishes this page, clears the saved token and opens
                        // login; every other failure shows the error state.
                        if (response.getCode() == 401) {
                            finish();
                            model.clearSaveUserToken();
                            startActivity(LoginActivity.class);
                        } else {
                            pageState.setValue(ErrorCallback.class);
                        }
                    }
                }, throwable -> pageState.setValue(ErrorCallback.class)));
    }
}
