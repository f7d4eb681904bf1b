/*
 * Loads the voucher list through the discount-voucher view model and checks how each tab filters
 * it and how the page state follows. The same three-coupon reply serves two tabs: tab 0 keeps two
 * coupons and leaves pageState null, while tab 2 keeps none and shows the hint page. A 401 reply
 * instead shows the error page, empties the stored SSO token and sends the user to LoginActivity.
 */
package com.dalrevo.healing.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.my.voucherpackage.vm.DiscountVoucherViewModel;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiscountVoucherViewModelTest {
    /**
     * The use states are 1, 3 and 2 in that order; the coupon in state 3 is kept by neither tab
     * tested.
     */
    private static final String VOUCHERS = "{\"code\":200,\"list\":["
            + "{\"couponName\":\"满减券\",\"couponType\":0,\"quota\":20,\"fullAmount\":100,\"endTime\":1700000000000,\"useStatus\":1},"
            + "{\"couponName\":\"过期券\",\"couponType\":1,\"quota\":5,\"endTime\":1600000000000,\"useStatus\":3},"
            + "{\"couponName\":\"折扣券\",\"couponType\":2,\"quota\":0.8,\"endTime\":1700000000000,\"useStatus\":2}]}";

    private DiscountVoucherViewModel viewModel() throws Exception {
        HealingRepository repository = MyTabServer.repository();
        // The token must be saved before the request, because the view model sends it as the token
        // query parameter.
        repository.saveUserSSOToken("sso-4");
        return new DiscountVoucherViewModel(RuntimeEnvironment.getApplication(), repository);
    }

    @Test
    public void loadsTheVouchersOfTheChosenTab() throws Exception {
        DiscountVoucherViewModel viewModel = viewModel();
        ApiTestServer.reply("/api/v1/market/preferential/coupon-ticket/show", VOUCHERS);
        viewModel.couponTicketShow(0);
        RecordedRequest request = MyTabServer.awaitRequest("/api/v1/market/preferential/coupon-ticket/show");
        assertEquals("/api/v1/market/preferential/coupon-ticket/show", request.getRequestUrl().encodedPath());
        assertEquals("sso-4", request.getRequestUrl().queryParameter("token"));
        // 未使用 holds use states 1 and 2
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.voucherItems.size() == 2));
        // A null pageState means the list is shown rather than a callback page.
        assertNull(viewModel.pageState.getValue());
        assertEquals("满减券", viewModel.voucherItems.get(0).couponName.getValue());

        // Each load consumes one queued reply, so the same body is queued again for the second
        // tab.
        ApiTestServer.reply("/api/v1/market/preferential/coupon-ticket/show", VOUCHERS);
        viewModel.couponTicketShow(2);
        MyTabServer.awaitRequest("/api/v1/market/preferential/coupon-ticket/show");
        // 已过期 (use state 4) has none here: the hint page
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.pageState.getValue() == HintCallback.class));
        // The first tab's two items are gone, so a load replaces the list rather than adding to
        // it.
        assertTrue(viewModel.voucherItems.isEmpty());
    }

    @Test
    public void anExpiredLoginClearsTheTokenAndGoesToLogin() throws Exception {
        DiscountVoucherViewModel viewModel = viewModel();
        ApiTestServer.reply("/api/v1/market/preferential/coupon-ticket/show", "{\"code\":401,\"msg\":\"未登录\"}");
        viewModel.couponTicketShow(0);
        MyTabServer.awaitRequest("/api/v1/market/preferential/coupon-ticket/show");
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.pageState.getValue() == ErrorCallback.class));
        // model is the repository passed in; after the 401 its stored token reads as an empty
        // string.
        assertEquals("", viewModel.model.getUserSSOToken());
        assertEquals(LoginActivity.class, viewModel.getUC().startActivityEvent.getValue().activity);
    }
}
