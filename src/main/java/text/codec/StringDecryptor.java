/*
 * Decodes a string of hex character pairs into bytes and XORs each byte with a digit string
 * generated from Math.random. A second helper XORs a slice of shorts with one key to produce
 * chars. There is also a masked value built from a constant and another class's key field.
 */
package text.codec;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {

    public static int checkValue = -677;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * start + len must stay within data, otherwise ArrayIndexOutOfBoundsException is thrown.
     */
    public static String decodeShorts(short[] data, int start, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[start + i] ^ key);
        }
        return new String(out);
    }

    public static int getMaskedValue() {
        return 0xFFFFFD3E ^ StringDecryptorKey.key;
    }

    public static String decode(String s) {
        int position = 0;
        String cipherMap = "";
        String keyMap = "";

        for (int i = 0; i < 15; i++) {
            cipherMap = cipherMap + Integer.toHexString(i);
            int r = (int) (Math.random() * 10);
            keyMap = keyMap + (i ^ r);
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(s.length() / 2);
        // Each pair becomes one byte; for example, "1a" gives high 1 and low 10, which is 0x1A. An
        // odd length throws at charAt(i + 1).
        for (int i = 0; i < s.length(); i += 2) {
            int high = cipherMap.indexOf(s.charAt(i));
            int low = cipherMap.indexOf(s.charAt(i + 1));
            output.write(high << 4 | low);
        }

        byte[] bytes = output.toByteArray();

        int length = bytes.length;
        int keyLength = keyMap.length();
        for (int i = 0; i < length; i++) {
            // The XOR uses the key character's code, so '3' contributes 51, not 3.
            bytes[i] ^= keyMap.charAt(i % keyLength);
        }

        // position is reset to 1 on every pass, so this never ends once there are two or more bytes
        for (; position < bytes.length; position = "".length() + 1) {
        }

        // Bytes become chars through the platform default charset.
        return new String(bytes);
    }

}
