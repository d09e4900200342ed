/*
 * Static string helpers with no shared state. decode parses text as hex pairs into bytes, XORs
 * each byte with a character of a generated key string, and builds a String from the result.
 * decodeShorts turns a run of shorts into characters by XOR with one key. getMask combines a
 * constant with DecodeConstants.mask, and hashOf returns an object's hash code.
 */
package app.decode2;

import java.io.ByteArrayOutputStream;

import keys.DecodeConstants;

public class XorStringDecoder {
    public static int offset = -349;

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
        // The result follows DecodeConstants.mask as read at each call.
        return 0xfffffc9e ^ DecodeConstants.mask;
    }

    public static int hashOf(Object decoder) {
        // A null decoder throws NullPointerException.
        return decoder.hashCode();
    }

    public static String decode(String data2) {
        String data = data2;
        String hexString = "";
        String rndKey = "";
        for (int i = 0; i < 15; i++) {
            hexString = hexString + Integer.toHexString(i);
            rndKey = rndKey + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(data.length() / 2);
        for (int i2 = 0; i2 < data.length(); i2 += 2) {
            // For example, the pair "4a" becomes (4 << 4) | 10 = 74.
            bOut.write((hexString.indexOf(data.charAt(i2)) << 4) | hexString.indexOf(data.charAt(i2 + 1)));
        }
        byte[] ba = bOut.toByteArray();
        String rndKey2 = rndKey;
        int i3 = 0;
        int rndKeyIdx = rndKey2.length();
        // Each byte uses the key character at its index modulo the key length. With a key of 20
        // characters, byte 23 uses character 3.
        while (i3 < ba.length) {
            ba[i3] = (byte) (rndKey.charAt(i3 % rndKeyIdx) ^ ba[i3]);
            i3++;
        }
        // Only ends when ba holds at most one byte.
        for (int spin = 0; spin < ba.length; spin = "".length() + 1) {
        }
        data = new String(ba);
        return data;
    }
}
