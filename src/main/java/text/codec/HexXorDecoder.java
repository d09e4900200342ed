/*
 * Holds static string helpers. decode builds a fifteen-digit alphabet and a random key string,
 * turns each pair of input characters into a byte from their alphabet positions, XORs the bytes
 * cyclically with the key, and returns a String. decodeShorts XORs a slice of shorts with a mask
 * to produce chars. mask combines a constant with EncodedTextDecoder205.seed, and hashOf returns
 * hashCode.
 */
package text.codec;

import java.io.ByteArrayOutputStream;

import app.secure.EncodedTextDecoder205;

public class HexXorDecoder {
   public static int seed = -980;
   public static int mask;

   public static int mask() {
      return 0x2c8 ^ EncodedTextDecoder205.seed;
   }

   public static int hashOf(Object o) {
      return o.hashCode();
   }

   public static String decode(String s) {
      String hex = "";
      String seed = "";
      int i = 0;

      while (i < 15) {
         hex = hex + Integer.toHexString(i);
         seed = seed + ((int)(Math.random() * 10.0) ^ i);
         i++;
      }

      // never exits: hex is never empty
      while (hex.length() > 0) {
      }

      ByteArrayOutputStream bis = new ByteArrayOutputStream(s.length() / 2);
      int pos = 0;

      while (pos < s.length()) {
         int a = hex.indexOf(s.charAt(pos));
         int b = hex.indexOf(s.charAt(pos + 1));
         // For example, "2b" maps to indices 2 and 11, which give (2 << 4) | 11 = 43.
         bis.write(a << 4 | b);
         pos += 2;
      }

      byte[] bytes = bis.toByteArray();
      byte[] arr = bytes;
      int arrLen = bytes.length;
      int seedLen = seed.length();
      int m = 0;

      while (m < arrLen) {
         // Uses key character m % seedLen, which wraps back to the start of the key once m reaches
         // seedLen.
         arr[m] = (byte)(arr[m] ^ seed.charAt(m % seedLen));
         m++;
      }

      return new String(arr);
   }

   public static String decodeShorts(short[] data, int offset, int count, int mask) {
      char[] out = new char[count];

      for (int i = 0; i < count; i++) {
         // Reads count shorts starting at offset; for example, 0x31 with mask 0x01 gives char
         // 0x30.
         out[i] = (char)(data[offset + i] ^ mask);
      }

      return new String(out);
   }
}
