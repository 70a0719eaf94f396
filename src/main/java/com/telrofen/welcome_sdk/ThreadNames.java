package com.telrofen.welcome_sdk;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks: a plain holder
 * of the cursor that its callers step through.
 */
public final class ThreadNames {
    public int index;
}
