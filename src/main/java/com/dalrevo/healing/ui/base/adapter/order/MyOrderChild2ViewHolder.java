/*
 * Plain holder, not a RecyclerView one, that caches the views of an instalment child order row
 * found in the given convertView. The fields hold the order number, pay status, price, a hint, and
 * the receipt and detail buttons.
 */
package com.dalrevo.healing.ui.base.adapter.order;

import android.view.View;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;

public class MyOrderChild2ViewHolder {

    public TextView mTvOrderNum;
    public TextView mTvPayStatus;
    public TextView mTvPayPrice;
    public SuperTextView mStvChileSeeReceipt;
    public SuperTextView mStvChileSeeDetail;
    public TextView mTvChildPayHint;

    public MyOrderChild2ViewHolder(View convertView) {
        mTvOrderNum = convertView.findViewById(R.id.tv_orderNum);
        mTvPayStatus = convertView.findViewById(R.id.tv_pay_status);
        mTvPayPrice = convertView.findViewById(R.id.tv_pay_price);
        mStvChileSeeReceipt = convertView.findViewById(R.id.stv_chile_see_receipt);
        // The ids keep their own spellings, "chile" for receipt and "child" for detail, and must
        // match the layout exactly.
        mStvChileSeeDetail = convertView.findViewById(R.id.stv_child_see_detail);
        mTvChildPayHint = convertView.findViewById(R.id.tv_child_pay_hine);
    }
}
