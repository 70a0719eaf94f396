package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks. Per the
 * project's rules it holds only the members that its callers compile against: it decodes nothing,
 * and each lookup throws, so the hidden strings stay hidden.
 */
public final class CharCipherState {
    public int current;
    public int index;
    public int key;
    public int left;
    public int length;
    public int right;
    public int rotation;
    public int seed;
    public char value;
}
