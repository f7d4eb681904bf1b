/*
 * Starts TestActivity, takes the first child of its content frame as the button container and
 * clicks its first three children in turn, checking after each click which activity was started.
 */
package com.dalrevo.healing.ui.my.testactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The test screen's first three buttons open what their words say: the login screen, then A1Activity twice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class TestActivityTest {

    @Test
    public void buttonsOpenTheirScreens() {
        TestActivity activity = Robolectric.setupActivity(TestActivity.class);
        ViewGroup buttons = (ViewGroup) activity.findViewById(android.R.id.content);
        // The buttons are direct children of this one root layout, so their order in the layout
        // decides which index opens which screen.
        buttons = (ViewGroup) buttons.getChildAt(0);
        Class<?>[] opened = {LoginActivity.class, A1Activity.class, A1Activity.class};
        for (int i = 0; i < opened.length; i++) {
            buttons.getChildAt(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity that its own click started.
            assertEquals(opened[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
