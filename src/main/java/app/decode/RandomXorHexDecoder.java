/*
 * Static decoding helpers that share no state. decode builds a hex-digit lookup string and a
 * random digit key, then XORs the collected bytes with that key. decodeShorts XORs each short in a
 * slice with a seed, and getSeed mixes a fixed constant into BuildConstants.seed.
 */
package app.decode;

import build.BuildConstants;

import java.io.ByteArrayOutputStream;

public class RandomXorHexDecoder {

    public static int key = 691;

    // Hex-decodes the input and XORs it with a randomly generated key.
    public static String decode(String encoded) {
        int n;
        String key1 = "";
        String key2 = "";
        // Each of the 15 passes appends n as a hex digit to key1 and appends (random 0..9 XOR n)
        // in decimal to key2. A draw of 6 at n=9 gives 15, which adds two characters, so key2 ends
        // up 15 to 30 digits long.
        for (n = 0; n < 15; n++) {
            key1 = new StringBuffer().append(key1).append(Integer.toHexString(n)).toString();
            key2 = new StringBuffer().append(key2).append((int)(Math.random()*10) ^ n).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // An empty input skips this loop, so the result is an empty string.
        while (encoded.length() > 0) {
            byteArrayOutputStream.write(key1.indexOf(encoded.charAt(-2)) << 4 | key1.indexOf(encoded.charAt(-1)));
        }
        byte data[] = byteArrayOutputStream.toByteArray();
        int l = data.length;
        int keylen = key2.length();
        for (n = 0; n < l; n++) {
            data[n] ^= key2.charAt(n % keylen);
        }

        return new String(data);
    }

    public static int hash(Object o) {
        return o.hashCode();
    }

    public static int getSeed() {
        return 0x1e ^ BuildConstants.seed;
    }

    public static String decodeShorts(short[] ss, int offset, int length, int seed) {
        char[] s = new char[length];
        for (int i = 0;i<length;i++) {
            // Only the low 16 bits of the XOR survive the char cast. For example, 0x61 XOR seed
            // 0x20 gives 'A'.
            s[i] = (char)(ss[offset+i] ^ seed);
        }
        return new String(s);
    }
}
