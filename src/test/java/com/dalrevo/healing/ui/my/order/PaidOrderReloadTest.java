/*
 * Runs one check against both order list fragments. The fragment is attached to a Robolectric
 * activity and its tab row is moved off the first tab. Then 8000 is posted on the default RxBus,
 * and the test waits until the first tab is selected again.
 */
package com.dalrevo.healing.ui.my.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.ui.my.order.fragment.ExamFragment;
import com.dalrevo.healing.ui.my.order.fragment.OrderFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.RxBus;

/** A finished payment (8000 on the bus) reloads every order, and the list's tab row shows 全部 again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class PaidOrderReloadTest {

    /**
     * The tab row is read through a supplier because the fragment's binding exists only after
     * commitNow has created its views.
     */
    private void reloadAfterPayment(Fragment fragment, java.util.function.Supplier<TabLayout> tabs) throws Exception {
        ApiTestServer.start();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Selecting the third tab first means that a return to position 0 can only come from the
        // reload. It also requires each fragment to have at least three tabs.
        tabs.get().getTabAt(2).select();

        RxBus.getDefault().post(8000);

        assertTrue(ApiTestServer.awaitMain(() -> tabs.get().getSelectedTabPosition() == 0));
    }

    @Test
    public void courseOrdersShowAllAfterAPayment() throws Exception {
        OrderFragment fragment = new OrderFragment();
        reloadAfterPayment(fragment, () -> fragment.binding.tabLayout);
    }

    @Test
    public void examOrdersShowAllAfterAPayment() throws Exception {
        ExamFragment fragment = new ExamFragment();
        reloadAfterPayment(fragment, () -> fragment.binding.tabLayout);
    }
}
