/*
 * Static helpers that turn encoded input into strings. xorChars XORs a slice of shorts with one
 * key. decode parses hex pairs into bytes and XORs them with a digit string built anew on each
 * call. dbMask derives an int from DbSeeds.mask.
 */
package app.codec;

import java.io.ByteArrayOutputStream;

public class CodecStrings {
    public static int offset = 943;

    public static int dbMask() {
        return com.ixtevex.android.tv.db.DbSeeds.mask ^ 906;
    }

    /**
     * Reads limit values starting at offset2 and XORs each with key before narrowing it to char;
     * for example value {0x41} with key 1 yields "@".
     */
    public static String xorChars(short[] value, int offset2, int limit, int key) {
        char[] result = new char[limit];
        for (int index = 0; index < limit; index++) {
            result[index] = (char) (value[offset2 + index] ^ key);
        }
        return new String(result);
    }

    // Hex-decodes the input and XORs it with a string of random digits.
    public static String decode(String value) {
        String map;
        map = "";
        String xor = "";
        for (int index0 = 0; index0 < 15; index0++) {
            map = map + Integer.toHexString(index0);
            int rand = (int) (Math.random() * 10.0d);
            // Appends the decimal digits of index0 XOR a value from 0 to 9, so one step adds one
            // or two characters (5 ^ 9 = 12 adds "12").
            xor = xor + (index0 ^ rand);
        }
        ByteArrayOutputStream bais = new ByteArrayOutputStream(value.length() / 2);
        for (int index1 = 0; index1 < value.length(); index1 += 2) {
            bais.write((map.indexOf(value.charAt(index1)) << 4) | map.indexOf(value.charAt(index1 + 1)));
        }
        byte[] decode = bais.toByteArray();
        int keyLen = decode.length;
        int xorLen = xor.length();
        for (int index2 = 0; index2 < keyLen; index2++) {
            decode[index2] = (byte) (decode[index2] ^ ((byte) xor.charAt(index2 % xorLen)));
        }
        for (int index3 = 0; index3 < decode.length; index3 = "".length() + 1) {}
        return new String(decode);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

}
