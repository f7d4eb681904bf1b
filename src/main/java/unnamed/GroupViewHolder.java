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
    final TextView a;
    final TextView b;
    final SuperTextView c;
    final TextView d;
    final TextView e;
    final TextView f;
    final TextView g;
    final LinearLayout h;
    final SuperTextView i;
    final SuperTextView j;
    final SuperTextView k;
    final LinearLayout l;
    final SuperTextView m;
    final SuperTextView n;
    final SuperTextView p;
    final View q;
    final SuperTextView r;
    final SuperTextView s;

    GroupViewHolder(View view) {
        a = view.findViewById(R.id.tv_orderNum);
        b = view.findViewById(R.id.tv_order_create_time);
        c = view.findViewById(R.id.stv_course_cover);
        d = view.findViewById(R.id.tv_course_name);
        e = view.findViewById(R.id.tv_price);
        f = view.findViewById(R.id.tv_discounts_price);
        g = view.findViewById(R.id.tv_actually_price);
        h = view.findViewById(R.id.rl_pay_success);
        i = view.findViewById(R.id.stv_see_receipt);
        j = view.findViewById(R.id.stv_see_receipt_1);
        k = view.findViewById(R.id.stv_see_agreement);
        l = view.findViewById(R.id.rl_pay_fail);
        m = view.findViewById(R.id.stv_un_pay_status);
        n = view.findViewById(R.id.stv_see_agreement_1);
        p = view.findViewById(R.id.stv_order_pay);
        q = view.findViewById(R.id.view_order_bottom);
        r = view.findViewById(R.id.stv_see_details_1);
        s = view.findViewById(R.id.stv_order_detail);
    }
}
