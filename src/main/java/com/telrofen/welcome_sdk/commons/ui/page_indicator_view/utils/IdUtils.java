package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.utils;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class IdUtils {
    private static final AtomicInteger idCounter = new AtomicInteger(1);
    private static int counterA = 1;
    private static int counterB = (counterA + 121) % 128;

    /**
     * Returns a value that can be used as an ID for a view, normally taken from
     * View.generateViewId(); on some paths it is taken from a local counter instead.
     */
    public static int generateId() {
        int i = counterA + 33;
        counterB = i % 128;
        if (i % 2 != 0 && Build.VERSION.SDK_INT < 105) {
            int i1 = counterB + 79;
            counterA = i1 % 128;
            if (i1 % 2 != 0) {
                return nextId();
            }
            nextId();
            throw null;
        }
        int generateViewId = View.generateViewId();
        int i1 = counterA + 77;
        counterB = i1 % 128;
        if (i1 % 2 == 0) {
            return generateViewId;
        }
        int i2 = 68 / 0;
        return generateViewId;
    }

    // Takes the next id from the counter, wrapping back to 1 after 0x00FFFFFF.
    private static int nextId() {
        while (true) {
            int i2 = idCounter.get();
            int i = i2 + 1;
            if (i > 16777215) {
                int i3 = counterB + 19;
                counterA = i3 % 128;
                int i4 = counterA + 21;
                counterB = i4 % 128;
                i = 1;
            }
            if (idCounter.compareAndSet(i2, i)) {
                int i3 = counterA + 41;
                counterB = i3 % 128;
                if (i3 % 2 == 0) {
                    return i2;
                }
                throw null;
            }
            int i3 = counterB + 121;
            counterA = i3 % 128;
        }
    }
}
