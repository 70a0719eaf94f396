package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks. Per the
 * project's rules it holds only the members that its callers compile against: it decodes nothing,
 * and each lookup throws, so the hidden strings stay hidden.
 */
public final class ShiftCursor {
    public char current;
    public int index;
    public int rotation;
}
