/*
 * Holds mutable decoding state as public fields with no accessors, so any code holding an instance
 * reads and writes it directly. The static int, int[] and char[] transforms exist only as
 * signatures: each throws UnsupportedOperationException whatever its arguments.
 */
package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks. Per the
 * project's rules it holds only the members that its callers compile against: it decodes nothing,
 * and each lookup throws, so the hidden strings stay hidden.
 */
public final class DecodeState {
    /**
     * Every field starts at its Java default (0, char 0 or false), and the class itself sets none.
     */
    public int index;
    public char current;
    public char previous;
    public int position;
    public int seed;
    public int offset;
    public int key;
    public int length;
    public int left;
    public int right;
    public char value;
    public int shift;
    public int result;
    public int count;
    public char keyChar;
    public int rotation;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int firstRow;
    public int secondRow;
    public int firstColumn;
    public char currentChar;
    public int n;
    public char first;
    public char second;
    public int col2;
    public int row2;
    public int row1;
    public int col1;
    public int source;
    public int counter;
    public char ch;
    public int prev;
    /**
     * Starts false, and no code here sets it.
     */
    public boolean isFinished;
    public int lo;
    public int hi;
    public int step;
    public char lastChar;
    public char char1;
    public char char2;
    public char charA;
    public char charB;
    public int width;
    public int rowIndex;
    public int colIndex;
    public char charLeft;
    public char charRight;
    public int colB;
    public int rowA;
    public int rowB;
    public int colA;
    public char charValue;
    public int pos;
    public char output;
    public int CameraFacing;
    public int ApiManager;

    public static int round(int value) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    /**
     * Two overloads share this name: this one returns an int, and the int[] one below returns
     * nothing. Both throw before touching their arguments.
     */
    public static int mix(int value) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void mix(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void permuteKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    /**
     * Throws before reading key, chars or offset, so a null or short array gives the same
     * exception.
     */
    public static char[] expand(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException("hidden string decoding");
    }
}
