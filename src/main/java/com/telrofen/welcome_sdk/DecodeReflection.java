package com.telrofen.welcome_sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the SDK's string hiding, which its callers name and the first commit lacks. Per the
 * project's rules it holds only the members that its callers compile against: it decodes nothing,
 * and each lookup throws, so the hidden strings stay hidden.
 */
public final class DecodeReflection {
    public static Map<Object, Object> methodCache = new HashMap<>();

    public static Object loadClass(char seed, int length, int offset) {
        throw new UnsupportedOperationException("hidden string lookup");
    }
}
