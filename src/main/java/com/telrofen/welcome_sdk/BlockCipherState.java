package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks. Per the
 * project's rules it holds only the members that its callers compile against: it decodes nothing,
 * and each lookup throws, so the hidden strings stay hidden.
 */
public final class BlockCipherState {
    public int index;
    public int left;
    public int right;

    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static int roundValue(int value) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static int mix(int value) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void mixKey(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void permuteKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void reorderKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void reverseKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }

    public static void swapKey(int[] keys) {
        throw new UnsupportedOperationException("hidden string decoding");
    }
}
