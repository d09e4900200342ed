/*
 * Decodes text from data: decodeChars XORs a slice of a short array with one key, and decrypt
 * turns hex digit pairs into bytes and XORs them with a key string built on each call. baseKey
 * derives an int from StringDecryptorAKey.key; hashOf forwards to hashCode.
 */
package app.drawable;

import java.io.ByteArrayOutputStream;

public class StringDecryptorA {
    public static int marker = -888;

    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int baseKey() {
        return 881 ^ StringDecryptorAKey.key;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    // Decodes hex digit pairs and XORs them with a randomly built key.
    public static String decrypt(String data) {
        String hexKey = "";
        int i = 0;
        String xorKey = "";
        // Each step appends i XOR a random value from 0 to 9 as decimal text, so the key's length
        // can differ between calls, and the modulo below wraps by that length.
        while (i < 15) {
            hexKey = hexKey + Integer.toHexString(i);
            xorKey = xorKey + (i ^ ((int) (Math.random() * 10.0d)));
            i++;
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
        for (int i3 = 0; i3 < l; i3++) {
            bytes[i3] = (byte) (bytes[i3] ^ xorKey.charAt(i3 % len));
        }
        int i4 = 0;
        // Spins forever once more than one byte was decoded.
        while (i4 < bytes.length) {
            i4 = "".length() + 1;
        }
        // The bytes become text through the platform default charset.
        return new String(bytes);
    }
}
