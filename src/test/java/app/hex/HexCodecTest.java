/*
 * Checks HexCodec.decode: pairs of hex digits in either case become bytes with white space
 * skipped, and each kind of malformed input shown surfaces as HexDecodingException.
 */
package app.hex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class HexCodecTest {
    @Test
    public void decodesHexAndSkipsWhiteSpace() {
        // Space and newline are skipped, and "FF" gives (byte) 0xff just as lower case would.
        assertArrayEquals(new byte[] {0x0a, (byte) 0xff, 0x10}, HexCodec.decode("0a FF\n10"));
    }

    @Test
    public void badInputBecomesHexDecodingException() {
        assertThrows(HexDecodingException.class, () -> HexCodec.decode("0g"));
        // Three digits leave one unpaired, which counts as malformed.
        assertThrows(HexDecodingException.class, () -> HexCodec.decode("abc"));
        // A null string raises HexDecodingException as well.
        assertThrows(HexDecodingException.class, () -> HexCodec.decode(null));
    }
}
