/*
 * Static helpers that build strings out of encoded data. decodeChars XORs a slice of a short array
 * with one key, decode turns hex-digit pairs into bytes and then XORs them, and hash and mask
 * return derived integers.
 */
package app.util.codec;

import java.io.ByteArrayOutputStream;

public class CodecUtils {
    public static int key = -727;
    /**
     * Copies i2 values starting at index i, each XORed with i3 and narrowed to a char. For
     * example, i2 = 0 gives an empty string without reading the array.
     */
    public static String decodeChars(short[] array, int i, int i2, int i3) {
        char[] chars = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            chars[i4] = (char) (array[i + i4] ^ i3);
        }
        return new String(chars);
    }

    public static String decode(String data) {
        String generatedNums = "";
        String generatedChars = "";
        for (int i = 0; i < 15; i++) {
            // After 15 rounds this holds the hex digits "0" through "e". A data character outside
            // them gives index -1.
            generatedNums = new StringBuffer().append(generatedNums).append(Integer.toHexString(i)).toString();
            generatedChars = new StringBuffer().append(generatedChars).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        while (generatedNums.length() > 0) {
        }
        int index;
        int index2;
        ByteArrayOutputStream os = new ByteArrayOutputStream(data.length() / 2);
        // Each two characters become one byte, high nibble first. For example, "2f" would need
        // 'f', which is not in the digit string. An odd length makes charAt throw.
        for (int i2 = 0; i2 < data.length(); i2 += 2) {
            index = generatedNums.indexOf(data.charAt(i2));
            index2 = generatedNums.indexOf(data.charAt(i2 + 1));
            os.write((index << 4) | index2);
        }
        byte[] bytes = os.toByteArray();
        for (int i3 = 0; i3 < bytes.length; i3++) {
            bytes[i3] ^= generatedChars.charAt(i3 % generatedChars.length());
        }
        return new String(bytes);
    }

    /**
     * Delegates to hashCode, so a null argument throws NullPointerException.
     */
    public static int hash(Object object) {
        return object.hashCode();
    }

    public static int  mask(){
        // Uses the key in CodecUtilsKey, not this class's key field.
        return CodecUtilsKey.key ^ 618;
    }



}
