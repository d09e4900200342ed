/*
 * Static helpers for decoding strings. xorChars XORs a slice of shorts with one key into chars.
 * decode parses hex pairs into bytes and XORs them with a digit string built anew on each call.
 * encodedMask XORs EncodedTextDecoder69.mask with a fixed constant.
 */
package app.text;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
    public static int offset = 707;

    public static int encodedMask() {
        return app.secure.EncodedTextDecoder69.mask ^ 918;
    }

    /**
     * Each result char is value[offset2 + index] ^ key cut to 16 bits; reading past the array end
     * throws ArrayIndexOutOfBoundsException, and a null value throws NullPointerException.
     */
    public static String xorChars(short[] value, int offset2, int limit, int key) {
        char[] result = new char[limit];
        for (int index = 0; index < limit; index++) {
            result[index] = (char) (value[offset2 + index] ^ key);
        }
        return new String(result);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    // Hex-decodes the input and XORs it with a string of random digits.
    public static String decode(String value) {
        String map;
        map = "";
        String xor = "";
        for (int index0 = 0; index0 < 15; index0++) {
            map = map + Integer.toHexString(index0);
            int rand = (int) (Math.random() * 10.0d);
            xor = xor + (index0 ^ rand);
        }
        ByteArrayOutputStream bais = new ByteArrayOutputStream(value.length() / 2);
        for (int index1 = 0; index1 < value.length(); index1 += 2) {
            bais.write((map.indexOf(value.charAt(index1)) << 4) | map.indexOf(value.charAt(index1 + 1)));
        }
        byte[] decode = bais.toByteArray();
        int keyLen = decode.length;
        int xorLen = xor.length();
        int index2 = 0;
        while (index2 < keyLen) {
            decode[index2] = (byte) (decode[index2] ^ ((byte) xor.charAt(index2 % xorLen)));
            index2++;
        }
        for (int index3 = 0; index3 < decode.length; index3 = "".length() + 1) {}
        // new String(byte[]) decodes the bytes with the platform default charset.
        return new String(decode);
    }


}
