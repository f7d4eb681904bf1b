/*
 * Maps one discount voucher onto many single-shot display values for a list card: name, expiry
 * text, amount, threshold text, stamp image, background and gradient colours, and the goods the
 * voucher applies to. The constructor first publishes the entity on a static event shared by every
 * item, then fills the per-item values in initData, branching on use status, coupon type and
 * goods-list size. The static binding adapters apply some of these values to views: gradient
 * colours on a SuperTextView, a mask on the card layout, and the goods text on an
 * ExpandableTextView, where the integer mode set in initData decides whether any text is written.
 */
package com.dalrevo.healing.ui.my.voucherpackage.vm;

import android.graphics.drawable.Drawable;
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
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.DateFormatUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

public class DiscountVoucherItemViewModel extends ItemViewModel<DiscountVoucherViewModel> {

    public SingleLiveEvent<String> couponNameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> quotaEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> fullAmountEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> endTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> discountVoucherStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> discountVoucherImgStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<Drawable> discountVoucherImgBg = new SingleLiveEvent<>();
    public SingleLiveEvent<Drawable> llDiscountVoucherImgBg = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> startColorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> endColorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> moneyTagVisibility = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> zheTagVisibility = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> expandTextViewAnim = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> expandTextViewVisibility = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> goodsListVisibility = new SingleLiveEvent<>();
    public SingleLiveEvent<String> goodsNameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> goodsName2Event = new SingleLiveEvent<>();
    /**
     * This item's goods list after the first entry, set when it has more than one goods entry.
     */
    public SingleLiveEvent<String> goodListNameEvent = new SingleLiveEvent<>();
    /**
     * Static, so one event serves every instance. Each constructor call replaces its value, so it
     * holds the voucher of the item built most recently.
     */
    public static SingleLiveEvent<DiscountVoucherEntity> dEvent = new SingleLiveEvent<>();
    public ObservableInt userStatus = new ObservableInt();//使用状态  3已使用  4已过期

    public DiscountVoucherItemViewModel(@NonNull DiscountVoucherViewModel viewModel, DiscountVoucherEntity discountVoucherEntity) {
        super(viewModel);
        // This runs before initData and even when the entity is null, so the shared event can
        // carry null.
        dEvent.setValue(discountVoucherEntity);
        initData(discountVoucherEntity);
    }

    @BindingAdapter("stv_shaderStartColor")
    public static void setStartColor(SuperTextView view,int color){
        view.setShaderStartColor(color);
    }

    @BindingAdapter("stv_shaderEndColor")
    public static void setEndColor(SuperTextView view,int color){
        view.setShaderEndColor(color);
    }

    @BindingAdapter("rl_use_status")
    public static void setRlUseStatus(RelativeLayout view,int status){
        // Only statuses 3 and 4 switch the mask on. Every other value, including 1 and 2, calls
        // showMaskLayer with the same "off" arguments, so the first and last branches behave the
        // same.
        if(status == 1 || status == 2){
            ViewExtKt.showMaskLayer(view,false,"#00FFFFFF");
        }else if(status == 3 || status == 4){
            ViewExtKt.showMaskLayer(view,true,"#A6FFFFFF");
        }else {
            ViewExtKt.showMaskLayer(view,false,"#00FFFFFF");
        }
    }

    /**
     * The duration value is used as a mode flag set in initData: 0 means no goods, 1 means a
     * single goods entry, and 2 means several. Only mode 2 fills the text, with the item's own
     * goods list.
     */
    @BindingAdapter({"animDuration", "goodsList"})
    public static void animDuration(ExpandableTextView view, int duration, String goodsList) {
        KLog.e("nan","animDuration-->"+duration);
        // Modes 0 and 1 leave the view's text untouched, so with one goods entry or none the
        // expandable view keeps whatever text it already had.
        if(duration > 1){
            KLog.e("nan","maxCollapsedLines-->"+goodsList);
            view.setText(goodsList);
        }
    }

