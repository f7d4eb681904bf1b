/*
 * Turns one coupon entity into the display values for a coupon card: name, expiry text, amount,
 * condition text, type label, gradient colors, background, status icon and the goods it applies
 * to. initData computes everything once during construction and pushes it into SingleLiveEvent and
 * ObservableInt fields that the item layout binds to. The static BindingAdapter methods let that
 * layout apply the shader colors, a mask that depends on use status, and expandable text. Whether
 * the card is the last one is read from the parent view model's vouchers list, so that list must
 * already hold the coupon.
 */
package com.dalrevo.healing.ui.my.voucherpackage.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableInt;

import com.coorchice.library.SuperTextView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.DiscountVoucherEntity;
import com.dalrevo.healing.widget.ViewExtKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.AppContext;
import unnamed.DateFormatter;

public class VoucherItemViewModel extends ItemViewModel<DiscountVoucherViewModel> {

    public VoucherItemViewModel(@NonNull DiscountVoucherViewModel viewModel, DiscountVoucherEntity entity) {
        super(viewModel);
        // Field initializers run after super() returns and before this call, so every observable
        // field already exists when initData fills it.
        initData(entity);
    }

    //优惠券信息
    public SingleLiveEvent<String> couponName = new SingleLiveEvent<>();
    public SingleLiveEvent<String> quota = new SingleLiveEvent<>();
    public SingleLiveEvent<String> conditionText = new SingleLiveEvent<>();
    public SingleLiveEvent<String> validityText = new SingleLiveEvent<>();
    public SingleLiveEvent<String> typeText = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> statusVisibility = new SingleLiveEvent<>();
    public SingleLiveEvent<Drawable> statusDrawable = new SingleLiveEvent<>();
    public SingleLiveEvent<Drawable> backgroundDrawable = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> startColor = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> endColor = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> quotaVisibility = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> unitVisibility = new SingleLiveEvent<>();
    public SingleLiveEvent<String> goodsText = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> singleGoodsVisibility = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> goodsVisibility = new SingleLiveEvent<>();
    public SingleLiveEvent<String> goodsLabel = new SingleLiveEvent<>();
    public SingleLiveEvent<String> firstGoodsName = new SingleLiveEvent<>();
    public ObservableInt lastItemVisibility = new ObservableInt(View.GONE);
    public ObservableInt useStatus = new ObservableInt();

    /**
     * SuperButton setShaderStartColor
     */
    @BindingAdapter("setSuperButtonStartColor")
    public static void setStartColor(SuperTextView superldButton, int color) {
        superldButton.setShaderStartColor(color);
    }

    /**
     * SuperButton setShaderEndColor
     */
    @BindingAdapter("setSuperButtonEndColor")
    public static void setEndColor(SuperTextView superldButton, int color) {
        superldButton.setShaderEndColor(color);
    }

    /**
     * 布局状态
     */
    @BindingAdapter(value = {"setRlUseStatus"}, requireAll = false)
    public static void setRlUseStatus(RelativeLayout relativeLayout, int status) {
        // Status 1 or 2 gets the transparent mask and 3 or 4 the "#A6FFFFFF" one. Any other value
        // falls back to the transparent mask, in line with the status icon choices in initData.
        if (status == 1 || status == 2) {
            ViewExtKt.showMaskLayer(relativeLayout, false, "#00FFFFFF");
        } else if (status == 3 || status == 4) {
            ViewExtKt.showMaskLayer(relativeLayout, true, "#A6FFFFFF");
        } else {
            ViewExtKt.showMaskLayer(relativeLayout, false, "#00FFFFFF");
        }
    }

