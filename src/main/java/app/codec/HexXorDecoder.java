/*
 * Static helpers that share no state. decode maps each two-character hex pair of the input to a
 * byte through a fifteen-digit alphabet, then XORs the bytes with a digit-string key that is
 * rebuilt on every call. parseMediaSource XORs a slice of shorts with one int key.
 */
package app.codec;

import java.io.ByteArrayOutputStream;

/**
 * 十六进制异或解码器
 * 使用随机生成的密钥对十六进制内容做异或运算
 */
public class HexXorDecoder {
    
    public static int offset = -646;
    
    /**
     * Each short at start+i is XORed with key and narrowed to a char. A start+length past the
     * array end throws.
     */
    public static String parseMediaSource(short[] array, int start, int length, int key) {
        char[] temp = new char[length];

        
        for(int i = 0; i < length; ++i) {
            temp[i] = (char)(array[i + start] ^ key);
        }

        return new String(temp);
    }

    public static int getStringHash(Object value) {
        return value.hashCode();
    }

    public static String decode(final String source) {
        String alphabet = "";
        String xorKey = "";
        int index = 0;

        // Stops when index reaches 15, so alphabet runs from "0" to "e". Each step appends digit
        // XOR a random 0–9 in decimal to the key, for example 12^7 appends "11".
        do {
            final int length = 15;
            final int digit = index;
            if (length <= index) {
                index = 0;
                break;
            }
            alphabet += Integer.toHexString(digit);
            xorKey += (digit ^ (int)(Math.random() * 10.0));
            ++index;
        } while(true);

        final ByteArrayOutputStream out = new ByteArrayOutputStream(source.length() / 2);
        while (source.length() > index) {
            final char[] chars = new char[2];
            source.getChars(index, index + 2, chars, 0);
            // The pair "1a" gives 1<<4|10 = 26. A character not in the alphabet yields -1, and
            // write keeps only the low eight bits.
            out.write(alphabet.indexOf(chars[0]) << 4 | alphabet.indexOf(chars[1]));
            index += 2;
        }

        final byte[] bytes = out.toByteArray();
        final int byteLength = bytes.length;
        final int keyLength = xorKey.length();
        int value = 0;

        index = 0;
        while (index < byteLength) {
            bytes[index] ^= xorKey.charAt(index % keyLength);
            ++index;
        }

        // 长度大于1时此循环不会结束
        index = value;
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int getIntValue() {
        return 0xfffffe38 ^ HexXorDecoderKey.key;
    }

}
