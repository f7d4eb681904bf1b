/*
 * Exercises OrderPayViewModel.createPay, PayResultHandler and OrderPayActivity's pay button
 * against replies queued for the createPay path. Two tests call the view model or the handler
 * directly. The other two build the activity from a MemberOrderEntity extra, click a payment radio
 * and then the pay button, and inspect both the JSON body posted and what the screen does with the
 * reply: a toast of the server message, or starting KuPayWVActivity with the returned payUrl.
 */
package com.dalrevo.healing.ui.my.orderpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.MemberOrderEntity;
import com.dalrevo.healing.ui.my.orderpay.vm.OrderPayViewModel;
import com.dalrevo.healing.ui.webview.KuPayWVActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Creating a pay order posts it to the server, but the WeChat SDK (no WeChat app here) takes no
 * payment; an Alipay result other than 9000 opens the pay status screen as unpaid (type 1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class PayOrderUnpaidTest {
    private static final String PATH = "/api/v1/market/order/createPay";

    @Test
    public void wechatPayOrderStaysUnpaid() throws Exception {
        ApiTestServer.start();
        ApiTestServer.reply(PATH, "{\"code\":200,\"item\":{\"wechatAPP\":{\"appid\":\"wx1\",\"prepayid\":\"p1\"}}}");
        OrderPayViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(OrderPayViewModel.class);

        // Pay type 12 and order number O100 come back out in the posted body checked below, and
        // the WXAPI is created for the same appid the reply carries.
        viewModel.createPay(12, "O100", 7, 0, "99.00",
                WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "wx1"));

        // The toast follows the reply, so once it appears the request has been recorded and
        // lastRequest below finds it.
        assertTrue(ApiTestServer.awaitMain(() -> "请安装微信，进行支付".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject order = new JSONObject(ApiTestServer.lastRequest(PATH).getBody().readUtf8());
        assertEquals("O100", order.getString("orderNum"));
        assertEquals(12, order.getInt("payType"));
    }

    @Test
    public void alipayResultOpensPayStatusAsUnpaid() {
        // get() without setup() runs no lifecycle callbacks; the handler only needs the instance
        // to start another activity from.
        OrderPayActivity activity = Robolectric.buildActivity(OrderPayActivity.class).get();
        Map<String, String> result = new HashMap<>();
        // Any resultStatus other than 9000 counts as unpaid, and 6001 is one such value.
        result.put("resultStatus", "6001");
        Message message = Message.obtain();
        message.obj = result;

        // The handler is called directly with a hand-built Message, bypassing both the payment SDK
        // and the looper.
        new PayResultHandler(activity).handleMessage(message);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayStatusActivity.class.getName(), started.getComponent().getClassName());
        // A default of -1 makes a missing extra fail instead of reading as 0.
        assertEquals(1, started.getIntExtra("type", -1));
    }

    @Test
    public void theCheckedRadioIsThePayTypeSentAndAPaidOrderIsRefused() throws Exception {
        ApiTestServer.start();
        // The refusal is a code 500 body whose msg is expected to be toasted word for word.
        ApiTestServer.reply(PATH, "{\"code\":500,\"msg\":\"订单已支付\"}");
        MemberOrderEntity order = new Gson().fromJson(
                "{\"id\":1,\"orderNum\":\"O1\",\"goodsId\":101,\"type\":0,\"totalAmount\":199.0}", MemberOrderEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class).putExtra("memberOrder", order);
        OrderPayActivity activity = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();

        // Checking the Alipay radio before paying decides the payType; for this order of type 0 it
        // must come out as 13.
        activity.binding.aliPayButton.performClick();
        activity.binding.payButton.performClick();

        assertTrue(ApiTestServer.awaitMain(() -> "订单已支付".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(13, new JSONObject(ApiTestServer.lastRequest(PATH).getBody().readUtf8()).getInt("payType"));
    }

    @Test
    public void anInstalmentOrderPaidByInstalmentOpensItsPayPage() throws Exception {
        ApiTestServer.start();
        ApiTestServer.reply(PATH, "{\"code\":200,\"item\":{\"payUrl\":\"https://pay.app.example/#/hui\"}}");
        MemberOrderEntity order = new Gson().fromJson(
                "{\"id\":4,\"orderNum\":\"O4\",\"goodsId\":102,\"type\":13,\"totalAmount\":299.0,\"payAmount\":100.0}", MemberOrderEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra("memberOrder", order).putExtra("allowPayTypes", true);
        OrderPayActivity activity = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();

        activity.binding.wechatPayButton.performClick();
        activity.binding.payButton.performClick();

        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity on the
        // next line can still take it.
        assertTrue(ApiTestServer.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(KuPayWVActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://pay.app.example/#/hui", started.getStringExtra("url"));
        JSONObject sent = new JSONObject(ApiTestServer.lastRequest(PATH).getBody().readUtf8());
        assertEquals(15, sent.getInt("payType"));
        // The posted totalAmount is 199.00, which is the order's totalAmount of 299.0 less its
        // payAmount of 100.0, written with two decimals.
        assertEquals("199.00", sent.getString("totalAmount"));
    }
}
