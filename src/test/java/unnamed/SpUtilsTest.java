/*
 * Writes one key with SpUtils.putPrefs into the preferences file named Healing and reads it back
 * from that file. It then shows that a different file name does not see the key and yields the
 * given default.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void putPrefsIsReadBackFromTheNamedFileOnly() {
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.putPrefs(context, "Healing", Collections.singletonMap("userPhone", "13800000000"));
        assertEquals("13800000000", SpUtils.getPref(context, "Healing", "userPhone", ""));
        // Robolectric starts each test with empty preferences, so the Other file lacks userPhone
        // and getPref returns the default "none".
        assertEquals("none", SpUtils.getPref(context, "Other", "userPhone", "none"));
    }
}
