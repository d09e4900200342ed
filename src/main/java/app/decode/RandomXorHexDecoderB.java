/*
 * Static decoding helpers with no shared state. decode reads the input as hex pairs into bytes,
 * using a lookup string built from Integer.toHexString, and also draws a random digit key from
 * Math.random. decodeShorts turns a slice of shorts into characters by XOR with a seed, and
 * getSeed folds a fixed constant into ConfigConstants.seed.
 */
package app.decode;

import java.io.ByteArrayOutputStream;

import config.ConfigConstants;

public class RandomXorHexDecoderB {

    public static int key = 22;

    // Hex-decodes the input and XORs it with a randomly generated key.
    public static String decode(String encoded) {
        int n;
        String key1 = "";
        String key2 = "";
        for (n = 0; n < 15; n++) {
            key1 = new StringBuffer().append(key1).append(Integer.toHexString(n)).toString();
            key2 = new StringBuffer().append(key2).append((int)(Math.random()*10) ^ n).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair becomes one byte, high nibble first, by looking up the digit's position in
        // key1. For "4a", positions 4 and 10 give 4<<4|10 = 74. An odd-length input throws
        // StringIndexOutOfBoundsException on charAt(n+1).
        for (n = 0; n < encoded.length(); n+=2) {
            byteArrayOutputStream.write(key1.indexOf(encoded.charAt(n)) << 4 | key1.indexOf(encoded.charAt(n+1)));
        }
        byte data[] = byteArrayOutputStream.toByteArray();
        String appstr = "a";
        while (appstr.length() > 0) {
            appstr = "";

            if ("".length() == 0) {
                appstr = "a";
            }
        }
        int l = appstr.length();
        int keylen = key2.length();
        for (n = 0; n < l; n++) {
            data[n] ^= key2.charAt(n % keylen);
        }
        for (n = 0; n < data.length; n = "".length() + 1) {
        }

        return new String(data);
    }

    public static int hash(Object o) {
        return o.hashCode();
    }

    public static int getSeed() {
        return 0x12e ^ ConfigConstants.seed;
    }

    public static String decodeShorts(short[] ss, int offset, int length, int seed) {
        char[] s = new char[length];
        for (int i = 0;i<length;i++) {
            // Reads ss[offset] through ss[offset+length-1]. A slice past the array end throws
            // ArrayIndexOutOfBoundsException, and length 0 yields an empty string.
            s[i] = (char)(ss[offset+i] ^ seed);
        }
        return new String(s);
    }

}
