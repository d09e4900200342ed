/*
 * Static helpers that rebuild text from encoded data. decodeShorts XORs a slice of a short array
 * with a seed, and decode reads hex digit pairs into bytes and XORs them with a key built during
 * the call. xorConstant mixes a fixed number with QrXorKeys.seed, and hashOf forwards to hashCode.
 */
package app.animation;

import keys.QrXorKeys;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
  public static int seed = 324;

  public static int xorConstant() {
    return 992 ^ QrXorKeys.seed;
  }

  public static int hashOf(Object o) {
      return o.hashCode();
  }
  /**
   * Reads length entries starting at index key and XORs each with seed; the char cast keeps the
   * low 16 bits.
   */
  public static String decodeShorts(short[] encoded, int key, int length, int seed) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
        chars[i] = (char) ((int) encoded[key + i] ^ seed);
    }
    return new String(chars);
  }

  public static String decode(String input) {
    String hex = "";
    String key = "";
    // hex receives the digits 0 through e; key receives the decimal text of i XOR a random 0..9
    // value, so one step may add two characters.
    for (int i = 0; i < 15; i++) {
      hex += Integer.toHexString(i);
      key += ((i ^ ((int) (Math.random() * 10))));
}
    // Never exits: hex always holds 15 characters.
    while (hex.length() > 0) {}
    ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
    for (int i = 0; i < input.length(); i = i + 2) {
      int x = hex.indexOf(input.charAt(i)) << 4 | hex.indexOf(input.charAt(i + 1));
      baos.write(x);
    }
    byte[] data = baos.toByteArray();
    int data1length = data.length;
    for (int i = 0; i < data1length; i++)
      data[i] = (byte) ((data[i] ^ key.charAt(i % key.length())));
    return new String(data);
  }
}
