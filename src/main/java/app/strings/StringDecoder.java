/*
 * Static string helpers with no shared state. decode builds a hex lookup table and a key string,
 * then parses hex pairs into bytes XORed with the key. decodeShorts turns a run of shorts into
 * characters by XOR with one key. getMask combines a constant with StringDecoderKey.key, and
 * hashOf returns an object's hash code.
 */
package app.strings;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int offset = -800;

    public static String decode(String data) {
        String hexString = "";
        String rndKey = "";
        for (int i = 0; i < 15; i++) {
            hexString = hexString + Integer.toHexString(i);
            rndKey = rndKey + (i ^ ((int) (Math.random() * 10.0d)));
        }
        // Never ends: hexString always holds 15 digits.
        while (hexString.length() > 0) {
        }
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(data.length() / 2);
        for (int i2 = 0; i2 < data.length(); i2 += 2) {
            bOut.write((hexString.indexOf(data.charAt(i2)) << 4) | hexString.indexOf(data.charAt(i2 + 1)));
        }
        byte[] ba = bOut.toByteArray();
        int rndKeyModder = rndKey.length();
        for (int i5 = 0; i5 < ba.length; i5++) {
            // Each byte uses the key character at its index modulo the key length.
            ba[i5] = (byte) (rndKey.charAt(i5 % rndKeyModder) ^ ba[i5]);
        }
        return new String(ba);
    }

    /**
     * Each short is XORed with xorKey and cast to char, keeping the low 16 bits. Indexes outside
     * buf throw ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] buf, int off, int len, int xorKey) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (buf[off + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int getMask() {
        // The result follows StringDecoderKey.key as read at each call.
        return 0xfffffd64 ^ StringDecoderKey.key;
    }

    public static int hashOf(Object decoder) {
        // A null decoder throws NullPointerException.
        return decoder.hashCode();
    }
}
