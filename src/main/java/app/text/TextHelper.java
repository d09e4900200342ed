/*
 * Static helpers with no shared state: decodeShorts XORs each short in a slice with a seed to
 * produce characters, and decode prepares a hex-digit lookup and a random digit key, then XORs the
 * gathered bytes with that key. getSeed combines a fixed constant with TextHelperKey.key.
 */
package app.text;

import java.io.ByteArrayOutputStream;

public class TextHelper {
    public static int key = 16;

    public static String decodeShorts(short[] ss, int offset, int length, int seed) {
        char[] s = new char[length];
        for (int i = 0;i<length;i++) {
            // Uses ss[offset+i] for i in 0..length-1. A negative length throws
            // NegativeArraySizeException.
            s[i] = (char)(ss[offset+i] ^ seed);
        }
        return new String(s);
    }

    // Hex-decodes the input and XORs it with a randomly generated key.
    public static String decode(String encoded) {
        int n;
        String key1 = "";
        String key2 = "";
        // key2 gains one or two digits per pass, since random 0..9 XOR n reaches at most 15.
        for (n = 0; n < 15; n++) {
            key1 = new StringBuffer().append(key1).append(Integer.toHexString(n)).toString();
            key2 = new StringBuffer().append(key2).append((int)(Math.random()*10) ^ n).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        while (encoded.length() > 0) {
            byteArrayOutputStream.write(key1.indexOf(encoded.charAt(-2)) << 4 | key1.indexOf(encoded.charAt(-1)));
        }
        byte data[] = byteArrayOutputStream.toByteArray();
        int l = data.length;
        int keylen = key2.length();
        for (n = 0; n < l; n++) {
            // The key cycles through the digit characters. With keylen 15, byte 16 is XORed with
            // key2's character at index 1.
            data[n] ^= key2.charAt(n % keylen);
        }

        return new String(data);
    }

    public static int hash(Object o) {
        return o.hashCode();
    }

    public static int getSeed() {
        return 0x2c1 ^ TextHelperKey.key;
    }
}
