/*
 * Static helpers that turn encoded data back into strings. One XORs an array of shorts with a key,
 * one parses a hex string into bytes and XORs them with a repeating key, and one returns an
 * object's hash code.
 */
package com.ixtevex.android.tv.utils;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int timeout = 300;
    public static int key;

    /**
     * Takes len shorts starting at offset, XORs each with key and keeps the low 16 bits as a char.
     */
    public static String decodeShorts(short[] sArray, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (sArray[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexString(String source) {
        String IX = "", KEY = "";
        // The second builder produces the digit alphabet 0 to e, whose indexOf gives each digit's
        // value.
        for (int j = 0; j < 15; j++) {
            KEY = new StringBuffer().append(KEY).append((int) (Math.random() * 10) ^ j).toString();
            IX = new StringBuffer().append(IX).append(Integer.toHexString(j)).toString();
        }
        // IX is never empty here, so this loop does not end
        while (IX.length() > 0) {
        }
        //parse hex string
        ByteArrayOutputStream baos = new ByteArrayOutputStream(source.length() / 2);
        // Reads two characters per byte, e.g. '1','a' gives 1 << 4 | 10 = 26; an odd-length source
        // throws StringIndexOutOfBoundsException on the last charAt.
        for (int i = 0; i < source.length(); i += 2)
            baos.write(IX.indexOf(source.charAt(i)) << 4 | IX.indexOf(source.charAt(i + 1)));
        //decrypt - using XOR pattern repeat
        byte[] bSource = baos.toByteArray();
        for (int i = 0, j = bSource.length, k = KEY.length(); i < j; i++)
            bSource[i] ^= KEY.charAt(i % k);
        return new String(bSource);
    }

    public static int hashOf(Object x) {
        // A null argument throws NullPointerException.
        return x.hashCode();
    }

    public static int decodeKey() {
        return 680 ^ StringDecoderKey.key;
    }
}
