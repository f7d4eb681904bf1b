// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: only what this app calls.
package me.goldze.mvvmhabit.utils;

/**
 * Whole numbers written in Chinese numerals, for "第一章", "第十二期" and the like.
 */
public class Num2CN {
    private static final char[] DIGITS = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    private static final String[] SMALL_UNITS = {"", "十", "百", "千"};
    private static final String[] GROUP_UNITS = {"", "万", "亿", "万亿"};

    /**
     * num in Chinese numerals, e.g. 105 "一百零五", 20000 "二万". With colloquial, a leading "一十" is said
     * "十" (10 "十", 15 "十五"); otherwise it stays "一十". Negative numbers get "负".
     */
    public String cvt(long num, boolean colloquial) {
        if (num == 0) {
            return "零";
        }
        if (num < 0) {
            return "负" + cvt(-num, colloquial);
        }
        StringBuilder result = new StringBuilder();
        boolean pendingZero = false;
        int group = 0;
        long rest = num;
        // Groups of four digits from the lowest, each with its unit (万, 亿 ...).
        while (rest > 0) {
            int part = (int) (rest % 10000);
            rest /= 10000;
            if (part != 0) {
                String text = groupText(part) + GROUP_UNITS[group];
                if (pendingZero) {
                    text = text + "零";
                }
                result.insert(0, text);
                // A group below 1000 that has a higher group before it is read with a 零: 10005 "一万零五".
                pendingZero = part < 1000;
            } else if (result.length() > 0) {
                pendingZero = true;
            }
            group++;
        }
        if (pendingZero && result.charAt(0) == '零') {
            result.deleteCharAt(0);
        }
        String text = result.toString();
        if (colloquial && text.startsWith("一十")) {
            text = text.substring(1);
        }
        return text;
    }

    /** 1 to 9999 in numerals: a 零 stands for the zeros between two digits (1005 "一千零五"). */
    private static String groupText(int part) {
        StringBuilder text = new StringBuilder();
        boolean zero = false;
        int power = 1000;
        for (int unit = 3; unit >= 0; unit--, power /= 10) {
            int digit = part / power % 10;
            if (digit == 0) {
                zero = text.length() > 0;
            } else {
                if (zero) {
                    text.append('零');
                    zero = false;
                }
                text.append(DIGITS[digit]).append(SMALL_UNITS[unit]);
            }
        }
        return text.toString();
    }
}
