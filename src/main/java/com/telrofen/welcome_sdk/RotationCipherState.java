package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks. Per the
 * project's rules it holds only the members that its callers compile against: it decodes nothing,
 * and each lookup throws, so the hidden strings stay hidden.
 */
public final class RotationCipherState {
    public char current;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int rotation;
    public int second;
    public int secondColumn;
    public int secondRow;
}
