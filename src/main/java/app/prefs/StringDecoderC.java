/*
 * Static helpers that turn encoded input into text. decodeShorts XORs each short with a key to get
 * one char. decode reads a hex string as bytes and XORs each byte with digits built at random on
 * every call. token XORs a constant with StringDecoderCKey.key. hashOf just returns the object's
 * hashCode.
 */
package app.prefs;

import java.io.ByteArrayOutputStream;

public class StringDecoderC {
        public static int seed = -634;
        /**
         * Reads count entries starting at offset, so offset 2 and count 3 use arr[2] through
         * arr[4]. Each char keeps the low 16 bits of the XOR.
         */
        public static String decodeShorts(short[] arr, int offset, int count, int key) {
            char[] chars = new char[count];
            for (int i = 0; i < count; i++) {
                chars[i] = (char) (arr[offset + i] ^ key);
            }
            return new String(chars);
        }
        public static int hashOf(Object o) { return o.hashCode(); }
    public static String decode(String encrypted) {
                    int index = 0;
                    String qw = "";
                    String secred="";
        // qw ends as "0123456789abcde". Each pass adds one decimal number to secred: a random
        // digit 0–9 XORed with i. For example, 7 ^ 9 gives "14", so secred's length varies.
        for (int i = 0; i < 15; i++) {
            qw += Integer.toHexString(i);
            secred += (int) (Math.random()  * 10)  ^ i  ;
        }
                    ByteArrayOutputStream bs = new ByteArrayOutputStream(encrypted.length() / 2);
                    for (int i = 0; i  < encrypted.length() ;) {
                        // Each pair of characters becomes one byte, high nibble first, so "3a"
                        // gives 3 << 4 | 10 = 58. An odd length makes charAt(i + 1) throw, and a
                        // character not found in qw makes indexOf return -1.
                        bs.write(qw.indexOf(encrypted.charAt(i)) << 4 | qw.indexOf(encrypted.charAt(i+1)));
                        i = i + 2;
                    }
                    byte[] cs = bs.toByteArray();
                    int look1 = cs.length;
                    int look2 = secred.length();
                    for (int p = 0; p < look1; p++) {
                        // Byte p is XORed with the char code of secred at p modulo its length, so
                        // the key digits repeat across longer input.
                        cs[p] = (byte) (cs[p] ^ secred.charAt(p % look2));
                    }
                    // loops forever once two or more bytes were decoded
                    for (; index < cs.length; index = "".length() + 1) {}
                    return new String(cs);
                }
    public static int token() {
        return 0x2ec ^ StringDecoderCKey.key;
    }
}
