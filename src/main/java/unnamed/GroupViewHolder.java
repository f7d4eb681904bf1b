/*
 * Caches the views of one order group row so the adapter binds them without repeated lookups. It
 * is built once per inflated row, and its package-private fields are read directly.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;

/**
 * View cache of an OrderExpandableAdapter group row (item_multi_rv_order_parent): order number,
 * time, cover, name, prices, the paid/unpaid button sets, the status label, the installment and
 * detail entries, and the spacer shown under the last row.
 */
class GroupViewHolder {
    final TextView mTvOrderNum;
    final TextView mTvOrderCreateTime;
    final SuperTextView mIvCourseCover;
    final TextView mTvCourseName;
    final TextView mTvPrice;
    final TextView mTvDiscountsPrice;
    final TextView mTvActuallyPrice;
    final LinearLayout mRlPaySuccess;
    final SuperTextView mStvSeeReceipt;
    final SuperTextView mStvSeeReceipt_1;
    final SuperTextView mStvSeeAgreement;
    final LinearLayout mLlPayFail;
    final SuperTextView mStvUnPayStatus;
    final SuperTextView mStvSeeAgreement_1;
    final SuperTextView mStvOrderPay;
    final View mViewOrderBottom;
    final SuperTextView mTvSeeDetail1;
    final SuperTextView mStvOrderDetail;

    /**
     * Each field is looked up once by id in the given row view. findViewById returns null for an
     * id the row lacks, so the view must be inflated from the group row layout.
     */
    GroupViewHolder(View view) {
        mTvOrderNum = view.findViewById(R.id.tv_orderNum);
        mTvOrderCreateTime = view.findViewById(R.id.tv_order_create_time);
        mIvCourseCover = view.findViewById(R.id.stv_course_cover);
        mTvCourseName = view.findViewById(R.id.tv_course_name);
        mTvPrice = view.findViewById(R.id.tv_price);
        mTvDiscountsPrice = view.findViewById(R.id.tv_discounts_price);
        mTvActuallyPrice = view.findViewById(R.id.tv_actually_price);
        mRlPaySuccess = view.findViewById(R.id.rl_pay_success);
        mStvSeeReceipt = view.findViewById(R.id.stv_see_receipt);
        // mStvSeeReceipt_1, mStvSeeAgreement_1 and mTvSeeDetail1 each come from their own id. They
        // are distinct views from mStvSeeReceipt, mStvSeeAgreement and mStvOrderDetail.
        mStvSeeReceipt_1 = view.findViewById(R.id.stv_see_receipt_1);
        mStvSeeAgreement = view.findViewById(R.id.stv_see_agreement);
        // The unpaid group is found by the id rl_pay_fail, though the field is a LinearLayout
        // named mLlPayFail.
        mLlPayFail = view.findViewById(R.id.rl_pay_fail);
        mStvUnPayStatus = view.findViewById(R.id.stv_un_pay_status);
        mStvSeeAgreement_1 = view.findViewById(R.id.stv_see_agreement_1);
        mStvOrderPay = view.findViewById(R.id.stv_order_pay);
        mViewOrderBottom = view.findViewById(R.id.view_order_bottom);
        mTvSeeDetail1 = view.findViewById(R.id.stv_see_details_1);
        mStvOrderDetail = view.findViewById(R.id.stv_order_detail);
    }
}
