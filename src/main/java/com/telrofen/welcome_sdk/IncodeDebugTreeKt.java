/*
 * The static initializer sets position to 1, empties chars, then stores (1 + 39) % 128 = 40 in
 * nextIndex; 40 is even, so no throw.
 */
package com.telrofen.welcome_sdk;

public final class IncodeDebugTreeKt {
    private static char[] chars;
    private static int position;
    private static int nextIndex;

    static {
        position = 1;
        initChars();
        int value = position + 39;
        nextIndex = value % 128;
        if (value % 2 != 0) {
            throw null;
        }

    }

    public static void initChars() {
        chars = new char[0];
    }
}
