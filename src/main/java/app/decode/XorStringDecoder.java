/*
 * Decodes strings held as XORed data. fromShortsXor maps a range of shorts to chars by XOR with a
 * seed. decodeHexXor builds a hex alphabet and a random digit key, reads enc two chars at a time
 * into bytes, XORs each byte with the key cycled by index, and returns the bytes as a String. mask
 * XORs a constant with the imported decoder's static key, and hash forwards to hashCode.
 */
package app.decode;

import com.ixtevex.android.tv.utils.StringDecoder;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
    public static int key = -63;

    public static String fromShortsXor(short[] obfuscatedChars, int start, int length, int seed) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (obfuscatedChars[start + i] ^ seed);
        }
        return new String(decoded);
    }

    public static int mask() {
        // The other key field is read when mask is called, not cached here.
        return 0xffffff5c ^ StringDecoder.key;
    }

    public static int hash(Object o) {
        // A null o throws NullPointerException.
        return o.hashCode();
    }

    public static String decodeHexXor(String enc) {
        String s = "";
        String str = "";
        int i = 0;
        while (i < 15) {
            s = new StringBuffer().append(s).append(Integer.toHexString(i)).toString();
            // dec gains one or two digits per step, since the random value 0 to 9 XOR i can reach
            // 15.
            str = new StringBuffer().append(str).append((int) (Math.random() * 10.0d) ^ i).toString();
            i++;
        }
        String hex = s;
        String dec = str;
        int decLength = dec.length();
        // Never ends: hex is never empty
        while (hex.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(enc.length() / 2);
        int i2 = 0;
        while (i2 < enc.length()) {
            // The first char of each pair supplies the high four bits: "1f" would need 'f' at
            // indexOf 15, but hex only runs from "0" to "e".
            int j = (hex.indexOf(enc.charAt(i2)) << 4) | hex.indexOf(enc.charAt(i2 + 1));
            bos.write(j);
            i2 += 2;
        }
        byte[] b2 = bos.toByteArray();
        int b2Length = b2.length;
        int decIndex2 = 0;
        while (decIndex2 < b2Length) {
            // The key repeats by index modulo decLength, so byte 17 uses dec.charAt(17 %
            // decLength).
            b2[decIndex2] = (byte) (b2[decIndex2] ^ dec.charAt(decIndex2 % decLength));
            decIndex2++;
        }
        return new String(b2);
    }
}
