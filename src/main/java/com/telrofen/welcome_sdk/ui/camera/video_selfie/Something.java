/*
 * Builds a generic holder of two values and a Rect through three static factories: empty() leaves
 * every field null, from(t, rect, s) fills all three, and empty(s) sets only second. Each factory
 * also advances the shared static counters.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.graphics.Rect;

public class Something<T, S> {
    // Counters stepped on every call; their parity picks branches that throw on purpose.
    private static int counter;
    private static int savedCounter = 1;

    public Rect bounds;
    public T first;
    public S second;

    public static Something empty() {
        Something something = new Something();
        int step = counter + 17;
        savedCounter = step % 128;
        int parity = step % 2;
        return something;
    }

    public static <T, S> Something<T, S> from(T t, Rect rect, S s) {
        Something<T, S> something = new Something<>();
        ((Something) something).first = t;
        ((Something) something).bounds = rect;
        ((Something) something).second = s;
        // With counter still 0, step is 107, which is odd, so the ternary yields 31 rather than
        // 'S' and the filled holder is returned here.
        int step = counter + 107;
        savedCounter = step % 128;
        if ((step % 2 == 0 ? 'S' : 31) != 'S') {
            return something;
        }
        Object obj = null;
        obj.hashCode();
        return something;
    }

    public static <T, S> Something<T, S> empty(S s) {
        Something<T, S> something = new Something<>();
        ((Something) something).second = s;
        int step = counter + 17;
        savedCounter = step % 128;
        int parity = step % 2;
        return something;
    }
}
