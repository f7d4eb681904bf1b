package unnamed;

/**
 * Writes a number in Chinese numerals, e.g. 1 -> 一, 12 -> 十二, 105 -> 一百零五 (lesson and chapter numbers).
 */
public class ChineseNumberFormatter {

    private static final char[] DIGITS = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * @param number    the number
     * @param shortTen  when true, 10-19 are written 十, 十一 … instead of 一十, 一十一 …
     */
    public String cvt(long number, boolean shortTen) {
        if (number == 0) {
            return String.valueOf(DIGITS[0]);
        }
        StringBuilder out = new StringBuilder();
        if (number < 0) {
            out.append('负');
            number = -number;
        }
        String text = section(number);
        if (shortTen && text.startsWith("一十")) {
            text = text.substring(1);
        }
        return out.append(text).toString();
    }

    private String section(long number) {
        if (number < 10000) {
            return fourDigits((int) number);
        }
        long high = number / 10000;
        int low = (int) (number % 10000);
        String text = section(high) + "万";
        if (low == 0) {
            return text;
        }
        return text + (low < 1000 ? String.valueOf(DIGITS[0]) : "") + fourDigits(low);
    }

    private String fourDigits(int part) {
        StringBuilder out = new StringBuilder();
        boolean zero = false;
        for (int unit = 3; unit >= 0; unit--) {
            int pow = (int) Math.pow(10, unit);
            int digit = part / pow % 10;
            if (digit == 0) {
                if (out.length() > 0) {
                    zero = true;
                }
            } else {
                if (zero) {
                    out.append(DIGITS[0]);
                    zero = false;
                }
                out.append(DIGITS[digit]).append(UNITS[unit]);
            }
        }
        return out.toString();
    }
}
