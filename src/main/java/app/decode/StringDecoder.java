/*
 * Static helpers that rebuild text from encoded data. decodeShorts XORs a slice of a short array
 * with seed, and decode turns hex digit pairs into bytes and then XORs them with a key made in the
 * same call. xorConstant mixes a fixed number with StringDecoderKey.key, and hashOf forwards to
 * hashCode.
 */
package app.decode;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
  public static int seed = -466;

  public static int xorConstant() {
    return 1010 ^ StringDecoderKey.key;
  }

  public static int hashOf(Object o) {
      return o.hashCode();
  }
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
    for (int i = 0; i < 15; i++) {
      hex += Integer.toHexString(i);
      key += ((i ^ ((int) (Math.random() * 10))));
}
    ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
    // Each step reads two characters and looks up their positions in hex, the first shifted into
    // the high nibble, so "1a" gives (1 << 4) | 10 = 26; an odd-length input makes charAt(i + 1)
    // throw.
    for (int i = 0; i < input.length(); i = i + 2) {
      int x = hex.indexOf(input.charAt(i)) << 4 | hex.indexOf(input.charAt(i + 1));
      baos.write(x);
    }
    byte[] data1 = baos.toByteArray();
    int data1length = data1.length;
    // Fails as soon as there is any byte: index -1 is out of range.
    while (data1length > 0) {
      data1[-1] ^= key.charAt(-1 % key.length());
    }
    for (int i = 0; i < data1.length; i = "".length() + 1) {}
    return new String(data1);
  }
}
