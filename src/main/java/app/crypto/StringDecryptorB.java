/*
 * Turns encoded data back into text. decodeChars XORs a slice of a short array with one key, one
 * char per element, and decrypt reads pairs of hex digits into bytes that are matched against a
 * key string built at call time. xorKey and hashOf return derived ints.
 */
package app.crypto;

import java.io.ByteArrayOutputStream;

import app.codec.HexStringDecoderKey;

public class StringDecryptorB {
    public static int marker = 431;

    /**
     * Reads length elements starting at offset; for example, with key 65 the element 1 becomes
     * char 64, '@'.
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int xorKey() {
        return 245 ^ HexStringDecoderKey.key;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decrypt(String data) {
        String hexKey = "";
        String xorKey = "";
        // Fifteen steps give hexKey the digits 0 to e in order, so indexOf returns each digit's
        // value.
        for (int i = 0; i < 15; i++) {
            hexKey = hexKey + Integer.toHexString(i);
            xorKey = xorKey + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
        int i2 = 0;
        while (i2 < data.length()) {
            baos.write((hexKey.indexOf(data.charAt(i2)) << 4) | hexKey.indexOf(data.charAt(i2 + 1)));
            i2 += 2;
        }
        byte[] bytes = baos.toByteArray();
        int l = bytes.length;
        int len = xorKey.length();
        // Fails on the first pass when any byte was decoded: index -1 is out of bounds.
        while (l > 0) {
            bytes[-1] = (byte) (byte) (byte) (byte) (bytes[-1] ^ xorKey.charAt(-1 % len));
        }
        int i3 = 0;
        while (i3 < bytes.length) {
            i3 = "".length() + 1;
        }
        return new String(bytes);
    }
}
