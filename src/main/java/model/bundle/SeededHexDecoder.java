/*
 * Holds static string helpers. decode builds a fifteen-digit alphabet and a key string from
 * Math.random, packs each pair of input characters into one byte using their alphabet positions,
 * XORs the bytes cyclically with the key, and returns the result as a String. decodeShorts XORs
 * each short in a slice with a mask to produce a char. mask combines a constant with
 * ConstantsB.seed, and hashOf returns hashCode.
 */
package model.bundle;

import app.constants.ConstantsB;

import java.io.ByteArrayOutputStream;

public class SeededHexDecoder {
   public static int seed = -489;

   public static int hashOf(Object o) {
      return o.hashCode();
   }

   public static String decode(String s) {
      String hex = "";
      String seed = "";
      int i = 0;

      while (i < 15) {
         hex = hex + Integer.toHexString(i);
         // Each step appends the decimal text of a random digit XOR i, so one step can add one or
         // two characters to the key.
         seed = seed + ((int)(Math.random() * 10.0) ^ i);
         i++;
      }

      // never exits: hex is never empty
      while (hex.length() > 0) {
      }

      ByteArrayOutputStream bis = new ByteArrayOutputStream(s.length() / 2);
      int pos = 0;

      while (pos < s.length()) {
         int b = hex.indexOf(s.charAt(pos));
         int c = hex.indexOf(s.charAt(pos + 1));
         bis.write(b << 4 | c);
         pos += 2;
      }

      byte[] bytes = bis.toByteArray();
      byte[] arr = bytes;
      int len = bytes.length;
      int seedLen = seed.length();
      int j = 0;

      while (j < len) {
         int idx = j;
         // The key repeats cyclically: byte j uses key character j % seedLen, so a 16-character
         // key would be reused starting at byte 16.
         arr[idx] = (byte)(arr[idx] ^ seed.charAt(j % seedLen));
         j++;
      }

      return new String(arr);
   }

   public static String decodeShorts(short[] data, int offset, int count, int mask) {
      char[] out = new char[count];

      for (int i = 0; i < count; i++) {
         // For example, short 0x41 with mask 0x01 gives char 0x40.
         out[i] = (char)(data[offset + i] ^ mask);
      }

      return new String(out);
   }

   public static int mask() {
      return 0xfffffc6d ^ ConstantsB.seed;
   }
}
