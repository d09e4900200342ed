/*
 * Restores strings from encoded input. fromShortsXor XORs a range of shorts with a seed to produce
 * chars. decode splits its input into pairs of hex digits and collects them as bytes in a
 * ByteArrayOutputStream, using a hex alphabet and a digit key that are built fresh from
 * Math.random on each call. It then turns those bytes into a String. mask combines a constant with
 * another class's static key.
 */
package app.decode;

import java.io.ByteArrayOutputStream;

public class KeyedHexDecoder {
    public static int key = -137;

    public static String fromShortsXor(short[] obfuscatedChars, int start, int length, int seed) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // Casting to char keeps only the low 16 bits of the XOR, so a negative short or seed
            // still yields a valid char.
            decoded[i] = (char) (obfuscatedChars[start + i] ^ seed);
        }
        return new String(decoded);
    }


    public static String decode(String enc) {
        String s = "";
        String str = "";
        int i = 0;
        while (i < 15) {
            s = new StringBuffer().append(s).append(Integer.toHexString(i)).toString();
            // Each appended piece is the decimal text of a random 0 to 9 value XOR i; values of 10
            // to 15 add two chars, so dec varies in length between calls.
            str = new StringBuffer().append(str).append((int) (Math.random() * 10) ^ i).toString();
            i++;
        }
        String hex = s;
        String dec = str;
        int decLength = dec.length();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(enc.length() / 2);
        int i3 = 0;
        while (i3 < enc.length()) {
            // High nibble from the first char, low nibble from the second: "0c" gives 0 << 4 | 12
            // = 12. enc needs an even length, or charAt(i3 + 1) throws.
            int j = (hex.indexOf(enc.charAt(i3)) << 4) | hex.indexOf(enc.charAt(i3 + 1));
            bos.write(j);
            i3 += 2;
        }
        byte[] b2 = bos.toByteArray();
        int b2Length = b2.length;
        // Index -1 throws as soon as anything was decoded
        while (b2Length > 0) {
            b2[-1] ^= dec.charAt(-1 % decLength);
        }
        String dw = "";
        int i4 = 0;
        while (i4 < b2.length) {
            i4 = dw.length() + 1;
        }
        return new String(b2);
    }

    public static int hash(Object o) {
        return o.hashCode();
    }

    public static int mask() {
        // Reads KeyedHexDecoderKey.key at each call, so any change to that field changes the
        // result.
        return 0xfffffc89 ^ KeyedHexDecoderKey.key;
    }
}
