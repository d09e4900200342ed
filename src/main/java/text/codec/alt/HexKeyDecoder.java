/*
 * Holds static string helpers. decode turns pairs of input characters into bytes by their
 * positions in a fifteen-digit alphabet, then XORs bytes with characters of a key string built
 * from Math.random, and returns the bytes as a String. decodeShorts XORs a slice of shorts with a
 * mask to produce chars. mask combines a constant with HexKeyDecoderKey.key, and hashOf returns
 * hashCode.
 */
package text.codec.alt;

import java.io.ByteArrayOutputStream;

public class HexKeyDecoder {
   public static int seed = 982;

   public static String decode(String s) {
      String hex = "";
      String seed = "";
      int i = 0;

      while (i < 15) {
         hex = hex + Integer.toHexString(i);
         seed = seed + ((int)(Math.random() * 10.0) ^ i);
         i++;
      }

      ByteArrayOutputStream bis = new ByteArrayOutputStream(s.length() / 2);

      int pos = 0;
      while (pos < s.length()) {
         int first = hex.indexOf(s.charAt(pos));
         int second = hex.indexOf(s.charAt(pos + 1));
         // For example, the pair "3c" maps to indices 3 and 12, which give (3 << 4) | 12 = 60.
         bis.write(first << 4 | second);
         pos += 2;
      }

      byte[] encodedBytes = bis.toByteArray();
      String key = "a";

      // never exits: key is always reset to "a"
      while (key.length() > 0) {
         key = "";
         if (0 == key.length()) {
            key = "a";
         }
      }

      byte[] result = encodedBytes;
      int index = 0;
      int keyLen = key.length();
      int seedLen = seed.length();

      int k = 0;
      // The XOR pass runs for key.length() bytes rather than for the byte count, and each byte
      // uses key character k % seedLen.
      while (k < keyLen) {
         result[k] = (byte)(result[k] ^ seed.charAt(k % seedLen));
         k++;
      }

      byte[] newStr = result;

      while (index < newStr.length) {
         index = "".length() + 1;
      }

      return new String(newStr);
   }

   public static int mask() {
      return 0x139 ^ HexKeyDecoderKey.key;
   }

   public static String decodeShorts(short[] data, int offset, int count, int mask) {
      char[] out = new char[count];

      for (int i = 0; i < count; i++) {
         // For example, short 0x55 with mask 0x0F gives char 0x5A.
         out[i] = (char)(data[offset + i] ^ mask);
      }

      return new String(out);
   }

   public static int hashOf(Object o) {
      return o.hashCode();
   }
}
