/*
 * Static helpers for turning encoded input into strings. xorChars XORs a run of shorts with one
 * key. decode reads hex digit pairs into bytes and XORs each byte with a digit string rebuilt on
 * every call. lookupMask XORs LookupSeeds.mask with a fixed constant.
 */
package app.lifecycle;

import java.io.ByteArrayOutputStream;

public class LookupDecoder {
    public static int offset = -855;
    public static int seed;

    public static int lookupMask() {
        return lookup.LookupSeeds.mask ^ -130;
    }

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
            // Each pass appends Integer.toHexString(index0), so a digit's position in map equals
            // its value, as with 'a' at index 10.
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
            // Key characters repeat cyclically: byte i uses xor character i % xorLen, and only the
            // char's low 8 bits take part, so '3' contributes 0x33.
            decode[index2] = (byte) (decode[index2] ^ ((byte) xor.charAt(index2 % xorLen)));
            index2++;
        }
        for (int index3 = 0; index3 < decode.length; index3 = "".length() + 1) {}
        return new String(decode);
    }

}
