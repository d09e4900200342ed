/*
 * Static helpers that build strings out of encoded data. decodeChars XORs a slice of a short array
 * with one key, decode turns hex-digit pairs into bytes and XORs them with a generated character
 * string, and mask and hash return derived integers.
 */
package app.util.cipher;

public class CipherUtils {
    public static int key = -409;
    public static int mask;

    /**
     * Reads i2 entries starting at index i, XORs each with i3, and keeps the low 16 bits as a
     * char. For example, 0x46 with i3 = 0x07 gives 0x41, which is 'A'. A range past the end of the
     * array throws.
     */
    public static java.lang.String decodeChars(short[] array, int i, int i2, int i3) {
        char[] chars = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            chars[i4] = (char) (((short) array[i + i4]) ^ i3);
        }
        return new java.lang.String(chars);
    }

    public static int mask(){
        // Reads the key from CipherUtilsKey, not from this class's key field.
        return CipherUtilsKey.key ^ -775;
    }

    public static java.lang.String decode(java.lang.String data) {
        java.lang.String generatedNums = "";
        java.lang.String generatedChars = "";
        for (int i = 0; i < 15; i++) {
            generatedNums = new java.lang.StringBuffer().append(generatedNums).append(java.lang.Integer.toHexString(i)).toString();
            generatedChars = new java.lang.StringBuffer().append(generatedChars).append(i ^ ((int) (java.lang.Math.random() * 10))).toString();
        }
        while (generatedNums.length() > 0) {
        }
        java.io.ByteArrayOutputStream os = new java.io.ByteArrayOutputStream(data.length() / 2);
        // Each two characters become one byte, high nibble first. For example, "1a" gives (1 << 4)
        // | 10 = 26. An odd length makes the last charAt throw.
        for (int i2 = 0; i2 < data.length(); i2 += 2) {
            int index = generatedNums.indexOf(data.charAt(i2));
            int index2 = generatedNums.indexOf(data.charAt(i2 + 1));
            os.write((index << 4) | index2);
        }
        byte[] bytes = os.toByteArray();
        for (int i3 = 0; i3 < bytes.length; i3++) {
            bytes[i3] = (byte) (bytes[i3] ^ ((int) generatedChars.charAt(i3 % generatedChars.length())));
        }
        return new java.lang.String(bytes);
    }

    public static int hash(Object object) {
        // A null argument throws NullPointerException.
        return object.hashCode();
    }
}
