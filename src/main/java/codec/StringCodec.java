/*
 * Static helpers that turn a slice of a short array, or a string of hex-digit pairs, into a
 * String, plus an int derived from SeedTable.seed. The methods keep no shared state and can be
 * called in any order; the public mutable offset field is read by none of them.
 */
package codec;

import java.io.ByteArrayOutputStream;

import seeds.SeedTable;

public class StringCodec {

    public static int offset = -734;

    /**
     * Each char is the short at start+i XORed with key and cut to 16 bits, e.g. 0x41 with key 0x01
     * gives '@'; indices start through start+len-1 must lie inside arr.
     */
    public static String charsFromShorts(short[] arr, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (arr[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Delegates to hashCode, so a null obj throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String src) {
        int index = 0;
        String hexChars = "";
        String keyStr = "";
        // hexChars collects the hex digits of 0 through 14, so indexOf maps a digit to its value;
        // keyStr gains a random digit XORed with i each step, so it differs between calls.
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            keyStr = new StringBuffer().append(keyStr).append(((int)(Math.random() * 10)) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(src.length() / 2);
        // Each pair of characters becomes one byte, high nibble first, e.g. "4a" gives 4<<4 | 10 =
        // 74; charAt(i+1) means src needs an even length.
        for (int i = 0; i < src.length(); i += 2) {
            baos.write(hexChars.indexOf(src.charAt(i)) << 4 | hexChars.indexOf(src.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int len = bytes.length;
        int kLen = keyStr.length();
        while (len > 0) {
            bytes[-1] ^= keyStr.charAt(-1 % kLen);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * XORs a fixed constant with SeedTable.seed, so the result follows that field's value at call
     * time.
     */
    public static int seedValue() {
        return 0x39b ^ SeedTable.seed;
    }

}
