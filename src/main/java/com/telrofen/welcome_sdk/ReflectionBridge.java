package com.telrofen.welcome_sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks. Like
 * ReflectionCache it holds only the members that its callers compile against: it decodes nothing,
 * and each lookup throws, so the hidden strings stay hidden.
 */
public final class ReflectionBridge {
    public static Map<Integer, Object> methodCache = new HashMap<>();

    public static Object resolveClass(char seed, int length, int offset) {
        throw new UnsupportedOperationException("hidden string lookup");
    }

    public static Object findClass(char seed, int length, int offset) {
        throw new UnsupportedOperationException("hidden string lookup");
    }
}
