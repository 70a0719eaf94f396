package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks. Per the
 * project's rules it holds only the members that its callers compile against: it decodes nothing,
 * and each lookup throws, so the hidden strings stay hidden.
 */
public final class CharCipher {
    public int index;
    public int offset;
    public int seed;

    public static char[] decodeChars(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException();
    }

    public static char[] prepare(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException();
    }

    public static char[] transform(long seed, char[] chars, int key) {
        throw new UnsupportedOperationException();
    }
}
