/*
 * Turns encoded text back into strings in two ways. fromShortsXor XORs a slice of a short array
 * with a seed. decode reads the input as pairs of hex digits, XORs the resulting bytes with a key
 * string rebuilt from Math.random on every call, and returns them as a String. hash and mask are
 * small helpers that share no state with either path.
 */
package app.decode;

import java.io.ByteArrayOutputStream;

import app.codec.StringCodecC;

public class ChunkedHexDecoder {
    public static int key = 853;

    public static String fromShortsXor(short[] obfuscatedChars, int start, int length, int seed) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the short at start + i XOR seed, cut to 16 bits, so 0x61 ^ 0x20 gives
            // 'A'; a slice running past the array end throws ArrayIndexOutOfBoundsException.
            decoded[i] = (char) (obfuscatedChars[start + i] ^ seed);
        }
        return new String(decoded);
    }


    public static String decode(String enc) {
        String s = "";
        String str = "";
        for (int i = 0; i < 15; i++) {
            s = new StringBuffer().append(s).append(Integer.toHexString(i)).toString();
            // Each step appends the decimal form of a random 0 to 9 value XOR i, which can reach
            // 15, so dec has at least 15 chars while hex holds the fifteen digits "0" to "e".
            str = new StringBuffer().append(str).append((int) (Math.random() * 10) ^ i).toString();
        }
        String hex = s;
        String dec = str;

        ByteArrayOutputStream bos = new ByteArrayOutputStream(enc.length() / 2);
        int i2 = 0;
        while (i2 < enc.length()) {
            // Two chars make one byte, with the first as the high nibble: "4a" gives 4 << 4 | 10 =
            // 74. An odd-length enc makes charAt(i2 + 1) throw.
            bos.write((hex.indexOf(enc.charAt(i2)) << 4) | hex.indexOf(enc.charAt(i2 + 1)));
            i2 += 2;
        }
        byte[] b2 = bos.toByteArray();
        int length = b2.length;
        int length2 = dec.length();
        for (int i4 = 0; i4 < length; i4++) {
            b2[i4] = (byte) (b2[i4] ^ dec.charAt(i4 % length2));
        }
        String dw = "";
        // Loops forever once more than one byte was decoded
        for (int i5 = 0; i5 < b2.length; i5 = dw.length() + 1) {
        }
        return new String(b2);
    }


    public static int hash(Object o) {
        return o.hashCode();
    }

    public static int mask() {
        // Reads StringCodecC.key at each call and XORs it with the constant 0x14c.
        return 0x14c ^ StringCodecC.key;
    }
}
