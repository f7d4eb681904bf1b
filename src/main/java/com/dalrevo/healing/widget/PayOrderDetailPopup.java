/*
 * Lets the user choose Alipay or WeChat for a member order in a bottom sheet. The radio group
 * keeps the right-hand select indicator on the checked option. The confirm button writes a payType
 * into the order from setData and posts it on RxBus inside an EventEntity with code 20000, leaving
 * the popup open. setData must run before confirm is tapped.
 */
package com.dalrevo.healing.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.EventEntity;
import com.dalrevo.healing.entity.MemberOrderEntity;

import unnamed.RxBus;

public class PayOrderDetailPopup extends BottomPopupView {

    /**
     * Set by setData. The confirm handler changes this same object, so the caller's reference also
     * sees the new payType.
     */
    private MemberOrderEntity orderEntity;

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    public PayOrderDetailPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RadioGroup radioGroup = findViewById(R.id.rgPay);
        RadioButton rbAli = findViewById(R.id.rbAli);
        RadioButton rbWx = findViewById(R.id.rbWx);

        // Checked before the listener is attached, so the listener does not fire here; the Alipay
        // indicator is set by hand just below.
        rbAli.setChecked(true);

        // The right drawables are the selected and unselected indicators; the left ones are the
        // Alipay and WeChat icons.
        Drawable drawableRight = ContextCompat.getDrawable(getContext(), R.drawable.shape_pay_select);
        Drawable drawableRight2 = ContextCompat.getDrawable(getContext(), R.drawable.shape_pay_unselect);
        Drawable drawableLeft = ContextCompat.getDrawable(getContext(), R.drawable.ic_ali);
        Drawable drawableLeft2 = ContextCompat.getDrawable(getContext(), R.drawable.ic_wx);
        rbAli.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Both options are first reset to the unselected indicator, then only the checked one
            // gets the selected indicator. Tapping WeChat leaves Alipay with its icon plus the
            // unselected shape.
            rbAli.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight2, null);
            rbWx.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2, null, drawableRight2, null);

            if (checkedId == rbAli.getId()) {
                rbAli.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
            } else if (checkedId == rbWx.getId()) {
                rbWx.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2, null, drawableRight, null);
            }
        });

        SuperTextView stvCloseOrder = findViewById(R.id.stvCloseOrderNo);
        stvCloseOrder.setOnClickListener(v -> {
            int payType;
            // The checked button maps to a payType: 13 (Alipay app) for rbAli, 12 (WeChat app) for
            // rbWx, and 1 when none is checked.
            int checkId = radioGroup.getCheckedRadioButtonId();
            if (checkId == rbAli.getId()) {
                payType = 13;
            } else if (checkId == rbWx.getId()) {
                payType = 12;
            } else {
                payType = 1;
            }

            orderEntity.setPayType(payType);
            EventEntity<MemberOrderEntity> eventEntity;
            // The event carries code 20000 and the updated order. The popup does not dismiss
            // itself after posting.
            eventEntity = new EventEntity<>(20000);
            eventEntity.setMemberOrderEntity(orderEntity);
            RxBus.getDefault().post(eventEntity);
        });

        findViewById(R.id.ibClose).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay_orderdetail;
    }

    public PayOrderDetailPopup setData(MemberOrderEntity orderEntity) {
        this.orderEntity = orderEntity;
        return this;
    }

}
