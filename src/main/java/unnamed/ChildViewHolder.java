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
    final TextView a;
    final TextView b;
    final TextView c;
    final SuperTextView d;
    final SuperTextView e;
    final TextView f;

    ChildViewHolder(View view) {
        a = view.findViewById(R.id.tv_orderNum);
        b = view.findViewById(R.id.tv_pay_status);
        c = view.findViewById(R.id.tv_pay_price);
        d = view.findViewById(R.id.stv_chile_see_receipt);
        e = view.findViewById(R.id.stv_child_see_detail);
        f = view.findViewById(R.id.tv_child_pay_hine);
    }
}
