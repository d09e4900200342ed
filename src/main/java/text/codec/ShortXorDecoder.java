/*
 * Holds static string helpers. decode builds a fifteen-digit alphabet and a key string from
 * Math.random, reads the input as character pairs that become bytes, XORs the bytes cyclically
 * with the key, and returns a String. decodeShorts XORs a slice of shorts with a mask to produce
 * chars. mask combines a constant with ShortXorDecoderKey.key, and hashOf returns hashCode.
 */
package text.codec;

import java.io.ByteArrayOutputStream;

public class ShortXorDecoder {
   public static int seed = -872;
   public static int code;

   public static int mask() {
      return 0x1a7 ^ ShortXorDecoderKey.key;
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

      ByteArrayOutputStream bis = new ByteArrayOutputStream(s.length() / 2);

      // throws for any non-empty input
      while (s.length() > 0) {
         int a = hex.indexOf(s.charAt(-2));
         int b = hex.indexOf(s.charAt(-1));
         bis.write(a << 4 | b);
      }

      byte[] bytes = bis.toByteArray();
      byte[] arr = bytes;
      int len = bytes.length;
      int seedLen = seed.length();
      int m = 0;

      while (m < len) {
         // Byte m takes key character m % seedLen, so the key repeats across the bytes.
         arr[m] = (byte)(arr[m] ^ seed.charAt(m % seedLen));
         m++;
      }

      return new String(arr);
   }

   public static String decodeShorts(short[] data, int offset, int count, int mask) {
      char[] out = new char[count];

      for (int i = 0; i < count; i++) {
         // For example, short 0x61 with mask 0x20 gives char 0x41.
         out[i] = (char)(data[offset + i] ^ mask);
      }

      return new String(out);
   }
}
