/*
 * Holds a set of public int and char fields plus static methods over ints, int arrays and char
 * arrays. No method reads or writes the fields, so an instance carries only what its callers store
 * in it.
 */
package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks. Per the
 * project's rules it holds only the members that its callers compile against: it decodes nothing,
 * and each lookup throws, so the hidden strings stay hidden.
 */
public final class CipherState {
    public int index;
    public int left;
    public int right;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int position;
    public char current;
    public char currentChar;
    public int pos;
    public char c1;
    public char c2;
    public int row1;
    public int row2;
    public int col;
    public char previous;
    public int shift;
    public int result;
    public int offset;
    public char lastChar;
    public char value;
    public int length;
    public int key;
    public int round;
    public char first;
    public char second;
    public int col2;
    public int col1;
    public char output;
    public int seed;
    public char charA;
    public char charB;
    public int colB;
    public int rowA;
    public int rowB;
    public int colA;

    /**
     * mix(int) and mix(int[]) are overloads chosen at compile time by argument type. Calling
     * either one ends in UnsupportedOperationException with the message "hidden string decoding".
     */
    public static int mix(int value) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static int roundValue(int value) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static int mixRound(int value) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static int substitute(int value) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    /**
     * The int[] methods return void, so a result could only come back through the array passed in.
     * Here they throw before touching it, which leaves the array as it was given.
     */
    public static void mix(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void permuteKey(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void permuteKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void reverseKey(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void toggleKey(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void updateKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void shuffleKey(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void prepareKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void keySchedule(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void expandKey(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void expandKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    /**
     * expand, decode and transform share the signature (long, char[], int) returning char[], so a
     * caller can swap one for another without a compile error. Each of them throws instead of
     * returning.
     */
    public static char[] expand(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static char[] decode(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static char[] transform(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException("hidden string decoding");
    }
}
