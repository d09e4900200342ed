/*
 * Rebuilds strings from two encoded forms. fromShortsXor XORs each short in a range with a seed.
 * decode joins a hex alphabet and a randomly generated digit key with String.concat. It then turns
 * each pair of hex digits into a byte and XORs those bytes with the key cycled by position before
 * making a String. The remaining helpers are hashCode forwarding and a mask taken from
 * KeySource.key.
 */
package app.ui.card;

import app.keys.KeySource;

import java.io.ByteArrayOutputStream;

public class CardStringDecoder {
    public static int key = -960;

    /**
     * 单字符解密
     *
     * @param obfuscatedChars 混淆后的字符数组
     * @param start           起始位置
     * @param length          长度
     * @param seed            种子值
     * @return 解密后的字符串
     */
    public static String fromShortsXor(short[] obfuscatedChars, int start, int length, int seed) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (obfuscatedChars[start + i] ^ seed);
        }
        return new String(decoded);
    }


    /**
     * 解密
     *
     * @param enc 加密
     * @return 解密
     */
    public static String decode(String enc) {
        String s = "";
        String str = "";
        for (int i = 0; i < 15; i = i + 1) {
            s = s.concat(Integer.toHexString(i));
            // The empty string forces int-to-string conversion; values of 10 to 15 from the XOR
            // add two digits, so decLength is at least 15.
            str = str.concat("" + ((int) (Math.random() * 10) ^ i));
        }

        String hex = s;
        String dec = str;
        int decLength = dec.length();
        // Never ends: hex is never empty
        while (hex.length() > 0) {
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(enc.length() / 2);
        for (int i = 0; i < enc.length(); i += 2) {
            // Pairs are read from even positions: "3b" gives 3 << 4 | 11 = 59, and an odd-length
            // enc throws on charAt(i + 1).
            int j = (hex.indexOf(enc.charAt(i)) << 4) | hex.indexOf(enc.charAt(i + 1));
            bos.write(j);
        }
        byte[] b2 = bos.toByteArray();
        int b2Length = b2.length;
        for (int i = 0; i < b2Length; i++) {
            // The compound ^= narrows back to byte implicitly, so no explicit cast is needed.
            b2[i] ^= dec.charAt(i % decLength);
        }
        return new String(b2);
    }

    public static int hash(Object o) {
        return o.hashCode();
    }

    public static int mask() {
        // XORs 0xffffff17 with KeySource.key read at call time.
        return 0xffffff17 ^ KeySource.key;
    }
}
