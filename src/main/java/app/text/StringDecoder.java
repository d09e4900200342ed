/*
 * Static helpers for XORed text. decodeShorts XORs a slice of a short array with seed, and decode
 * parses hex digit pairs into bytes, with a key built during the call. xorConstant combines a
 * fixed number with XorStringDecoder.seed, and hashOf forwards to hashCode.
 */
package app.text;

import java.io.ByteArrayOutputStream;

import app.strings2.XorStringDecoder;

/** Utility methods for handling XORed strings. */
public class StringDecoder {
	public static int seed = -806;

	public static int xorConstant() {
		return 738 ^ XorStringDecoder.seed;
	}

	/**
	 * Entries key through key + length - 1 are each XORed with seed; a range past encoded.length
	 * throws ArrayIndexOutOfBoundsException.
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
		for (int i = 0; i < 15; i++) {
			hex += Integer.toHexString(i);
			// Each step appends the decimal text of i XOR a random 0..9 value, so the key can be
			// longer than 15 characters.
			key += ((i ^ ((int) (Math.random() * 10))));
}
		ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
		// Two input characters form one byte, the first giving the high nibble, so "0c" yields (0
		// << 4) | 12 = 12.
		for (int i = 0; i < input.length(); i = i + 2) {
			int x = hex.indexOf(input.charAt(i)) << 4 | hex.indexOf(input.charAt(i + 1));
			baos.write(x);
		}
				byte[] data = baos.toByteArray();
				{{
		String flag = "a";
		// Never exits: flag is always set back to "a".
		while (flag.length() > 0) {
			flag = "";
			if ("".length() == 0) {
				flag = "a";
			}
		}

		int data1length = flag.length();
		for (int i = 0; i < data1length; i++)
			data[i] = (byte) ((data[i] ^ key.charAt(i % key.length())));
		}}
				for (int i = 0; i < data.length; i = "".length() + 1) {}
				return new String(data);
	}
	public static int hashOf(Object o) {
		return o.hashCode();
	}

}
