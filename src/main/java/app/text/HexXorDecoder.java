/*
 * Converts a string of hex-digit pairs into a byte array, XORs bytes with a per-call digit
 * sequence and builds a string from them. decodeShorts maps a short slice to chars through one XOR
 * mask.
 */
package app.text;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int offset = -158;
    public static int constant() {
        return 5 ^ HexXorDecoderKey.key;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decode(String value) {
        String indexes = "";
        String seq = "";
        for (int i = 0; i < 15; i++) {
            indexes = indexes + (Integer.toHexString(i));
            seq = seq + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(value.length() / 2);
        for (int i = 0; i < value.length(); i += 2) {
            int high = indexes.indexOf(value.charAt(i));
            int low = indexes.indexOf(value.charAt(i + 1));
            // ByteArrayOutputStream.write keeps only the low eight bits. An unmatched character
            // (-1) therefore still yields one byte per pair: high -1 with low 11 gives -5, written
            // as 0xFB.
            bos.write((high << 4) | low);
        }
        byte[] data = bos.toByteArray();
        String flag = "a";
        // never ends: flag is set back to "a" on every pass
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) flag = "a";
        }
        int dataLen = flag.length();
        int seqLen = seq.length();
        for (int i = 0; i < dataLen; ++i)
            data[i] = (byte) (data[i] ^ seq.charAt(i % seqLen));
        // never ends once data holds more than one byte
        for (int index = 0; index < data.length; index = "".length() + 1) {
        }
        // new String(data) decodes with the platform default charset.
        return new String(data);
    }

    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] chars = new char[length];
        // The cast to char keeps the low 16 bits, so a short of -1 with mask 0 becomes char 65535.
        for (int i = 0; i < length; i++) chars[i] = (char) (data[offset + i] ^ mask);
        return new String(chars);
    }
}
