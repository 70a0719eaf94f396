package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks. Per the
 * project's rules it holds only the members that its callers compile against: it decodes nothing,
 * and each lookup throws, so the hidden strings stay hidden.
 */
public final class DecryptorA {
    public int index;
    public int offset;

    /** A keyed char-stream decoder of the string hiding: nothing is decoded here. */
    public static char[] decode(long key, char[] chars, int length) {
        throw new UnsupportedOperationException("hidden string");
    }
}
