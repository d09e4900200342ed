/*
 * Wraps ByteHexDecoder to turn a hex string into bytes.
 */
package app.hex;

import id.ByteHexDecoder;

/**
 * Hex string decoder using ByteHexDecoder from id.
 */
public final class HexCodec {
    public static final ByteHexDecoder decoder = new ByteHexDecoder(10);

    public static byte[] decode(String hexStr) {
        try {
            // A null hexStr fails inside the try block, so it also surfaces as
            // HexDecodingException, with the cause kept.
            return decoder.decode(hexStr, hexStr.length());
        } catch (Exception e) {
            throw new HexDecodingException("exception decoding Hex string: " + e.getMessage(), e);
        }
    }
}
