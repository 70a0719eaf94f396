package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks. Per the
 * project's rules it holds only the members that its callers compile against: it decodes nothing,
 * and each lookup throws, so the hidden strings stay hidden.
 */
public final class StringDecodeState {
    public int counter;
    public int current;
    public int index;
    public int offset;
    public int position;
    public int previous;
    public int running;
    public int seed;
    public int shift;

    public static char[] prepare(long key, char[] chars, int seed) {
        throw new UnsupportedOperationException("hidden string decoding");
    }
}
