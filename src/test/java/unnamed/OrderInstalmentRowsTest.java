/*
 * Checks how OrderExpandableAdapter words an order's group row by type and viewStatus, and how a
 * child row reads one part's status. Each order is parsed from JSON with its parts in children. An
 * instalment order (type 1) with two type-12 parts must show the whole sum due and hide the row's
 * pay button. A deposit order (type 2) with a paid type-11 deposit and an unpaid type-13
 * supplement must show the supplement due and keep the button. Two more cases cover a paid deposit
 * with no parts and the child row of a paid supplement.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.MemberOrderEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The order list's rows by type and viewStatus: an instalment order (type 1) and a deposit order (type 2) with their parts. */
@RunWith(RobolectricTestRunner.class)
public class OrderInstalmentRowsTest {

    @Test
    public void instalmentAndDepositRowsShowWhatIsDueFromTheirParts() {
        Application app = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        // Parts of 99 and 100 add up to the 199 total, and payAmount 0 leaves all 199 due; 共2期
        // counts the two parts.
        MemberOrderEntity instalments = gson.fromJson("{\"type\":1,\"status\":1,\"viewStatus\":1,\"totalAmount\":199,\"payAmount\":0,\"children\":["
                + "{\"type\":12,\"status\":1,\"viewStatus\":7,\"totalAmount\":99},{\"type\":12,\"status\":1,\"viewStatus\":1,\"totalAmount\":100}]}",
                MemberOrderEntity.class);
        // A total of 299 with the 99 deposit paid leaves 200, which matches the unpaid type-13
        // part; the 99 of the paid type-11 part is what 定金 shows.
        MemberOrderEntity deposit = gson.fromJson("{\"type\":2,\"status\":5,\"viewStatus\":5,\"totalAmount\":299,\"payAmount\":99,\"children\":["
                + "{\"type\":11,\"status\":2,\"viewStatus\":2,\"totalAmount\":99,\"payAmount\":99},{\"type\":13,\"status\":1,\"viewStatus\":8,\"totalAmount\":200}]}",
                MemberOrderEntity.class);
        // No click is made in this test, so the adapter is given no listener.
        OrderExpandableAdapter adapter = new OrderExpandableAdapter(app, Arrays.asList(instalments, deposit), null);

        // Group positions follow the list's order, so position 0 is the instalment order and
        // position 1 the deposit order.
        View row = adapter.getGroupView(0, false, null, new FrameLayout(app));
        assertEquals("未支付", text(row, R.id.stv_un_pay_status));
        assertEquals("待付￥199.00 (合计￥199.00 共2期)", text(row, R.id.tv_actually_price));
        // its parts are paid one by one from 查看分期, so the row has no 去支付
        assertEquals(View.GONE, row.findViewById(R.id.stv_order_pay).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.stv_see_details_1).getVisibility());

        row = adapter.getGroupView(1, false, null, new FrameLayout(app));
        // 待补费 is the label the deposit order's status 5 and viewStatus 5 are expected to give,
        // with the deposit paid and the supplement not.
        assertEquals("待补费", text(row, R.id.stv_un_pay_status));
        assertEquals("待付￥200.00 (合计￥299.00 定金￥99.00)", text(row, R.id.tv_actually_price));
        // Unlike the instalment row, this row keeps its pay button, for the outstanding
        // supplement.
        assertEquals(View.VISIBLE, row.findViewById(R.id.stv_order_pay).getVisibility());
    }

    @Test
    public void paidDepositWithoutPartsShowsItsPrice() {
        Application app = RuntimeEnvironment.getApplication();
        // With no parts, the row rests on the order's own totalAmount: both 实付 and 合计 read 299.00.
        MemberOrderEntity deposit = new Gson().fromJson("{\"type\":2,\"status\":2,\"viewStatus\":2,\"totalAmount\":299,\"children\":[]}", MemberOrderEntity.class);
        View row = new OrderExpandableAdapter(app, Arrays.asList(deposit), null).getGroupView(0, false, null, new FrameLayout(app));
        assertEquals("实付￥299.00 (合计￥299.00)", text(row, R.id.tv_actually_price));
    }

    @Test
    public void paidSupplementOfADepositOffersItsReceiptNotPay() {
        Application app = RuntimeEnvironment.getApplication();
        MemberOrderEntity deposit = new Gson().fromJson("{\"type\":2,\"status\":5,\"viewStatus\":5,\"totalAmount\":299,\"children\":["
                + "{\"type\":11,\"status\":2,\"totalAmount\":99},{\"type\":13,\"status\":2,\"totalAmount\":200}]}", MemberOrderEntity.class);
        // Child position 1 of group 0 is the second part, the type-13 supplement, whose status 2
        // should read as paid.
        View row = new OrderExpandableAdapter(app, Arrays.asList(deposit), null).getChildView(0, 1, true, null, new FrameLayout(app));
        assertEquals("已支付", text(row, R.id.tv_pay_status));
        // A paid part offers its receipt and hides the pay hint.
        assertEquals(View.VISIBLE, row.findViewById(R.id.stv_chile_see_receipt).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_child_pay_hine).getVisibility());
    }

    /**
     * The view is found by id and cast to TextView; an id not in the row makes findViewById return
     * null, and this call then throws NullPointerException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
