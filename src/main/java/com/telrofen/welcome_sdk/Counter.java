package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks: a plain
 * holder of the loop index that the callers step through. It decodes nothing.
 */
public final class Counter {
    public int index;
}
