/*
 * Pins down two uses of BitBuffer. One reads bits from a byte array, low bit first, with head as
 * the byte index and bitOffset as the bit within it. The other is a 64-slot Object ring whose head
 * and tail indices wrap around the array end. Its discards null the freed slots, and grow doubles
 * the array, oldest item first.
 */
package io.bits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BitBufferTest {
    @Test
    public void readsBitsFromTheLowEndAcrossBytes() {
        // 0xB5 is 1011 0101. Bit 0 gives true. Bits 1 to 3 (0, 1, 0, low first) give 2. Bits 4 to
        // 7 (1011) with the low four bits of 0xFF give 0xFB, leaving the position at byte 1, bit
        // 4.
        BitBuffer bits = new BitBuffer(new byte[] {(byte) 0xB5, (byte) 0xFF});
        assertTrue(bits.readBit());
        assertEquals(2, bits.readBits(3));
        assertEquals(0xFB, bits.readBits(8));
        assertEquals(1, bits.head);
        assertEquals(4, bits.bitOffset);
    }

    @Test
    public void advancingPastTheEndThrows() {
        BitBuffer bits = new BitBuffer(new byte[] {1});
        // Eight bits use up the single byte exactly, so one more bit is past the end.
        bits.advanceBits(8);
        assertThrows(IllegalStateException.class, () -> bits.advanceBits(1));
    }

    @Test
    public void ringDiscardsWrapAroundTheArrayEnd() {
        BitBuffer ring = new BitBuffer();
        Object[] slots = (Object[]) ring.buffer;
        assertEquals(64, slots.length);
        // Each slot holds its own index, so moved or cleared slots can be told apart.
        for (int i = 0; i < slots.length; i++) {
            slots[i] = i;
        }
        // Tail 60 and head 2 span slots 60, 61, 62, 63, 0 and 1, so six items. discardHead(4)
        // frees 1, 0, 63 and 62, moving head back to 62. discardTail(2) then frees 60 and 61, and
        // tail reaches head at 62, which is empty.
        ring.tail = 60;
        ring.head = 2;
        assertEquals(6, ring.size());
        ring.discardHead(4);
        assertEquals(62, ring.head);
        assertNull(slots[0]);
        assertNull(slots[63]);
        assertEquals(61, slots[61]);
        ring.discardTail(2);
        assertEquals(62, ring.tail);
        assertEquals(0, ring.size());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ring.discardTail(1));
    }

    @Test
    public void growKeepsTheOldestItemFirst() {
        BitBuffer ring = new BitBuffer();
        Object[] slots = (Object[]) ring.buffer;
        for (int i = 0; i < slots.length; i++) {
            slots[i] = i;
        }
        // Head equal to tail with all 64 slots filled is a full ring. grow copies it into 128
        // slots starting at the tail, so slot 10 becomes grown[0], slot 9 becomes grown[63], and
        // grown[64] onwards stay empty.
        ring.tail = 10;
        ring.head = 10;
        ring.grow();
        Object[] grown = (Object[]) ring.buffer;
        assertEquals(128, grown.length);
        assertEquals(10, grown[0]);
        assertEquals(9, grown[63]);
        assertEquals(64, ring.size());
        assertNull(grown[64]);
    }
}
