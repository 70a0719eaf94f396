package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks. Per the
 * project's rules it holds only the members that its callers compile against: it decodes nothing,
 * and each lookup throws, so the hidden strings stay hidden.
 */
public final class DecryptState {
    public int index;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int firstRow;
    public int secondRow;
    public int firstColumn;
    public int position;
    public char current;
    public char previous;
    public int count;
    public int key;
    public int value;
    public int shift;
    public int seed;
    public int first;
    public int second;
    public int rotation;
    public int left;
    public int right;
    public int length;
    public char lastChar;
}
