package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks: a plain holder
 * of the fields that its callers step through. Its lookups throw, so the hidden strings stay hidden.
 */
public final class KeyState {
    public int index;
    public int left;
    public int right;
    public int limit;
    public int position;
    public int offset;

    public static char[] expandKeys(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void swapKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("hidden string decoding");
    }
}
