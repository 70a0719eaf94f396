/*
 * Wraps a byte stream and serves its bytes after XORing each block with a word taken from two key
 * arrays, through the usual InputStream read calls. The block size is the requested size clamped
 * to 4..8 bytes. The constructor builds both key arrays through KeySchedule. fillBuffer reads one
 * full block, calls advancePhase to pass the keys to KeySchedule and apply the XOR, then reads one
 * byte ahead so the final block's padding can be cut. phase steps through 0..3 and picks which
 * keyA word is used.
 */
package com.telrofen.welcome_sdk;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class XorBlockInputStream extends FilterInputStream {
   private int blockIndex;
   private final int cycleLength;
   private final int cycleLimit;
   private final int blockSize;
   private byte[] blockBuffer;
   /**
    * Index 0..3 of the keyA word used for the next block; it starts at 0.
    */
   private short phase;
   /**
    * One byte read ahead of the current block; Integer.MAX_VALUE means nothing has been read yet
    * and a negative value means end of stream.
    */
   private int peekByte;
   private int bufferLimit;
   private int bufferPos;
   private long[] keyA;
   private long[] keyB;

   /**
    * The public entry point; it forwards with a tag of zero.
    */
   public XorBlockInputStream(InputStream stream, int seedA, int seedB, short requestedBlockSize, int seedC, int mask) throws IOException {
      this(stream, seedA, seedB, requestedBlockSize, seedC, mask, (byte)0);
   }

   private XorBlockInputStream(InputStream stream, int seedA, int seedB, short requestedBlockSize, int seedC, int mask, byte tag) throws IOException {
      // Buffering keeps the one-byte peeks and short block reads from each reaching the source
      // stream.
      super(new BufferedInputStream(stream, 4096));
      this.blockIndex = 1;
      this.peekByte = Integer.MAX_VALUE;
      // The short is widened and clamped to 4..8; for example 2 becomes 4 and 16 becomes 8.
      this.blockSize = Math.min(Math.max(requestedBlockSize, 4), 8);
      this.blockBuffer = new byte[this.blockSize];
      this.keyA = new long[4];
      this.keyB = new long[4];
      // Position and limit both at blockSize make the first fillBuffer call load a block.
      this.bufferPos = this.blockSize;
      this.bufferLimit = this.blockSize;
      // Every seed is XORed with mask before derivation, and keyA also mixes in the block size.
      this.keyA = KeySchedule.deriveKey(seedA ^ mask, this.blockSize ^ mask);
      this.keyB = KeySchedule.deriveKey(seedB ^ mask, seedC ^ mask);
      // With both set to 100, fillBuffer calls advancePhase for every block.
      this.cycleLength = 100;
      this.cycleLimit = 100;
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      int end = offset + length;

      for(int pos = offset; pos < end; ++pos) {
         this.fillBuffer();
         int index = this.bufferPos;
         if (index >= this.bufferLimit) {
            // At end of stream this gives -1 if nothing was copied, otherwise the count copied so
            // far, pos - offset.
            return pos == offset ? -1 : length - (end - pos);
         }

         byte[] block = this.blockBuffer;
         this.bufferPos = index + 1;
         buffer[pos] = block[index];
      }

      return length;
   }

   @Override
   public int available() throws IOException {
      // Can read a whole block from the source just to answer.
      this.fillBuffer();
      return this.bufferLimit - this.bufferPos;
   }

   @Override
   public int read() throws IOException {
      this.fillBuffer();
      int index = this.bufferPos;
      if (index >= this.bufferLimit) {
         return -1;
      } else {
         byte[] block = this.blockBuffer;
         this.bufferPos = index + 1;
         // The mask keeps a 0xFF byte from being returned as -1.
         return block[index] & 255;
      }
   }

   @Override
   public long skip(long count) throws IOException {
      long skipped;

      // Skips by reading one byte at a time, so every skipped block still advances the phase and
      // key state.
      for(skipped = 0L; skipped < count && this.read() != -1; ++skipped) {
      }

      return skipped;
   }

   @Override
   public boolean markSupported() {
      return false;
   }

   // Loads the next block once the current one is used up; the last byte of the final block gives its padding length.
   private int fillBuffer() throws IOException {
      if (this.peekByte == Integer.MAX_VALUE) {
         this.peekByte = this.in.read();
      }

      // Loads only after all bytes of the block are used; after a padded last block bufferPos
      // stays below blockSize, so reads keep returning end of stream.
      if (this.bufferPos == this.blockSize) {
         int first = this.peekByte;
         this.blockBuffer[0] = (byte)first;
         if (first < 0) {
            // An empty source throws here, as does a source that ends exactly at a block boundary
            // when another block is needed.
            throw new IllegalStateException("unexpected block size");
         }

         int filled = 1;

         do {
            // read may return fewer bytes than asked, so this loops until the block is full or the
            // source ends.
            int read = this.in.read(this.blockBuffer, filled, this.blockSize - filled);
            if (read <= 0) {
               break;
            }

            filled += read;
         } while(filled < this.blockSize);

         if (filled < this.blockSize) {
            // A part-filled block means the source length is not a multiple of blockSize.
            throw new IllegalStateException("unexpected block size");
         }

         if (this.cycleLength == this.cycleLimit) {
            this.advancePhase();
         } else {
            if (this.blockIndex <= this.cycleLength) {
               this.advancePhase();
            }

            int index = this.blockIndex;
            if (index < this.cycleLimit) {
               this.blockIndex = index + 1;
            } else {
               this.blockIndex = 1;
            }
         }

         // End of stream here marks the block just loaded as the last.
         this.peekByte = this.in.read();
         this.bufferPos = 0;
         if (this.peekByte < 0) {
            int size = this.blockSize;
            // With blockSize 6 and a final byte of 2, bytes 0..3 are served; a value of blockSize
            // or more leaves none.
            this.bufferLimit = size - (this.blockBuffer[size - 1] & 255);
         } else {
            this.bufferLimit = this.blockSize;
         }
      }

      return this.bufferLimit;
   }

   // Advances the key state and XORs the current block with the key word of this phase.
   private void advancePhase() {
      // The key state is passed to KeySchedule before the XOR, so each block uses the state after
      // that call.
      KeySchedule.advanceKey(this.keyA, this.keyB, this.phase);

      for(int i = 0; i < this.blockSize; ++i) {
         byte[] block = this.blockBuffer;
         // Byte i takes bits 8i to 8i+7 of the chosen word, lowest byte first; for example i = 2
         // shifts by 16.
         block[i] ^= (byte)((int)(this.keyA[this.phase] >> (i << 3) & 255L));
      }

      // Wraps 3 back to 0, so every fourth block reuses the same keyA index.
      this.phase = (short)((this.phase + 1) % 4);
   }
}