    /**
     * 文本不为空时设置 ExpandableTextView 的文本
     */
    @BindingAdapter(value = {"animDuration"}, requireAll = false)
    public static void animDuration(ExpandableTextView tv, String text) {
        // Null or empty text leaves the view's current text unchanged.
        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
        }
    }

    /**
     * 打折券保留一位小数
     */
    private String formatSizeDecimal(double number) {
        // new BigDecimal(double) keeps the exact binary value, which is then rounded half up to
        // one decimal place: 7.25 gives "7.3" and 8.0 gives "8.0".
        BigDecimal bigDecimal = new BigDecimal(number);
        //保留一位小数
        BigDecimal decimal1 = bigDecimal.setScale(1, RoundingMode.HALF_UP);
        return decimal1.toString();
    }

    private void initData(DiscountVoucherEntity entity) {
        if (entity != null) {
            // The expiry text is built from the end time, formatted as yyyy.MM.dd HH:mm and
            // followed by 到期.
            String beginTime = DateFormatter.format(entity.getEndTime(), "yyyy.MM.dd HH:mm");
            couponName.setValue(entity.getCouponName());
            validityText.setValue(beginTime + "到期");
            useStatus.set(entity.getUseStatus());
            // Status 1 or 2 hides the status icon, 3 shows icon_outof_date, 4 shows icon_use, and
            // any other value hides it.
            if (entity.getUseStatus() == 1 || entity.getUseStatus() == 2) {
                statusVisibility.setValue(View.GONE);
            } else if (entity.getUseStatus() == 3) {
                statusVisibility.setValue(View.VISIBLE);
                statusDrawable.setValue(ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.icon_outof_date));
            } else if (entity.getUseStatus() == 4) {
                statusVisibility.setValue(View.VISIBLE);
                statusDrawable.setValue(ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.icon_use));
            } else {
                statusVisibility.setValue(View.GONE);
            }


            //0 满减券 1 立减券 2 折扣
            if (entity.getCouponType() == 0) {
                // Only types 0, 1 and 2 are handled. Any other couponType leaves the type text,
                // amount, condition, colors and background unset.
                typeText.setValue("满减券");
                // The int cast truncates the amount, so a quota of 5.9 shows "5".
                quota.setValue(((int) entity.getQuota() + ""));
                conditionText.setValue("满" + entity.getFullAmount() + "元可用");
                quotaVisibility.setValue(View.VISIBLE);
                unitVisibility.setValue(View.GONE);
                backgroundDrawable.setValue(ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.icon_full_reduction));
                startColor.setValue(AppContext.getContext().getResources().getColor(R.color.color_ff4238));
                endColor.setValue(AppContext.getContext().getResources().getColor(R.color.color_ff6021));
            } else if (entity.getCouponType() == 1) {
                typeText.setValue("立减券");
                quota.setValue(((int) entity.getQuota() + ""));
                conditionText.setValue("可抵现金");
                quotaVisibility.setValue(View.VISIBLE);
                unitVisibility.setValue(View.GONE);
                backgroundDrawable.setValue(ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.icon_immediate_reduction));
                startColor.setValue(AppContext.getContext().getResources().getColor(R.color.color_ffc131));
                endColor.setValue(AppContext.getContext().getResources().getColor(R.color.color_ffb32f));
            } else if (entity.getCouponType() == 2) {
                typeText.setValue("折扣券");
                // A discount quota is scaled by ten before rounding: a quota of 0.75 becomes 7.5
                // and shows "7.5". The unit is shown and the amount view is hidden.
                String formatQuota = formatSizeDecimal(entity.getQuota() * 10.0);
                quota.setValue(formatQuota + "");
                conditionText.setValue("可打折扣");
                quotaVisibility.setValue(View.GONE);
                unitVisibility.setValue(View.VISIBLE);
                backgroundDrawable.setValue(ContextCompat.getDrawable(AppContext.getContext(), R.mipmap.icon_discount));
                startColor.setValue(AppContext.getContext().getResources().getColor(R.color.color_b5b5b5));
                endColor.setValue(AppContext.getContext().getResources().getColor(R.color.color_808080));
            }

            List<DiscountVoucherEntity.PreferentialGoodsVOListBean> beans = entity.getPreferentialGoodsVOList();
            if (beans != null && beans.size() > 0) {
                goodsVisibility.setValue(View.VISIBLE);
                // With a single product, its name goes inside goodsLabel and the separate list is
                // hidden. With several, the first name goes to firstGoodsName and each of the rest
                // is added to goodsText with a trailing newline: goods A, B, C give "A" and
                // "B\nC\n".
                if (beans.size() == 1) {
                    goodsLabel.setValue("购买以下商品可用：" + beans.get(0).getGoodsName());
                    singleGoodsVisibility.setValue(View.GONE);
                    goodsText.setValue("");
                } else {
                    goodsLabel.setValue("购买以下商品可用：");
                    firstGoodsName.setValue(beans.get(0).getGoodsName());
                    singleGoodsVisibility.setValue(View.VISIBLE);
                    StringBuilder stringBuilder = new StringBuilder();
                    for (DiscountVoucherEntity.PreferentialGoodsVOListBean bean : beans) {
                        // indexOf compares with equals, so any later bean equal to the first one
                        // is left out as well.
                        if (beans.indexOf(bean) != 0) {
                            stringBuilder.append(bean.getGoodsName());
                            stringBuilder.append("\n");
                        }
                    }
                    goodsText.setValue(stringBuilder.toString());
                }
            } else {
                // Without goods, the whole goods section is hidden.
                goodsText.setValue("");
                goodsVisibility.setValue(View.GONE);
            }
        }
        // This runs even for a null entity. indexOf returns -1 for a coupon that is not in
        // vouchers, and -1 equals size - 1 only when vouchers is empty. With three coupons, only
        // the one at index 2 shows the last-item view.
        if (viewModel.vouchers.indexOf(entity) == viewModel.vouchers.size() - 1) {
            lastItemVisibility.set(View.VISIBLE);
        } else {
            lastItemVisibility.set(View.GONE);
        }
    }

}
