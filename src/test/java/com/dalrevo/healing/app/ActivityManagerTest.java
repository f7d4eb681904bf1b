/*
 * Checks the app's activity registry: activities added to the ActivityManager singleton can be
 * finished by class or all at once.
 */
package com.dalrevo.healing.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityManagerTest {

    /** After a payment the pay screens close the order screens by class; the others stay open. */
    @Test
    public void finishActivityClosesOnlyTheScreensOfThatClass() {
        Activity plain = Robolectric.buildActivity(Activity.class).create().get();
        ComponentActivity other = Robolectric.buildActivity(ComponentActivity.class).create().get();
        // Both are registered, so finishing by class has one match and one activity that must be
        // left alone.
        ActivityManager.getInstance().addActivity(plain);
        ActivityManager.getInstance().addActivity(other);

        ActivityManager.getInstance().finishActivity(ComponentActivity.class);
        assertTrue(other.isFinishing());
        assertFalse(plain.isFinishing());

        // Finishing all then reaches the one left open.
        ActivityManager.getInstance().finishAllActivity();
        assertTrue(plain.isFinishing());
    }
}
