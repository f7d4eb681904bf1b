/*
 * Shows ToastPopupView through XPopup in a set-up activity and finds its text among the popup's
 * views. It then moves the main looper clock past the dismiss that was delayed by one second.
 */
package com.dalrevo.healing.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ToastPopupViewTest {

    /** Shown as a submitted evaluation or comment shows it: it reads 提交成功, then leaves after a second. */
    @Test
    public void readsSubmittedThenLeavesAfterASecond() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToastPopupView popup = new ToastPopupView(activity);
        new XPopup.Builder(activity).asCustom(popup).show().delayDismissWith(1000, () -> {
        });
        // Runs the show work that was posted to the main looper, so the popup is attached before
        // the text check.
        ShadowLooper.idleMainLooper();

        ArrayList<View> words = new ArrayList<>();
        popup.findViewsWithText(words, "提交成功", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, words.size());
        assertTrue(words.get(0).isShown());

        // Two seconds leaves room beyond the 1000 ms delay. After that the popup has been removed
        // from its parent.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(popup.getParent());
    }
}
