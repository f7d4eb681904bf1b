/*
 * Drives the login screen under Robolectric: it switches to the password tab, types into the bound
 * inputs, and taps text views found by their displayed text. withText searches the view tree
 * depth-first. tap clicks the match, idles the main looper and pops the started intent, so each
 * tap yields the intent of the screen it opened.
 */
package com.dalrevo.healing.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.ui.webview.CommonWVActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** On the password tab the 找回密码 tip opens password retrieval with the typed phone; the privacy link the privacy page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class LoginActivityTest {

    /**
     * Returns the first TextView in depth-first order, buttons included, whose text equals the
     * given string, or null when none matches; a null result makes tap fail with a
     * NullPointerException.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check in the loop condition skips the loop entirely for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private Intent tap(LoginActivity activity, String text) {
        withText(activity.binding.getRoot(), text).performClick();
        ShadowLooper.idleMainLooper();
        // Returns null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theForgotPasswordTipAndThePrivacyLinkOpenTheirPages() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.passwordTab.performClick();
        // Flushes pending data binding so that the switcher reflects the tab change before it is
        // read.
        activity.binding.executePendingBindings();
        // Child 1 of the switcher must be the password form.
        assertEquals(1, activity.binding.viewSwitcher.getDisplayedChild());
        activity.binding.accountInput.setText("13800000000");
        Intent retrieve = tap(activity, "找回密码");
        assertEquals(RetrievePwdActivity.class.getName(), retrieve.getComponent().getClassName());
        assertEquals("13800000000", retrieve.getStringExtra("inputPhone"));
        Intent privacy = tap(activity, "《隐私政策》");
        assertEquals(CommonWVActivity.class.getName(), privacy.getComponent().getClassName());
        // type 2 is what selects the privacy page in CommonWVActivity.
        assertEquals(2, privacy.getIntExtra("type", 0));
    }

    @Test
    public void typingTheAccountAfterThePasswordEnablesLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The password is typed before the account, so the button's state must also update on the
        // later account input.
        activity.binding.passwordTab.performClick();
        activity.binding.passwordInput.setText("secret1");
        activity.binding.accountInput.setText("13800000000");
        // The code tab's phone input follows the same phone once the binding runs.
        activity.binding.executePendingBindings();
        assertTrue(activity.binding.loginButton.isEnabled());
    }
}
