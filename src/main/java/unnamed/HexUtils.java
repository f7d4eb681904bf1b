package unnamed;

public class HexUtils {

    /**
     * Used to build output as Hex
     */
    private static final char[] DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * 二进制字节数组转为十六进制字符串
     *
     * @param bytes byte array to be converted
     * @return String containing hex values of input byte array
     */
    public static String toHex(final byte[] bytes) {
        // Two uppercase digits per byte, high nibble first: {0x0F, (byte) 0xAB} gives "0FAB"; an
        // empty array gives an empty string.
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask drops sign extension: (byte) 0xAB >> 4 is -6, and -6 & 15 is 10, digit A.
            chars[2 * i] = DIGITS[(bytes[i] >> 4) & 15];
            chars[2 * i + 1] = DIGITS[bytes[i] & 15];
        }
        return new String(chars);
    }

    /**
     * 十六进制字符串转为二进制字节数组方法一
     *  @param hex String of hex characters
     * @return byte array of input hex characters
     */
    public static byte[] toBytes(final String hex){
        // Either letter case is accepted; "7f" and "7F" both give {0x7F}.
        return decodeHexChars(hex.toCharArray());

    }

    /**
     * 十六进制字符串转为二进制字节数组方法二
     *
     * @throws IllegalArgumentException if the input is not an even length
     * @param c : Hex character array
     * @return byte value of input hex values
     */
    private static byte[] decodeHexChars(final char[] c) {

        // Even length is checked first so the second read of each pair stays in bounds.
        if ((c.length & 0x01) != 0)
            throw new IllegalArgumentException("Odd number of characters.");

        final byte[] out = new byte[c.length >> 1];

        // Two characters form the hex value.
        for (int i = 0, j = 0; j < c.length; i++) {
            int f = Character.digit(c[j], 16);
            // Errors report the index of the offending character, not of the output byte.
            if (f == -1)
                throw new IllegalArgumentException(
                        "Illegal hexadecimal character at index " + j);
            j++;
            int g = Character.digit(c[j], 16);
            if (g == -1)
                throw new IllegalArgumentException(
                        "Illegal hexadecimal character at index " + j);
            j++;
            out[i] = (byte) ((f << 4 | g) & 0xFF);
        }
        return out;
    }

}
