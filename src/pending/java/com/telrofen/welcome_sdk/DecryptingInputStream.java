/*
 * Decrypts a wrapped byte stream in 8-byte blocks as the caller reads it. Every read path calls
 * fillBlock, which loads and decrypts a new block once blockPos reaches 8, then uses a one-byte
 * lookahead to tell whether it is the last block, which is trimmed by its padding byte.
 * decryptBlock packs the block into two big-endian ints for BlockCipher.processBlock and, in mode
 * 2, chains each block to the previous ciphertext. Input must be a whole number of blocks.
 */
package com.telrofen.welcome_sdk;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {
    private CipherKeySchedule cipher;
    private int[] keyWords;
    private byte[] block;
    private byte[] savedBlock;
    private byte[] feedback;
    private int blockPos;
    private int blockLength;
    private int firstByte = Integer.MAX_VALUE;
    private int counter = 1;
    private int mode;
    private final int streamLimit;
    private final int counterLimit;
    private final int rounds;

    // Reads and decrypts the next 8-byte block once the current one is used up;
    // the last byte of the final block holds the padding length.
    private int fillBlock() throws IOException {
        // The lookahead byte is read once up front; after that each refill reads the next one, so
        // the end of input is known while the last block is still being served.
        if (firstByte == Integer.MAX_VALUE) {
            firstByte = in.read();
        }
        if (blockPos == 8) {
            block[0] = (byte) firstByte;
            // Running out of input at a block boundary, including an empty input, throws rather
            // than returning -1.
            if (firstByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i = 1;
            // read may return fewer bytes than asked for, so the loop keeps going until the 7
            // remaining bytes are filled or the input ends.
            do {
                int r = in.read(block, i, 8 - i);
                if (r <= 0) {
                    break;
                }
                i += r;
            } while (i < 8);
            if (i < 8) {
                throw new IllegalStateException("unexpected block size");
            }

            // When the limits differ, only the first streamLimit blocks of each counterLimit-block
            // cycle are decrypted; the constructor sets both to 100, so every block is decrypted.
            if (streamLimit == counterLimit) {
                decryptBlock();
            } else {
                if (counter <= streamLimit) {
                    decryptBlock();
                }
                if (counter < counterLimit) {
                    counter++;
                } else {
                    counter = 1;
                }
            }
            firstByte = in.read();
            blockPos = 0;
            // Example: if no byte follows and block[7] is 3, only the first 5 bytes of this block
            // are returned.
            blockLength = (firstByte < 0) ? 8 - (block[7] & 0xff) : 8;
        }
        return blockLength;
    }
    private void decryptBlock() {
        if (mode == 2) {
            // The ciphertext is copied before being overwritten in place, because it becomes the
            // feedback for the next block.
            System.arraycopy(block, 0, savedBlock, 0, block.length);
        }
        // The masks strip the sign extension that negative bytes get when shifted as ints.
        int I0 = (block[0] << 24) & 0xff000000 | (block[1] << 16) & 0x00ff0000 | (block[2] << 8) & 0x0000ff00 | block[3] & 0x000000ff;
        int I1 = (block[4] << 24) & 0xff000000 | (block[5] << 16) & 0x00ff0000 | (block[6] << 8) & 0x0000ff00 | block[7] & 0x000000ff;
        // The result is read back from keyWords rather than returned.
        BlockCipher.processBlock(I0, I1, false, rounds, cipher.primaryKeys, cipher.secondaryKeys, keyWords);
        I0 = keyWords[0];
        I1 = keyWords[1];
        block[0] = (byte) (I0 >> 24);
        block[1] = (byte) (I0 >> 16);
        block[2] = (byte) (I0 >> 8);
        block[3] = (byte) I0;
        block[4] = (byte) (I1 >> 24);
        block[5] = (byte) (I1 >> 16);
        block[6] = (byte) (I1 >> 8);
        block[7] = (byte) I1;
        if (mode == 2) {
            for (int i = 0; i < 8; i++) {
                // XOR with the previous ciphertext, or with the IV for the first block, gives the
                // plaintext, as in CBC decryption.
                block[i] ^= feedback[i];
            }
            System.arraycopy(savedBlock, 0, feedback, 0, savedBlock.length);
        }
    }

    @Override
    public int available() throws IOException {
        fillBlock();

        // Counts only the bytes left in the current block, and may block while fillBlock reads
        // ahead.
        return blockLength - blockPos;
    }

    @Override
    public int read() throws IOException {
        fillBlock();

        if (blockPos >= blockLength) {
            return -1;
        }

        return block[blockPos++] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int end = off + len;
        for (int i = off; i < end; i++) {
            fillBlock();
            if (blockPos >= blockLength) {
                if (i == off) {
                    return -1;
                } else {
                    // This equals i - off; for example, with off 0 and len 10, stopping at i 6
                    // reports 6 bytes.
                    return len - (end - i);
                }
            }
            b[i] = block[blockPos++];
        }
        return len;
    }
    @Override
    public long skip(long n) throws IOException {
        long i = 0;
        while (i < n) {
            // Bytes are decrypted and dropped one at a time so that blockPos and feedback stay in
            // step with the input.
            if (this.read() < 0) {
                break;
            }
            i++;
        }
        return i;
    }
    @Override
    public boolean markSupported() {
        // Resetting the wrapped stream would leave blockPos and feedback out of step with it.
        return false;
    }
    public DecryptingInputStream(InputStream in, int[] key, byte[] IV, int rounds, boolean masking, int mode) throws IOException {
        this(in, key, IV, rounds, false, mode, (byte) 0);
    }
    private DecryptingInputStream(InputStream in, int[] array, byte[] IV, int rounds, boolean masking, int mode, byte b) throws IOException {
        // Buffering matters because the lookahead reads single bytes from the wrapped stream.
        super(new BufferedInputStream(in, 4 * 1024));
        // Clamped to the range 3 to 16; for example, 20 becomes 16 and 1 becomes 3.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        block = new byte[8];
        feedback = new byte[8];
        savedBlock = new byte[8];
        keyWords = new int[2];
        // Starting at 8 marks the block as used up, so the first read makes fillBlock load the
        // first block.
        blockPos = 8;
        blockLength = 8;
        this.mode = mode;
        if (this.mode == 2) {
            // Mode 2 needs an IV of at least 8 bytes, and only its first 8 bytes seed the
            // feedback.
            System.arraycopy(IV, 0, feedback, 0, 8);
        }
        cipher = new CipherKeySchedule(array, this.rounds, true, masking);
        streamLimit = 100;
        counterLimit = 100;
    }

}
