/*
 * Keeps the child-row views of the order list, looked up once from a row view, so binding an order
 * only sets their content.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;

/**
 * View cache of an OrderExpandableAdapter child row (item_multi_rv_order_children): order number,
 * pay status, amount, the receipt and detail buttons and the unpaid hint.
 */
class ChildViewHolder {
    final TextView mTvOrderNum;
    final TextView mTvPayStatus;
    final TextView mTvPayPrice;
    final SuperTextView mStvChileSeeReceipt;
    final SuperTextView mStvChileSeeDetail;
    final TextView mTvChildPayHint;

    /**
     * Each id must exist in the inflated row; findViewById returns null for a missing one, and
     * that field then stays null.
     */
    ChildViewHolder(View view) {
        mTvOrderNum = view.findViewById(R.id.tv_orderNum);
        mTvPayStatus = view.findViewById(R.id.tv_pay_status);
        mTvPayPrice = view.findViewById(R.id.tv_pay_price);
        mStvChileSeeReceipt = view.findViewById(R.id.stv_chile_see_receipt);
        mStvChileSeeDetail = view.findViewById(R.id.stv_child_see_detail);
        mTvChildPayHint = view.findViewById(R.id.tv_child_pay_hine);
    }
}
