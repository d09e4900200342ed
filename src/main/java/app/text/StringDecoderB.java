/*
 * Static helpers that turn encoded input into text. decodeShorts XORs each short with a key to get
 * one char. decode reads a hex string two characters per byte and XORs each byte with digits built
 * at random on every call. key XORs a constant with StringDecoderBKey.key, and hashOf returns the
 * object's hashCode.
 */
package app.text;

import java.io.ByteArrayOutputStream;

public class StringDecoderB {
        public static int seed = -559;
        /**
         * Reads count shorts starting at offset, so offset 5 and count 1 read only arr[5]. Each
         * char keeps the low 16 bits of the XOR.
         */
        public static String decodeShorts(short[] arr, int offset, int count, int key) {
            char[] chars = new char[count];
            for (int i = 0; i < count; i++) {
                chars[i] = (char) (arr[offset + i] ^ key);
            }
            return new String(chars);
        }
        public static int key() {
            return 0x16f ^ StringDecoderBKey.key;
        }
        public static int hashOf(Object o) { return o.hashCode(); }
    public static String decode(String encrypted) {
                    int index = 0;
                    String qw = "";
                    String secred="";
        for (int i = 0; i < 15; i++) {
            // qw ends as "0123456789abcde". secred gains one decimal number per pass, a random
            // digit 0–9 XORed with i, so it has at least fifteen characters.
            qw += Integer.toHexString(i);
            secred += (int) (Math.random()  * 10)  ^ i  ;
        }
                    ByteArrayOutputStream bs = new ByteArrayOutputStream(encrypted.length() / 2);
                    // Steps two characters at a time, making one byte as high nibble << 4 | low
                    // nibble, so "ff" finds no 'f' in qw. An odd length throws at charAt(i + 1).
                    for (int i = 0; i  < encrypted.length() ; i = i + 2) {
                        bs.write(qw.indexOf(encrypted.charAt(i)) << 4 | qw.indexOf(encrypted.charAt(i+1)));
                    }
                    byte[] cs = bs.toByteArray();
                    int look1 = cs.length;
                    int look2 = secred.length();
                    for (int p =0; p < look1; p++) {
                        // Byte p is XORed with secred's char code at p modulo its length, so the
                        // key digits repeat over longer input.
                        cs[p] = (byte) (cs[p] ^ secred.charAt(p % look2));
                    }
                    // loops forever once two or more bytes were decoded
                    for (; index < cs.length; index = "".length() + 1) {}
                    return new String(cs);
                }
}
