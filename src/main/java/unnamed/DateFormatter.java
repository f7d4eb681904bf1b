/*
 * Static helpers that convert between epoch milliseconds and pattern strings and build display
 * text from them: month bounds, a today check, countdowns, relative message times and weekday
 * names. Every helper builds its own SimpleDateFormat with the default locale and reads the
 * current time itself. Results therefore depend on the device clock, time zone and locale. Parse
 * failures give 0 or an empty string, except in stringToLong, which throws ParseException.
 */
package unnamed;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times: formatting, parsing, comparing, countdowns.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(long millis, String pattern) {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static long stringToLong(String date, String pattern) throws ParseException {
        // Throws ParseException when the start of the text does not match the pattern; any
        // trailing text after a match is ignored.
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
    }

    /**
     * 1 when the first date is later than the second, -1 when earlier, 0 when equal or unparseable.
     */
    public static int compareDate(String first, String second, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            long a = format.parse(first).getTime();
            long b = format.parse(second).getTime();
            return a > b ? 1 : (a < b ? -1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The first day of the month of the date, shifted by the given number of months.
     */
    public static String getStartDateOfMonth(Date date, String pattern, int monthOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The month is shifted before the day is set, and the day is then forced to 1, so any
        // end-of-month clamping from the shift does not affect the result.
        calendar.add(Calendar.MONTH, monthOffset);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * The last day of the month of the date, shifted by the given number of months.
     */
    public static String getLastDateOfMonth(Date date, String pattern, int monthOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, monthOffset);
        // Shifting first and then reading the maximum of the shifted month means an offset of -1
        // gives the last day of the previous month, whether it has 28, 29, 30 or 31 days.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Whether a "yyyy-MM-dd" date is today.
     */
    public static boolean isToday(String date) {
        // Compares whole strings, so a date written without leading zeros, or with a time part,
        // never counts as today.
        return format(System.currentTimeMillis(), "yyyy-MM-dd").equals(date);
    }

    /**
     * Whole seconds from now until a "yyyy-MM-dd HH:mm:ss" time (negative once passed).
     */
    public static long TimeDifference(String dateTime) {
        try {
            // Long division truncates toward zero: a time 1.9 s ahead gives 1, and one 0.9 s past
            // gives 0 rather than -1.
            return (stringToLong(dateTime, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable time also gives 0, the same as a time within the current second.
            return 0;
        }
    }

    /**
     * Seconds as "HH:mm:ss".
     */
    public static String formatLongToTimeStr(long seconds) {
        // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, so 01:02:05; hours are
        // not wrapped at 24, so 90000 gives 25:00:00.
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
    }

    /**
     * How long ago a message was written: 刚刚, n分钟前, n小时前, 昨天 HH:mm, or the date.
     */
    public static String getPassedMessageTime(Context context, long millis) {
        long passed = System.currentTimeMillis() - millis;
        // A time in the future makes passed negative and also lands here.
        if (passed < 60 * 1000L) {
            return "刚刚";
        }
        if (passed < 60 * 60 * 1000L) {
            // For example, 150000 ms passed divides to 2, giving 2分钟前.
            return passed / (60 * 1000L) + "分钟前";
        }
        // Midnight at the start of today, in the default time zone.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (millis >= today.getTimeInMillis()) {
            // Reached only when at least one hour has passed and the time is still after today's
            // midnight; for example, 5400000 ms gives 1小时前.
            return passed / (60 * 60 * 1000L) + "小时前";
        }
        // Covers anything from midnight yesterday up to midnight today.
        if (millis >= today.getTimeInMillis() - 24 * 60 * 60 * 1000L) {
            return "昨天 " + format(millis, "HH:mm");
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Older messages show the year only when it differs from the current one.
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format(millis, "MM-dd HH:mm");
        }
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * The weekday of a "yyyy-MM-dd" date as 周一 … 周日 ("" when unparseable).
     */
    public static String getWeekOfDate1(String date) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTimeInMillis(stringToLong(date, "yyyy-MM-dd"));
        } catch (ParseException e) {
            return "";
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // array, and Sunday gives 周日.
        return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
