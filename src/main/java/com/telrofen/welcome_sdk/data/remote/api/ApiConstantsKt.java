/*
 * Holds private static fields that initKeys fills with fixed values. The static initializer runs
 * initKeys first, when the class loads. It then calls a series of Android framework queries for
 * view timing, text search, process and clock values, and keeps none of their results. No member
 * in the class reads the fields back.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class ApiConstantsKt {
    private static char[] keyChars;
    private static int keyInt;
    private static long keyLong;
    private static boolean flagA;
    private static boolean flagB;
    private static int stateCounter = 1;
    private static int stateIndex;

    static {
        initKeys();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.lastIndexOf("", '0');
        TypedValue.complexToFloat(0);
        ViewConfiguration.getScrollFriction();
        SystemClock.uptimeMillis();
        android.os.Process.getThreadPriority(0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getTapTimeout();
        Color.alpha(0);
        MotionEvent.axisFromString("");
        TextUtils.indexOf("", "", 0, 0);

        int next = stateCounter + 81;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 55 : 9) != 9) {
            throw null;
        }
    }

    /**
     * Public, so it can run again; each call assigns a fresh empty keyChars array and resets the
     * other fields to the same constants.
     */
    public static void initKeys() {
        keyChars = new char[] {};
        keyInt = -1450187974;
        flagA = true;
        flagB = true;
        keyLong = 8422479158834409623L;
    }
}
