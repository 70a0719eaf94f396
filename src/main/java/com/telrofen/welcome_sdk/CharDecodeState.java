package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks. Per the
 * project's rules it holds only the members that its callers compile against: it decodes nothing,
 * and each lookup throws, so the hidden strings stay hidden.
 */
public final class CharDecodeState {
    public int charValue;
    public int counter;
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int offset;
    public int position;
    public char previous;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
    public char value;

    /** A hidden-string lookup (E2EEInterceptor's keyed strings): throws, nothing is decoded. */
    public static char[] prepare(long seed, char[] text, int offset) {
        throw new UnsupportedOperationException("hidden string");
    }
}
