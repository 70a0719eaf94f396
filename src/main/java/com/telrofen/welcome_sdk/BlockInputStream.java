/*
 * Wraps a byte stream and serves its bytes after passing them, 8 at a time, through a keyed round
 * function, through the usual InputStream read calls. The constructor turns a two-word key into
 * four round keys and, in mode 3, copies an 8-byte starting chain value. Every read path calls
 * fillBlock first, which reads one full block, runs transformBlock on it and reads one byte ahead
 * so the last block can be found and its padding cut off. bufferPos and bufferLimit track which
 * bytes of the current block are still to be handed out.
 */
package com.telrofen.welcome_sdk;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockInputStream extends FilterInputStream {
   /**
    * (sqrt(5) - 1) * 2^15 is about 40503, above the short range, so the cast wraps it to a
    * negative value; each round uses it scaled by a count that falls from rounds to 1.
    */
   private static final short delta = (short)((int)((Math.sqrt(5.0D) - 1.0D) * Math.pow(2.0D, 15.0D)));
   private int blockIndex;
   private final int mode;
   private final int rounds;
   /**
    * cycleLength and cycleLimit are both set to 100, so fillBlock transforms every block.
    */
   private final int cycleLength;
   private final int cycleLimit;
   /**
    * The current block, transformed in place; bytes from bufferPos up to bufferLimit are still
    * unread.
    */
   private byte[] block;
   /**
    * Mode 3 only: the previous block as it came from the stream, XORed into the next transformed
    * block; it starts as the iv.
    */
   private byte[] chain;
   /**
    * Copy of the incoming block, saved before the transform overwrites it, so it can become the
    * next chain value.
    */
   private byte[] chainCopy;
   /**
    * One byte read ahead of the current block; Integer.MAX_VALUE means nothing has been read yet
    * and a negative value means end of stream.
    */
   private int peekByte;
   private int bufferLimit;
   private int bufferPos;
   /**
    * keyA to keyD are the round key words built by the constructor and read by transformBlock.
    */
   private int keyA;
   private int keyB;
   private int keyC;
   private int keyD;

   /**
    * Expects key to hold at least two ints and, in mode 3, iv to hold at least 8 bytes.
    */
   public BlockInputStream(InputStream stream, int[] key, int variant, byte[] iv, int roundCount, int mode) throws IOException {
      this(stream, key, variant, iv, roundCount, mode, (byte)0);
   }

   private BlockInputStream(InputStream stream, int[] key, int variant, byte[] iv, int roundCount, int mode, byte tag) throws IOException {
      // Buffering keeps the one-byte peeks and short block reads from each reaching the source
      // stream.
      super(new BufferedInputStream(stream, 4096));
      this.blockIndex = 1;
      this.peekByte = Integer.MAX_VALUE;
      this.block = new byte[8];
      this.chain = new byte[8];
      this.chainCopy = new byte[8];
      // Position and limit both at 8 make the first fillBlock call load a block.
      this.bufferPos = 8;
      this.bufferLimit = 8;
      // Clamps the round count to 5..16; for example 3 becomes 5 and 20 becomes 16.
      this.rounds = Math.min(Math.max(roundCount, 5), 16);
      this.mode = mode;
      // Only mode 3 chains blocks, so other modes never touch iv.
      if (mode == 3) {
         System.arraycopy(iv, 0, this.chain, 0, 8);
      }

      // Packs key[0] as the high and key[1] as the low 32 bits of one long; the mask stops sign
      // extension of negative ints.
      long high = (key[0] & 4294967295L) << 32;
      long combined = key[1] & 4294967295L | high;
      if (variant == 0) {
         this.keyA = (int)combined;
         // The shift is arithmetic, so a negative packed key stays negative.
         long shifted = combined >> 3;
         // delta is widened to long, multiplied, and the upper 32 bits of the product are kept.
         this.keyB = (int)(delta * shifted >> 32);
         this.keyC = (int)(combined >> 32);
         this.keyD = (int)(shifted + delta);
      } else {
         // Any nonzero variant mixes its value into the low word for keyB and keyC.
         int low = (int)combined;
         this.keyA = low;
         this.keyB = low * variant;
         this.keyC = variant ^ low;
         this.keyD = (int)(combined >> 32);
      }

      this.cycleLength = 100;
      this.cycleLimit = 100;
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      // end is exclusive; bounds are not checked here, so a bad offset or length fails when buffer
      // is written.
      int end = offset + length;

      for(int pos = offset; pos < end; ++pos) {
         this.fillBlock();
         int index = this.bufferPos;
         if (index >= this.bufferLimit) {
            // At end of stream this gives -1 if nothing was copied in this call, otherwise the
            // count copied; for length 10 stopping at offset + 3, it returns 10 - 7 = 3.
            return pos == offset ? -1 : length - (end - pos);
         }

         byte[] current = this.block;
         this.bufferPos = index + 1;
         buffer[pos] = current[index];
      }

      return length;
   }

   @Override
   public int available() throws IOException {
      // Can read a whole block from the source just to answer; the result counts only bytes left
      // in the current block.
      this.fillBlock();
      return this.bufferLimit - this.bufferPos;
   }

   @Override
   public int read() throws IOException {
      this.fillBlock();
      int index = this.bufferPos;
      if (index >= this.bufferLimit) {
         return -1;
      } else {
         byte[] current = this.block;
         this.bufferPos = index + 1;
         // The mask keeps a 0xFF byte from being returned as -1, which would signal end of stream.
         return current[index] & 255;
      }
   }

   @Override
   public long skip(long count) throws IOException {
      long skipped;

      // Skips by reading one byte at a time, so skipped blocks still go through the transform and
      // chaining.
      for(skipped = 0L; skipped < count && this.read() != -1; ++skipped) {
      }

      return skipped;
   }

   @Override
   public boolean markSupported() {
      // The block and chain state could not be rewound, so mark is reported as unsupported.
      return false;
   }

   // Runs the cipher rounds over the current 8-byte block; mode 3 chains it with the previous block.
   private void transformBlock() {
      if (this.mode == 3) {
         byte[] current = this.block;
         System.arraycopy(current, 0, this.chainCopy, 0, current.length);
      }

      byte[] current = this.block;
      // Reads the block as two big-endian 32-bit halves; each mask drops the sign bits spread by
      // promoting a byte to int.
      int left = (current[0] << 24 & -16777216) + (current[1] << 16 & 16711680) + (current[2] << 8 & '\uff00') + (current[3] & 255);
      int right = (current[4] << 24 & -16777216) + (current[5] << 16 & 16711680) + (current[6] << 8 & '\uff00') + (current[7] & 255);

      // Each round updates right from left, then left from the new right.
      for(int round = 0; round < this.rounds; ++round) {
         // + binds tighter than ^, so this subtracts ((rounds-round)*delta + left) ^ ((left<<4) +
         // keyC) ^ ((left>>>5) + keyD).
         right -= (this.rounds - round) * delta + left ^ (left << 4) + this.keyC ^ (left >>> 5) + this.keyD;
         // Same grouping: ((right<<4) + keyA) ^ (delta*(rounds-round) + right) ^ ((right>>>5) +
         // keyB).
         left -= (right << 4) + this.keyA ^ delta * (this.rounds - round) + right ^ (right >>> 5) + this.keyB;
      }

      byte[] output = this.block;
      // Writes the halves back big-endian into the same array.
      output[0] = (byte)(left >> 24);
      output[1] = (byte)(left >> 16);
      output[2] = (byte)(left >> 8);
      output[3] = (byte)left;
      output[4] = (byte)(right >> 24);
      output[5] = (byte)(right >> 16);
      output[6] = (byte)(right >> 8);
      output[7] = (byte)right;
      if (this.mode == 3) {
         for(int i = 0; i < 8; ++i) {
            this.block[i] ^= this.chain[i];
         }

         // The input block saved at the start becomes the chain for the next block.
         byte[] saved = this.chainCopy;
         System.arraycopy(saved, 0, this.chain, 0, saved.length);
      }

   }

   // Loads the next block once the current one is used up; the last byte of the final block gives its padding length.
   private int fillBlock() throws IOException {
      if (this.peekByte == Integer.MAX_VALUE) {
         this.peekByte = this.in.read();
      }

      // Loads only after all 8 bytes are used; after a padded last block bufferPos stays below 8,
      // so reads keep returning end of stream.
      if (this.bufferPos == 8) {
         int first = this.peekByte;
         byte[] current = this.block;
         current[0] = (byte)first;
         if (first < 0) {
            // An empty source throws here, as does a source that ends exactly at a block boundary
            // when another block is needed.
            throw new IllegalStateException("unexpected block size");
         }

         int filled = 1;

         do {
            // read may return fewer bytes than asked, so this loops until the block is full or the
            // source ends.
            int read = this.in.read(this.block, filled, 8 - filled);
            if (read <= 0) {
               break;
            }

            filled += read;
         } while(filled < 8);

         if (filled < 8) {
            // A part-filled block means the source length is not a multiple of 8.
            throw new IllegalStateException("unexpected block size");
         }

         int length = this.cycleLength;
         if (length == this.cycleLimit) {
            this.transformBlock();
         } else {
            if (this.blockIndex <= length) {
               this.transformBlock();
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
            // The last byte of the final block is its padding count; a value of 3 leaves 5 bytes
            // to serve, and a value of 8 or more leaves none.
            this.bufferLimit = 8 - (this.block[7] & 255);
         } else {
            this.bufferLimit = 8;
         }
      }

      return this.bufferLimit;
   }
}
