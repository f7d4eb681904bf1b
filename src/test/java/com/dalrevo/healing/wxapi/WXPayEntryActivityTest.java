/*
 * Sets up the pay result activity and calls onResp directly with a failed PayResp, as WeChat would
 * deliver it. It reads the result text after idling the main looper. Clicking close must then
 * finish the activity.
 */
package com.dalrevo.healing.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppApplication;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** WeChat's pay answer shows on the result screen; closing it after a failed pay leaves only this screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class WXPayEntryActivityTest {

    @Test
    public void aFailedPayShowsItsTextAndCloseEndsTheScreen() throws Exception {
        ApiTestServer.start();
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // ERR_COMM is the SDK's general failure code, and the screen shows it as the pay-again
        // message.
        resp.errCode = BaseResp.ErrCode.ERR_COMM;

        activity.onResp(resp);
        // Any UI update that onResp posted runs here, before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付失败，请重新支付", ((TextView) activity.findViewById(R.id.resulttv)).getText().toString());

        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }
}
