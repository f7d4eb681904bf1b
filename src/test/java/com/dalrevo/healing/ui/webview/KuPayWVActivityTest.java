/*
 * Starts each of three web screens with a url and a type extra, then checks the url its WebView
 * loaded last. Each test builds an Intent on the test application and drives the activity through
 * Robolectric's setup(), which runs create, start and resume. It then reads the activity's view
 * binding, so the binding field must be reachable from this package. Only the url and, for
 * MyWebViewActivity, the title are checked.
 */
package com.dalrevo.healing.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The instalment pay page opens (it reports its web view to Baidu's StatService) and loads the page it is given;
 * MyWebViewActivity, on the same layout, and CommonWVActivity (agreement, privacy, trial class, h5 pages) too.
 */
@RunWith(RobolectricTestRunner.class)
public class KuPayWVActivityTest {

    @Test
    public void opensAndLoadsTheGivenPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KuPayWVActivity.class)
                .putExtra("url", "https://pay.app.example/#/createOrder").putExtra("type", 3);
        KuPayWVActivity activity = Robolectric.buildActivity(KuPayWVActivity.class, intent).setup().get();
        // Idling the main looper runs anything the activity queued during setup, such as a posted
        // load, before the last loaded url is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://pay.app.example/#/createOrder", shadowOf(activity.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void myWebViewOpensOnItsLayoutAndLoadsItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra("url", "https://h5.example/help").putExtra("type", 6);
        MyWebViewActivity activity = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Type 6 picks the fixed help-centre title, so the title comes from the type and not from
        // the url; CommonWVViewModelTest shows the same mapping.
        assertEquals("帮助中心", activity.binding.titleText.getText().toString());
        assertEquals("https://h5.example/help", shadowOf(activity.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void commonWebViewLoadsTheAddressItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWVActivity.class)
                .putExtra("url", "https://app.example/#/seeAgreement").putExtra("type", 1);
        CommonWVActivity activity = Robolectric.buildActivity(CommonWVActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://app.example/#/seeAgreement", shadowOf(activity.binding.webView).getLastLoadedUrl());
    }
}
