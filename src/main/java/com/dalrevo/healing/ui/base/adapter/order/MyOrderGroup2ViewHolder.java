/*
 * Plain holder, not a RecyclerView one, that caches the views of an order group row found in the
 * given convertView. The fields cover order number and time, course cover and name, three price
 * texts and an expand indicator. There are two button sets, one inside the paid container and one
 * inside the unpaid container, each with receipt, agreement or detail buttons, plus a pay button.
 * Both sets are looked up every time, so the layout must contain every id.
 */
package com.dalrevo.healing.ui.base.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;

public class MyOrderGroup2ViewHolder {

    public TextView mTvOrderNum;
    public TextView mTvOrderCreateTime;
    public SuperTextView mIvCourseCover;
    public TextView mTvCourseName;
    public TextView mTvPrice;
    public TextView mTvDiscountsPrice;
    public TextView mTvActuallyPrice;
    /**
     * Container for the buttons shown for a paid order.
     */
    public LinearLayout mRlPaySuccess;
    public SuperTextView mStvSeeReceipt;
    public SuperTextView mStvSeeReceipt_1;
    public SuperTextView mStvSeeAgreement;
    /**
     * Bound to the rl_pay_fail id; holds the buttons for an unpaid order.
     */
    public LinearLayout mLlPayFail;
    public SuperTextView mStvUnPayStatus;
    public SuperTextView mTvSeeDetail1;
    public SuperTextView mStvSeeAgreement_1;


    /**
     * Here the indicator is a plain ImageView, unlike the custom indicator class used by the
     * chapter holder.
     */
    public ImageView mIndicator;
    public SuperTextView mStvOrderPay;

    public MyOrderGroup2ViewHolder(View convertView) {
        mTvOrderNum = convertView.findViewById(R.id.tv_orderNum);
        mTvOrderCreateTime = convertView.findViewById(R.id.tv_order_create_time);
        mIvCourseCover = convertView.findViewById(R.id.stv_course_cover);
        mTvCourseName = convertView.findViewById(R.id.tv_course_name);
        mTvPrice = convertView.findViewById(R.id.tv_price);
        mTvDiscountsPrice = convertView.findViewById(R.id.tv_discounts_price);
        mTvActuallyPrice = convertView.findViewById(R.id.tv_actually_price);
        mRlPaySuccess = convertView.findViewById(R.id.rl_pay_success);
        mStvSeeReceipt = convertView.findViewById(R.id.stv_see_receipt);
        mStvSeeReceipt_1 = convertView.findViewById(R.id.stv_see_receipt_1);
        mStvSeeAgreement = convertView.findViewById(R.id.stv_see_agreement);
        mLlPayFail = convertView.findViewById(R.id.rl_pay_fail);
        mStvUnPayStatus = convertView.findViewById(R.id.stv_un_pay_status);
        mTvSeeDetail1 = convertView.findViewById(R.id.stv_see_details_1);
        mStvSeeAgreement_1 = convertView.findViewById(R.id.stv_see_agreement_1);
        mIndicator = convertView.findViewById(R.id.indicator);
        mStvOrderPay = convertView.findViewById(R.id.stv_order_pay);
    }
}
