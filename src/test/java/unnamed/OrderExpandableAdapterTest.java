/*
 * Builds one unpaid order row through OrderExpandableAdapter.getGroupView under Robolectric. It
 * checks the status label, the amount still owed, and which of the two pay panels shows. It also
 * checks that tapping the pay button hands the listener the very order object. The order is parsed
 * from JSON with Gson, so its fields are set without setters, and the listener records only pay
 * clicks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.MemberOrderEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An unpaid order row in the order list: 未支付, the amount still owed, and a pay button that reports the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderExpandableAdapterTest {

    @Test
    public void unpaidOrderShowsAmountOwedAndPays() {
        Application app = RuntimeEnvironment.getApplication();
        // The numbers fit 待付 60.00 as totalAmount 100 less discountAmount 10 and payAmount 30; the
        // empty children array gives the order no instalment or deposit parts.
        MemberOrderEntity order = new com.google.gson.Gson().fromJson("{\"id\":7,\"orderNum\":\"A7\",\"type\":0,\"viewStatus\":1,"
                + "\"totalAmount\":100,\"discountAmount\":10,\"payAmount\":30,\"children\":[]}", MemberOrderEntity.class);
        List<MemberOrderEntity> paid = new ArrayList<>();
        OrderActionListener listener = new OrderActionListener() {
            public void onClickOrderDetail(MemberOrderEntity o) { }
            // Only pay clicks are recorded, so a tap routed to any other callback leaves the list
            // empty and fails the size check below.
            public void onClickOrderPay(MemberOrderEntity o) { paid.add(o); }
            public void onShowItemClicked(MemberOrderEntity o, int position, boolean isOpen) { }
            public void onRenewItemClicked(MemberOrderEntity o) { }
            public void onProtocolItemClicked(MemberOrderEntity o) { }
            public void onReceiptChildItemClicked(MemberOrderEntity o) { }
            public void onReceiptItemClicked(MemberOrderEntity o) { }
        };

        // A null convertView makes the adapter build a fresh row rather than reuse one; the new
        // FrameLayout is the parent ViewGroup the row is built for.
        View row = new OrderExpandableAdapter(app, Collections.singletonList(order), listener)
                .getGroupView(0, false, null, new FrameLayout(app));

        assertEquals("未支付", ((TextView) row.findViewById(R.id.stv_un_pay_status)).getText().toString());
        assertEquals("待付￥60.00", ((TextView) row.findViewById(R.id.tv_actually_price)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.rl_pay_success).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_pay_fail).getVisibility());
        // performClick runs the click listener on this thread before returning, so paid can be
        // checked straight after.
        row.findViewById(R.id.stv_order_pay).performClick();
        assertEquals(1, paid.size());
        // assertSame rather than assertEquals: the listener must receive the adapter's own
        // instance of the order, not an equal object.
        assertSame(order, paid.get(0));
    }
}
