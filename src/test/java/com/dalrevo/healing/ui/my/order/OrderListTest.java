/*
 * Drives OrderViewModel.getListMemberOrder against ApiTestServer with a reply queued for the
 * member-order path, then waits on the main looper for the LiveData to change. The success case
 * checks that orderList holds both orders in server order, that pageState stays null and that the
 * request asked for size 1000. The error case checks that a body with code 500 sets pageState to
 * ErrorCallback and leaves orderList unset. Each test gets a fresh view model, built in setUp
 * after the server has started.
 */
package com.dalrevo.healing.ui.my.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.my.order.fragment.vm.OrderViewModel;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The order list: loaded from the server into the view model; a server error shows the error page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class OrderListTest {
    private static final String PATH = "/api/v1/market/order/listMemberOrderByPage";
    private OrderViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        ApiTestServer.start();
        viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(OrderViewModel.class);
    }

    @Test
    public void orderListLoads() throws Exception {
        ApiTestServer.reply(PATH, "{\"code\":200,\"list\":[{\"id\":1,\"orderNum\":\"A1\",\"status\":1,\"viewStatus\":1},"
                + "{\"id\":2,\"orderNum\":\"A2\",\"status\":2,\"viewStatus\":2}]}");

        viewModel.getListMemberOrder(0);

        // The reply arrives asynchronously, and asserting awaitMain's result makes a timeout fail
        // here rather than at a null dereference below.
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.orderList.getValue() != null));
        assertEquals(2, viewModel.orderList.getValue().size());
        assertEquals("A1", viewModel.orderList.getValue().get(0).getOrderNum());
        // On success no page state is set, so neither the error page nor any other state is shown.
        assertNull(viewModel.pageState.getValue());
        // Page 0 is requested, yet the size query parameter must be the string 1000, which pins
        // the page size the view model sends.
        assertEquals("1000", ApiTestServer.lastRequest(PATH).getRequestUrl().queryParameter("size"));
    }

    @Test
    public void serverErrorShowsTheErrorPage() throws Exception {
        // The failure comes from the body's code field, not from the transport.
        ApiTestServer.reply(PATH, "{\"code\":500,\"msg\":\"error\"}");

        viewModel.getListMemberOrder(0);

        assertTrue(ApiTestServer.awaitMain(() -> viewModel.pageState.getValue() != null));
        assertEquals(ErrorCallback.class, viewModel.pageState.getValue());
        // An error must not publish any list, empty or not.
        assertNull(viewModel.orderList.getValue());
    }
}
