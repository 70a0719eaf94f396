package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks: a plain holder
 * of the fields that its callers step through. Its lookups throw, so the hidden strings stay hidden.
 */
public final class XorDecoder {
    public int length;
    public int index;
    public int position;
    public int offset;

    public static char[] decode(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException("hidden string decoding");
    }
}
