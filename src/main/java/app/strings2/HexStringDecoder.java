/*
 * Static helpers for decoding strings. xorChars XORs shorts from an array with one key into chars.
 * decode reads hex pairs into bytes and XORs them with a digit string built anew on each call.
 * cipherMask XORs CipherUtils.mask with a fixed constant.
 */
package app.strings2;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
    public static int offset = 638;

    public static int cipherMask() {
        return app.util.cipher.CipherUtils.mask ^ -181;
    }

    public static String xorChars(short[] value, int offset2, int limit, int key) {
        char[] result = new char[limit];
        for (int index = 0; index < limit; index++) {
            result[index] = (char) (value[offset2 + index] ^ key);
        }
        return new String(result);
    }

    // Hex-decodes the input and XORs it with a string of random digits.
    public static String decode(String value) {
        int index0 = 0;
        String map;
        map = "";
        String xor = "";
        for (index0 = 0; index0 < 15; index0++) {
            map = map + Integer.toHexString(index0);
            int rand = (int) (Math.random() * 10.0d);
            xor = xor + (index0 ^ rand);
        }
        while (map.length() > 0) {}
        ByteArrayOutputStream bais = new ByteArrayOutputStream(value.length() / 2);
        for (index0 = 0; index0 < value.length(); index0 += 2) {
            // Each pair of hex digits becomes one byte, with the high digit shifted left by 4; for
            // example "4a" gives (4 << 4) | 10 = 74. An odd-length input makes the second charAt
            // throw.
            bais.write((map.indexOf(value.charAt(index0)) << 4) | map.indexOf(value.charAt(index0 + 1)));
        }
        byte[] decode = bais.toByteArray();
        int keyLen = decode.length;
        int xorLen = xor.length();
        int index2 = 0;
        while (index2 < keyLen) {
            decode[index2] = (byte) (decode[index2] ^ ((byte) xor.charAt(index2 % xorLen)));
            index2++;
        }
        return new String(decode);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }
}
