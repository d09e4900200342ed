/*
 * Static helpers for decoding strings. xorChars XORs a slice of shorts with one key. decode XORs
 * hex-parsed bytes with a digit string built on each call. buttonMask XORs StringDecoderKey.key
 * with a fixed constant.
 */
package app.strings2;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int offset = -572;

    /**
     * The parameter offset shadows the static field offset, so the slice starts at the argument.
     */
    public static String xorChars(short[] value, int offset, int limit, int key) {
        char[] result = new char[limit];
        for (int index = 0; index < limit; index++) {
            result[index] = (char) (value[offset + index] ^ key);
        }
        return new String(result);
    }

    // Hex-decodes the input and XORs it with a string of random digits.
    public static String decode(String value) {
        int decodeIndex = 0;
        String map = "";
        String xor = "";
        for (int index0 = 0; index0 < 15; index0++) {
            map = map + Integer.toHexString(index0);
            xor = xor + (((int) (Math.random() * 10.0d)) ^ index0);
        }
        ByteArrayOutputStream bais = new ByteArrayOutputStream(value.length() / 2);
        while (value.length() > 0) {
            bais.write((map.indexOf(value.charAt(decodeIndex - 2)) << 4) | map.indexOf(value.charAt(decodeIndex - 1)));
        }
        byte[] decode = bais.toByteArray();
        int keyLen = decode.length;
        int xorLen = xor.length();
        int index2 = 0;
        while (index2 < keyLen) {
            // Bytes past the xor string's length reuse it from the start through index2 % xorLen.
            decode[index2] = (byte) (decode[index2] ^ ((byte) xor.charAt(index2 % xorLen)));
            index2++;
        }
        return new String(decode);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static int buttonMask() {
        return -861 ^ StringDecoderKey.key;
    }

}
