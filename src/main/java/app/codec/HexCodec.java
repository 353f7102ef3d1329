/*
 * Turns byte arrays into uppercase hex, two digits per byte, with an optional dash before each
 * group of bytes after the first.
 */
package app.codec;

public class HexCodec {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String toHex(byte[] bytes) {
        return toHexWithSeparator(bytes, 0);
    }

    public static String toHexWithSeparator(byte[] bytes, int position) {
        int length = bytes.length;
        // Room for length/position dashes covers the dashes actually used; unused slots are
        // dropped by the final String length, e.g. 3 bytes in groups of 2 give "0A0B-0C".
        char[] chars = new char[(length << 1) + (position > 0 ? length / position : 0)];
        int out = 0;

        for (int index = 0; index < length; index++) {
            if (position > 0 && index % position == 0 && out > 0) {
                chars[out] = '-';
                out++;
            }
            int next = out + 1;
            char[] digits = HEX_DIGITS;
            chars[out] = digits[(bytes[index] & 240) >>> 4];
            out += 2;
            chars[next] = digits[bytes[index] & 15];
        }
        return new String(chars, 0, out);
    }
}
