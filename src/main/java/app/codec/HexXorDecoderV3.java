package app.codec;

import app.codec3.StringCodec;

import java.io.ByteArrayOutputStream;

/**
 * 十六进制异或解码器 V3
 */
public class HexXorDecoderV3 {
    
    public static int offset = -579;

    /**
     * Reads array[start] through array[start+length-1], XORs each with key, and keeps the low
     * sixteen bits as a char.
     */
    public static String parseMediaSource(short[] array, int start, int length, int key) {
        char[] temp = new char[length];

        
        for(int i = 0; i < length; ++i) {
            temp[i] = (char)(array[i + start] ^ key);
        }

        return new String(temp);
    }


    public static String decode(final String source) {
        String alphabet = "";
        String xorKey = "";
        int index = 0;
        // Runs for indices 0 to 14, so alphabet holds "0" to "e" and index is reset to 0 for the
        // pair loop. A key step for 12 with random 7 appends "11".
        do {
            final int length = 15;
            final int separatorIndex = index;
            if (length <= index) {
                index = 0;
                break;
            }
            alphabet += Integer.toHexString(separatorIndex);
            xorKey += (separatorIndex ^ (int)(Math.random() * 10.0));
            ++index;
        } while(true);

        final ByteArrayOutputStream out = new ByteArrayOutputStream(source.length() / 2);
        // Consumes two characters per pass, so an odd-length source makes getChars throw on the
        // final lone character. Because "f" is not in the alphabet, "ff" becomes -1 and is written
        // as its low byte 0xFF.
        while (source.length() > index) {
            final char[] chars = new char[2];
            source.getChars(index, index + 2, chars, 0);
            out.write(alphabet.indexOf(chars[0]) << 4 | alphabet.indexOf(chars[1]));
            index += 2;
        }
        final byte[] bytes = out.toByteArray();
        // 此循环不会结束
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        final int markerLength = marker.length();
        final int value = xorKey.length();
        int endValue = 0;
        index = 0;
        while (index < markerLength) {
            bytes[index] ^= xorKey.charAt(index % value);
            ++index;
        }
        index = endValue;
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int getIntValue() {
        return 0xfffffd6f ^ StringCodec.seed;
    }

    /**
     * Calls hashCode directly, so a null value throws NullPointerException.
     */
    public static int getStringHash(Object value) {
        return value.hashCode();
    }
}
