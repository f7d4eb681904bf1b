/*
 * Checks the sign results of DateFormatter.compareDate for strings parsed with a given pattern,
 * and its formatting of seconds as a clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateFormatterTest {

    /** ProjectViewModel and SplashViewModel branch on 1 (first later), -1 (first earlier), 0 (same). */
    @Test
    public void compareDateOrdersTheFirstAgainstTheSecond() {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // One second apart gives 1. In the next check the first string is earlier across midnight
        // and gives -1, so the comparison uses the parsed time and not just the day.
        assertEquals(1, DateFormatter.compareDate("2026-12-14 10:00:01", "2026-12-14 10:00:00", pattern));
        assertEquals(-1, DateFormatter.compareDate("2026-12-13 23:59:59", "2026-12-14 00:00:00", pattern));
        assertEquals(0, DateFormatter.compareDate("2026-12-14", "2026-12-14", "yyyy-MM-dd"));
    }

    /** The live-class countdown shows whole seconds as hours, minutes and seconds. */
    @Test
    public void countdownSecondsAreShownAsHoursMinutesSeconds() {
        // 3665 s is 1 h (3600) plus 1 min (60) plus 5 s, with each field padded to two digits.
        assertEquals("01:01:05", DateFormatter.formatLongToTimeStr(3665));
    }
}
