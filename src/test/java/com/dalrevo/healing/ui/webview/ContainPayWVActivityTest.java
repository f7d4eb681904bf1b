/*
 * Runs ContainPayWVActivity for goods 101 and feeds an order to SonicJavaScriptInterface as the
 * page would, which opens the pay popup. Choosing rbWx and then tapping stvCloseOrderNo posts the
 * order to createPay. The test checks the posted JSON and the toast the activity shows after the
 * reply.
 */
package com.dalrevo.healing.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.SonicJavaScriptInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The page hands its order to the AndroidObj bridge; the pay popup opens and pays it with the chosen method. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class ContainPayWVActivityTest {
    private static final String PATH = "/api/v1/market/order/createPay";

    @Test
    public void thePagesOrderOpensThePopupAndIsPaidWithTheChosenMethod() throws Exception {
        ApiTestServer.start();
        // The reply carries wechatAPP data, which leads to the toast checked below.
        ApiTestServer.reply(PATH, "{\"code\":200,\"item\":{\"wechatAPP\":{\"appid\":\"wx1\",\"prepayid\":\"p5\"}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainPayWVActivity.class)
                .putExtra("type", 1).putExtra("goodsId", 101);
        ContainPayWVActivity activity = Robolectric.buildActivity(ContainPayWVActivity.class, intent).setup().get();

        // The interface is built with null as its first argument, the activity's own intent and
        // the activity.
        new SonicJavaScriptInterface(null, intent, activity)
                .getOrderInformation("{\"id\":5,\"orderNum\":\"NO-5\",\"goodsId\":101,\"type\":0,\"totalAmount\":99.0}");
        // rbWx exists once the popup has been inflated into the activity.
        assertTrue(ApiTestServer.awaitMain(() -> activity.findViewById(R.id.rbWx) != null));
        activity.findViewById(R.id.rbWx).performClick();
        activity.findViewById(R.id.stvCloseOrderNo).performClick();

        assertTrue(ApiTestServer.awaitMain(() -> "请安装微信，进行支付".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject sent = new JSONObject(ApiTestServer.lastRequest(PATH).getBody().readUtf8());
        assertEquals("NO-5", sent.getString("orderNum"));
        // orderNum comes from the page's order, and payType is the value sent while rbWx is
        // chosen.
        assertEquals(12, sent.getInt("payType"));
    }
}
