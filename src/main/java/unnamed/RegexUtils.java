/*
 * Holds one precompiled pattern used by isMobileExact. Null or empty input returns false before
 * any matching.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Checks of user input.
 */
public final class RegexUtils {

    /** A mainland China mobile number: 11 digits starting with 1 and a carrier digit 3-9. */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        // matches() needs the whole input to fit. A 1, then a 5, then nine digits passes, while a
        // 1 and 2 followed by nine digits, or any input of ten or twelve digits, fails.
        return input != null && input.length() > 0 && MOBILE_EXACT.matcher(input).matches();
    }
}
