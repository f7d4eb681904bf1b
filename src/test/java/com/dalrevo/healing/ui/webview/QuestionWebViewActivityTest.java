/*
 * Opens the exercise page with order, bank and chapter ids and checks that they appear in the JSON
 * data query of the loaded url. It then drives two back presses through the page's JavaScript
 * answer. Back does not finish at once: it asks the page through evaluateJavascript, and the
 * activity decides in that callback whether to stay or to finish.
 */
package com.dalrevo.healing.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalrevo.healing.app.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.RxBus;

/** A chapter's exercise page carries its order, bank and chapter; back follows the page's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class QuestionWebViewActivityTest {

    @Test
    public void theExercisePageCarriesItsIdsAndBackFollowsThePagesAnswer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionWebViewActivity.class)
                .putExtra("type", 2).putExtra("orderId", 21).putExtra("questionBankId", 11)
                .putExtra("cId", 11).putExtra("sId", 31).putExtra("sName", "第一章");
        QuestionWebViewActivity activity = Robolectric.buildActivity(QuestionWebViewActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(activity.binding.webView);
        String url = web.getLastLoadedUrl();
        // The first and second catalogue ids come from the cId and sId extras. questionBankId is
        // matched on its own, so the assertion does not fix where it sits in the JSON.
        assertTrue(url, url.contains("doExercise?data={\"orderId\":21,\"firstCatalogueId\":11,\"secondCatalogueId\":31}")
                && url.contains("\"questionBankId\":11"));
        List<Integer> posted = new ArrayList<>();
        // Subscribing before any back press records every Integer the activity posts to RxBus. The
        // subscription is disposed before the assertions, so later posts are ignored.
        Disposable bus = RxBus.getDefault().toObservable(Integer.class).subscribe(posted::add);

        activity.onBackPressed();
        assertEquals("javascript:onBackBtnClickListener()", web.getLastEvaluatedJavascript());
        // When the page answers "1", the screen stays open. Answering "2" below finishes it and
        // posts 2001 on RxBus exactly once.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("1");
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("2");
        bus.dispose();
        assertTrue(activity.isFinishing());
        assertEquals(Collections.singletonList(2001), posted);
    }
}
