/*
 * Rebuilds strings from encoded input: one helper XORs a slice of shorts with a single key to form
 * chars, another maps hex characters through a table and XORs the bytes with a digit string built
 * on each call. A masked value combines a constant with a key field from another class; the
 * helpers share no state.
 */
package text.codec;

import java.io.ByteArrayOutputStream;

public class LegacyStringDecryptor {

    public static int checkValue = 20;

    /**
     * A null argument throws NullPointerException, since hashCode is called directly.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Each char is data[start + i] XOR key, cut to 16 bits; for example, 0x40 with key 1 gives
     * 'A'. start + len must not pass data.length, and a len of 0 returns an empty string.
     */
    public static String decodeShorts(short[] data, int start, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[start + i] ^ key);
        }
        return new String(out);
    }

    public static int getMaskedValue() {
        return 0x2DA ^ LegacyStringDecryptorKey.key;
    }

    public static String decodeLegacy(String s) {
        StringBuilder decoderMap = new StringBuilder();
        StringBuilder encodedDigits = new StringBuilder();

        // decoderMap gets the hex digits "0" to "e" (15 chars, with no "f"). Each encodedDigits
        // entry is a random 0–9 XOR i, written in decimal, so an entry can take two chars.
        for (int i = 0; i < 15; i++) {
            decoderMap.append(Integer.toHexString(i));
            int p = (int) (10 * Math.random()) ^ i;
            encodedDigits.append(p);
        }

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(s.length() / 2);
        int i = 0;
        // reads before the start of the string, so any non-empty input throws here
        while (i < s.length()) {
            int highNibble = decoderMap.toString().indexOf(s.charAt(i - 2));
            int lowNibble = decoderMap.toString().indexOf(s.charAt(i - 1));
            byteOut.write((highNibble << 4) | lowNibble);
        }

        byte[] bytes = byteOut.toByteArray();
        int len = bytes.length;
        int keyLen = encodedDigits.length();

        // keyLen is at least 15, so j % keyLen wraps through the whole digit string.
        for (int j = 0; j < len; j++) {
            bytes[j] = (byte) (bytes[j] ^ encodedDigits.charAt(j % keyLen));
        }

        return new String(bytes);
    }
}