    private void initData(DiscountVoucherEntity discountVoucherEntity) {
        // With a null entity no event gets a value and userStatus keeps its default of 0.
        if(discountVoucherEntity != null){
            String endTime = DateFormatUtils.format(discountVoucherEntity.getEndTime(), "yyyy.MM.dd HH:mm");
            couponNameEvent.setValue(discountVoucherEntity.getCouponName());
            endTimeEvent.setValue(endTime + "到期");
            userStatus.set(discountVoucherEntity.getUseStatus());
            // Statuses 1 and 2 hide the stamp image. Status 3 shows the "used" stamp and status 4
            // the "expired" stamp. Any other value hides it without setting a drawable.
            if(discountVoucherEntity.getUseStatus() == 1 || discountVoucherEntity.getUseStatus() == 2){
                discountVoucherImgStatus.setValue(View.GONE);
            } else if(discountVoucherEntity.getUseStatus() == 3){
                discountVoucherImgStatus.setValue(View.VISIBLE);
                discountVoucherImgBg.setValue(ContextCompat.getDrawable(Utils.getContext(), R.mipmap.ic_discount_voucher_used));
            } else if(discountVoucherEntity.getUseStatus() == 4){
                discountVoucherImgStatus.setValue(View.VISIBLE);
                discountVoucherImgBg.setValue(ContextCompat.getDrawable(Utils.getContext(), R.mipmap.ic_discount_voucher_expired));
            } else {
                discountVoucherImgStatus.setValue(View.GONE);
            }
            /** 优惠券类型  0-满减券 1-立减券 2-折扣券 */
            if (discountVoucherEntity.getCouponType() == 0) {
                discountVoucherStatus.setValue("满减券");
                // The (int) cast drops the fraction instead of rounding, so a quota of 9.9 is
                // shown as "9".
                quotaEvent.setValue(""+(int) discountVoucherEntity.getQuota());
                fullAmountEvent.setValue("满" + discountVoucherEntity.getFullAmount() + "元可用");
                moneyTagVisibility.setValue(View.VISIBLE);
                zheTagVisibility.setValue(View.GONE);
                llDiscountVoucherImgBg.setValue(ContextCompat.getDrawable(Utils.getContext(), R.mipmap.ic_discount_voucher_manjian));
                startColorEvent.setValue(Utils.getContext().getResources().getColor(R.color.color_F7C55A));
                endColorEvent.setValue(Utils.getContext().getResources().getColor(R.color.color_F69044));
            } else if (discountVoucherEntity.getCouponType() == 1) {
                discountVoucherStatus.setValue("立减券");
                quotaEvent.setValue(""+(int) discountVoucherEntity.getQuota());
                fullAmountEvent.setValue("可抵现金");
                moneyTagVisibility.setValue(View.VISIBLE);
                zheTagVisibility.setValue(View.GONE);
                llDiscountVoucherImgBg.setValue(ContextCompat.getDrawable(Utils.getContext(), R.mipmap.ic_discount_voucher_lijian));
                startColorEvent.setValue(Utils.getContext().getResources().getColor(R.color.color_FE986D));
                endColorEvent.setValue(Utils.getContext().getResources().getColor(R.color.color_FF6636));
            } else if (discountVoucherEntity.getCouponType() == 2) {
                discountVoucherStatus.setValue("折扣券");
                // The discount quota is scaled by ten and shown with one decimal, so a quota of
                // 0.8 gives 8.0 and the text "8.0".
                quotaEvent.setValue(""+formatSizeDecimal(discountVoucherEntity.getQuota()*10));
                fullAmountEvent.setValue("可打折扣");
                moneyTagVisibility.setValue(View.GONE);
                zheTagVisibility.setValue(View.VISIBLE);
                llDiscountVoucherImgBg.setValue(ContextCompat.getDrawable(Utils.getContext(), R.mipmap.ic_discount_voucher_zhekou));
                startColorEvent.setValue(Utils.getContext().getResources().getColor(R.color.color_FA9696));
                endColorEvent.setValue(Utils.getContext().getResources().getColor(R.color.color_EE3D3D));
            }
            // Collects the names of every entry after the first, each followed by a newline. The
            // last name therefore also ends with "\n".
            String goodsName = "";
            List<DiscountVoucherEntity.PreferentialGoodsVOListBean> preferentialGoodsVOList = discountVoucherEntity.getPreferentialGoodsVOList();
            if(preferentialGoodsVOList != null && preferentialGoodsVOList.size() > 0){
                goodsListVisibility.setValue(View.VISIBLE);
                // With a single entry the name sits inline in the label and the expandable view is
                // hidden. Mode 1 makes the binding adapter skip writing text.
                if(preferentialGoodsVOList.size() == 1){
                    goodsNameEvent.setValue("购买以下商品可用："+preferentialGoodsVOList.get(0).getGoodsName());
                    expandTextViewVisibility.setValue(View.GONE);
                    expandTextViewAnim.setValue(1);
                }else {
                    // With several entries the first name goes to goodsName2Event and the rest go
                    // to the expandable view. For goods A, B and C that gives "A" and "B\nC\n".
                    expandTextViewAnim.setValue(2);
                    goodsNameEvent.setValue("购买以下商品可用：");
                    goodsName2Event.setValue(preferentialGoodsVOList.get(0).getGoodsName());
                    expandTextViewVisibility.setValue(View.VISIBLE);
                    for(DiscountVoucherEntity.PreferentialGoodsVOListBean pg : preferentialGoodsVOList){
                        // indexOf returns the first equal element, so any later entry that equals
                        // the first one is also skipped, not only position 0.
                        if(preferentialGoodsVOList.indexOf(pg) != 0){
                            goodsName = goodsName + pg.getGoodsName()+"\n";
                            // Set on every pass with the growing string, so the event ends holding
                            // the full list of names after the first.
                            goodListNameEvent.setValue(goodsName);
                        }
                    }
                }
            }else {
                // Mode 0 means no goods list. The adapter then writes no text, and goodsNameEvent
                // and goodsName2Event stay unset.
                expandTextViewAnim.setValue(0);
                goodsListVisibility.setValue(View.GONE);
            }
        }
    }

    private  String formatSizeDecimal(double size){
        BigDecimal b = new BigDecimal(size);
        // Scale 1 with HALF_UP, applied to the double's exact binary value. The result always has
        // one decimal digit, so 7 gives "7.0".
        return b.setScale(1, RoundingMode.HALF_UP).toString();
    }
}
