/*
 * Serves two uses over one set of fields, and the constructor decides which. The no-argument
 * constructor sets up a ring of Object slots whose length is a power of two. In that mode
 * bitOffset holds length minus one as an index mask, head and tail mark the two ends, and
 * discardHead, discardTail, grow and size act on the ring. The byte-array constructor instead
 * reads bits least significant first, starting at byte head. In that mode bitOffset is the bit
 * position within the current byte and tail is the byte limit. readBit and readBits each move
 * forward through advanceBits.
 */
package io.bits;

import app.util.Helpers;

public final class BitBuffer {
   public Object buffer;
   public int bitOffset;
   public int head;
   public int tail;

   public BitBuffer() {
      int capacity = 64;
      int bitCount = Integer.bitCount(capacity);
      // Rounds capacity up to a power of two. 64 has a single set bit and stays 64, while 100
      // would give highestOneBit(99) << 1 = 128. The mask is then cap - 1, which is 63 here.
      int cap = bitCount != 1 ? Integer.highestOneBit(capacity - 1) << 1 : capacity;
      this.bitOffset = cap - 1;
      this.buffer = new Object[cap];
   }

   public BitBuffer(byte[] data) {
      this.buffer = data;
      this.tail = data.length;
   }

   public final void advanceBits(int n) {
      int byteIndex = n / 8;
      this.head += byteIndex;
      // For example, with bitOffset 6 and n 11: byteIndex is 1 and remainder is 6 + 3 = 9, so head
      // moves one more byte and bitOffset becomes 1.
      int remainder = this.bitOffset + (n - byteIndex * 8);
      this.bitOffset = remainder;
      if (remainder > 7) {
         this.head++;
         this.bitOffset = remainder - 8;
      }

      boolean valid = false;
      if (this.head >= 0) {
         int position = this.head;
         int limit = this.tail;
         // Sitting exactly at the limit counts as valid only at bit 0, that is, when every byte
         // has been fully consumed.
         if (position < limit || position == limit && this.bitOffset == 0) {
            valid = true;
         }
      }

      Helpers.checkState(valid);
   }

   public final void discardHead(int count) {
      if (count > 0) {
         if (count > this.size()) {
            throw new ArrayIndexOutOfBoundsException();
         } else {
            int start = 0;
            // Clears slots just below head first, then wraps to the array end for the rest. For
            // example, with head 2, count 5 and length 8: slots 0 to 1 are cleared, remaining is
            // 3, slots 5 to 7 are cleared, and head becomes 5.
            if (count < this.head) {
               start = this.head - count;
            }

            for (int i = start; i < this.head; i++) {
               ((Object[]) this.buffer)[i] = null;
            }

            int removed = this.head - start;
            int remaining = count - removed;
            this.head -= removed;
            if (remaining > 0) {
               int newLength = this.head = ((Object[]) this.buffer).length;
               int newHead = newLength - remaining;

               for (int j = newHead; j < this.head; j++) {
                  ((Object[]) this.buffer)[j] = null;
               }

               this.head = newHead;
            }
         }
      }
   }

   public final void discardTail(int count) {
      if (count > 0) {
         if (count > this.size()) {
            throw new ArrayIndexOutOfBoundsException();
         } else {
            int end = ((Object[]) this.buffer).length;
            if (count < end - this.tail) {
               end = this.tail + count;
            }

            for (int i = this.tail; i < end; i++) {
               ((Object[]) this.buffer)[i] = null;
            }

            int removed = end - this.tail;
            int remaining = count - removed;
            // Masking with length minus one wraps tail back to zero when it reaches the array end.
            this.tail = (this.tail + removed) & this.bitOffset;
            if (remaining > 0) {
               for (int j = 0; j < remaining; j++) {
                  ((Object[]) this.buffer)[j] = null;
               }

               this.tail = remaining;
            }
         }
      }
   }

   public final void grow() {
      int oldLength = ((Object[]) this.buffer).length;
      // The copies place the slots from tail to the array end first, followed by those before
      // tail. The new array therefore starts at the old tail and holds oldLength items, which is
      // why head becomes oldLength. Doubling past int range shows up as a negative newCap.
      int rightSize = oldLength - this.tail;
      int newCap = oldLength << 1;
      if (newCap < 0) {
         throw new RuntimeException("Max array capacity exceeded");
      } else {
         Object[] copy = new Object[newCap];
         System.arraycopy(this.buffer, this.tail, copy, 0, rightSize);
         System.arraycopy(this.buffer, 0, copy, rightSize, this.tail);
         this.buffer = copy;
         this.tail = 0;
         this.head = oldLength;
         this.bitOffset = newCap - 1;
      }
   }

   public final int size() {
      // Subtraction binds before &, so the mask absorbs wraparound. For example, head 2, tail 6
      // and mask 7 give (2 - 6) & 7 = 4.
      return this.head - this.tail & this.bitOffset;
   }

   public final boolean readBit() {
      int bit = ((((byte[])this.buffer)[this.head] & 0xFF) >> this.bitOffset) & 1;
      this.advanceBits(1);
      return bit == 1;
   }

   public final int readBits(int n) {
      int firstByte = this.head;
      int firstBits = Math.min(n, 8 - this.bitOffset);
      byte[] bytes = (byte[]) this.buffer;
      int nextIndex = firstByte + 1;
      // Takes firstBits bits from the current byte, starting at bitOffset. For example, with
      // bitOffset 3 and n 9: firstBits is 5 and the mask 255 >> 3 is 31. The loop then ORs in the
      // next byte shifted left by 5.
      int value = ((bytes[firstByte] & 255) >> this.bitOffset & 255 >> 8 - firstBits);
      int offset = firstBits;

      while (offset < n) {
         value |= (bytes[nextIndex] & 255) << offset;
         offset += 8;
         nextIndex++;
      }

      this.advanceBits(n);
      // -1 >>> (32 - n) keeps the low n bits, so 9 keeps 0x1FF and 32 keeps every bit.
      return value & -1 >>> 32 - n;
   }
}
