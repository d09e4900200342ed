/*
 * Static helpers that turn encoded input into text. decodeShorts XORs each short with a key to get
 * one char. decode reads a hex string two characters per byte and then XORs bytes with digits
 * built at random. code XORs a constant with ConstantsB.value, and hashOf returns the object's
 * hashCode.
 */
package app.prefs;

import app.constants.ConstantsB;

import java.io.ByteArrayOutputStream;

public class StringDecoderD {
        public static int seed = -293;
        /**
         * Reads count shorts starting at offset, so offset 1 and count 2 read arr[1] and arr[2].
         * Each char keeps the low 16 bits of the XOR.
         */
        public static String decodeShorts(short[] arr, int offset, int count, int key) {
            char[] chars = new char[count];
            for (int i = 0; i < count; i++) {
                chars[i] = (char) (arr[offset + i] ^ key);
            }
            return new String(chars);
        }
    public static String decode(String encrypted) {
                    int index = 0;
                    String qw = "";
                    String secred="";
        // qw ends as the fifteen characters "0123456789abcde". secred grows by one decimal number
        // per pass, each a random digit 0–9 XORed with i, so it holds fifteen numbers of one or
        // two digits.
        for (int i = 0; i < 15; i++) {
            qw += Integer.toHexString(i);
            secred += (int) (Math.random()  * 10)  ^ i  ;
        }
                    ByteArrayOutputStream bs = new ByteArrayOutputStream(encrypted.length() / 2);
                    for (int i = 0; i  < encrypted.length() ;) {
                        // A high nibble and a low nibble are read from each two-character pair, so
                        // "0f" and "1b" become separate bytes. An odd-length input throws at
                        // charAt(i + 1).
                        bs.write(qw.indexOf(encrypted.charAt(i)) << 4 | qw.indexOf(encrypted.charAt(i+1)));
                        i = i + 2;
                    }
                    byte[] cs = bs.toByteArray();
                    String secred2="a";

                    // never ends: the text is reset to "a" on every pass
                    while (secred2.length() > "".length()) {
                        secred2 = "";
                        if (secred2.length() < "aaa".length()) {
                            secred2 = "a";
                        }
                    }
                    int look1 = secred2.length();
                    int look2 = secred.length();
                    // Only the first look1 bytes are XORed, one for each character of secred2,
                    // each with secred's char at p modulo secred's length.
                    for (int p = 0; p < look1; p++) {
                        cs[p] = (byte) (cs[p] ^ secred.charAt(p % look2));
                    }
                    // loops forever once two or more bytes were decoded
                    for (; index < cs.length; index = "".length() + 1) {}
                    return new String(cs);
                }
        public static int code() {
            return 0xfffffd65 ^ ConstantsB.value;
        }
        public static int hashOf(Object o) { return o.hashCode(); }
}
