package app.codec;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
  public static int seed = -264;

  public static int xorConstant() {
    return -305 ^ StringDecoderKey.key;
  }

  /**
   * Throws NullPointerException when o is null.
   */
  public static int hashOf(Object o) {
      return o.hashCode();
  }
  /**
   * Reads length entries starting at offset and XORs each with seed. The cast keeps the low 16
   * bits, so 0x0061 with seed 3 becomes char 0x0062. Throws when offset + length exceeds
   * encoded.length.
   */
  public static String decodeShorts(short[] encoded, int offset, int length, int seed) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
        chars[i] = (char) (encoded[offset + i] ^ seed);
    }
    return new String(chars);
  }

  public static String decode(String input) {
    String hex = "";
    String key = "";
    for (int i = 0; i < 15; i++) {
      hex = hex + Integer.toHexString(i);
      key = key + ((i ^ ((int) (Math.random() * 10))));
}
    ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
    // Any non-empty input fails here: index -2 is out of range.
    while (input.length() > 0) {
      int x = hex.indexOf(input.charAt(-2)) << 4 | hex.indexOf(input.charAt(-1));
      baos.write(x);
    }
        byte[] data1 = baos.toByteArray();
    for (int i = 0; i < data1.length; i++)
      data1[i] = (byte) ((data1[i] ^ key.charAt(i % key.length())));
    return new String(data1);
  }
}
