/*
 * Disposes every non-null CompositeDisposable passed in a single call and returns at once when the
 * array itself is null. Static counters are stepped along the way and always reduced modulo 128.
 */
package com.telrofen.welcome_sdk.commons.utils;

import io.reactivex.disposables.CompositeDisposable;

public class CompositeDisposableUtils {
    private static int counterA = 1;
    private static int counterB = 0;

    public static void disposeAll(CompositeDisposable... subscriptionHolders) {
        int i = counterB + 53;
        int i1 = i % 128;
        counterA = i1;
        if (i % 2 == 0) {
            int i2 = 86 / 0;
            if (subscriptionHolders == null) {
                return;
            }
        } else if (subscriptionHolders == null) {
            return;
        }
        int length = subscriptionHolders.length;
        i1 += 13;
        counterB = i1 % 128;
        for (int i3 = 0; i3 < length; i3++) {
            int i4 = counterB + 49;
            counterA = i4 % 128;
            CompositeDisposable subscriptionHolder = subscriptionHolders[i3];
            // Null entries are skipped, so one missing holder does not stop the later ones from
            // being disposed.
            if (!(subscriptionHolder == null)) {
                subscriptionHolder.dispose();
            }
        }
    }
}
