package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks: a plain holder
 * of the fields that its callers step through.
 */
public final class DecryptionState {
    public int index;
    public char current;
    public char previous;
    public int count;
    public int position;
    public int rotation;
}
