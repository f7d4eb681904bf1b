/*
 * Drives createPay against ApiTestServer, which answers the create-pay path with a canned body,
 * and follows where each result goes. An Alipay reply reaches the payEntity LiveData, and a WeChat
 * reply without WeChat ends in a toast. The instalment reply becomes a start-activity event for
 * the bundled page, and a 401 becomes a login redirect. Replies arrive off the main thread, so
 * each test waits with awaitMain until the result shows on the main thread.
 */
package com.dalrevo.healing.ui.webview.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.data.source.local.LocalDataSourceImpl;
import com.dalrevo.healing.entity.PayEntity;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.webview.KuPayWVActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.BaseViewModel;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.SpUtils2;

/**
 * createPay posts the order to the server, then hands the pay data to the matching pay flow; nothing
 * here pays: the WeChat SDK reports no WeChat, so the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class ContainPayViewModelTest {

    private static final String CREATE_PAY = "/api/v1/market/order/createPay";
    private ContainPayViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        ApiTestServer.start();
        // The token is stored before the view model is created, and the request's token query
        // parameter is checked against it.
        LocalDataSourceImpl.getInstance().saveUserSSOToken("sso-pay");
        viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(ContainPayViewModel.class);
    }

    @Test
    public void alipayOrderGoesToTheScreenWithItsPayData() throws Exception {
        ApiTestServer.reply(CREATE_PAY, "{\"code\":200,\"item\":{\"aliPayAPP\":\"biz_content=NO-7\"}}");
        PayEntity[] delivered = new PayEntity[1];
        // observeForever keeps the LiveData active without a lifecycle owner. The one-slot array
        // lets the lambda hand the value back to the test.
        viewModel.payEntity.observeForever(p -> delivered[0] = p);

        // The assertions below read the arguments as order id 7, pay type 13, order number NO-7
        // and amount 99.00. The 3, the 0 and the null are not checked here.
        viewModel.createPay(7, 13, "NO-7", 3, 0, "99.00", null);

        assertTrue(ApiTestServer.awaitMain(() -> delivered[0] != null));
        assertEquals("biz_content=NO-7", delivered[0].getAliPayAPP());
        RecordedRequest request = ApiTestServer.lastRequest(CREATE_PAY);
        assertEquals("sso-pay", request.getRequestUrl().queryParameter("token"));
        String body = request.getBody().readUtf8();
        // The posted JSON body carries the order number, pay type, amount and a return address to
        // the bridging pay page.
        assertTrue(body, body.contains("\"orderNum\":\"NO-7\"") && body.contains("\"payType\":13")
                && body.contains("\"totalAmount\":\"99.00\"") && body.contains("https://bridging.example/#/pay"));
        // Besides posting the request, createPay stores the order id in SpUtils2 under
        // orderId_pay_result.
        assertEquals(7, SpUtils2.getInstance().getInt("orderId_pay_result"));
    }

    @Test
    public void wechatOrderStaysUnpaidWithoutWechat() throws Exception {
        ApiTestServer.reply(CREATE_PAY, "{\"code\":200,\"item\":{\"wechatAPP\":{\"appid\":\"wx-test\",\"prepayid\":\"p-8\"}}}");

        viewModel.createPay(8, 12, "NO-8", 3, 0, "10.00",
                WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "YOUR_WECHAT_APP_ID", false));

        // The reply carries an appid and a prepayid. Because the SDK reports no WeChat installed,
        // the view model only shows the install toast and the order stays unpaid.
        assertTrue(ApiTestServer.awaitMain(() -> "请安装微信，进行支付".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void instalmentOrderOpensTheBundledPayPage() throws Exception {
        ApiTestServer.reply(CREATE_PAY, "{\"code\":200,\"item\":{\"thirdGatewayUrl\":\"https://gw.example/pay\"}}");

        viewModel.createPay(10, 5, "NO-10", 3, 0, "10.00", null);

        assertTrue(ApiTestServer.awaitMain(() -> viewModel.getUC().startActivityEvent.getValue() != null));
        BaseViewModel.Request request = viewModel.getUC().startActivityEvent.getValue();
        assertEquals(KuPayWVActivity.class, request.activity);
        // The instalment flow does not open the gateway address itself. It opens the local
        // kupay.html asset with type 3, and the gateway address travels inside the PayEntity extra
        // named order.
        assertEquals("file:///android_asset/kupay.html", request.bundle.getString("url"));
        assertEquals(3, request.bundle.getInt("type"));
        assertEquals("https://gw.example/pay", ((PayEntity) request.bundle.getParcelable("order")).getThirdGatewayUrl());
    }

    @Test
    public void expiredLoginClearsTheTokenAndOpensLogin() throws Exception {
        ApiTestServer.reply(CREATE_PAY, "{\"code\":401,\"msg\":\"登录已过期\"}");

        viewModel.createPay(9, 13, "NO-9", 3, 0, "10.00", null);

        assertTrue(ApiTestServer.awaitMain(() -> viewModel.getUC().startActivityEvent.getValue() != null));
        assertEquals(LoginActivity.class, viewModel.getUC().startActivityEvent.getValue().activity);
        // The token may be cleared to null or to an empty string, so either one counts as logged
        // out.
        assertTrue(LocalDataSourceImpl.getInstance().getUserSSOToken() == null
                || LocalDataSourceImpl.getInstance().getUserSSOToken().isEmpty());
        // Along with opening login, a 401 also posts a finish event for the current screen.
        assertNotNull(viewModel.getUC().finishEvent.getValue());
    }
}
