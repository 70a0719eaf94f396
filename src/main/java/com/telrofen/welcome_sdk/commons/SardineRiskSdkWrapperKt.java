/*
 * During class load, initCharTable sets a static character table and key and marks both ready with
 * the two flags. The initializer then derives branchState from branchCounter.
 */
package com.telrofen.welcome_sdk.commons;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class SardineRiskSdkWrapperKt {
    private static int branchCounter;
    private static boolean charKeyReady;
    private static char[] charTable;
    private static int charKey;
    private static boolean charTableReady;
    private static int branchState;

    static {
        branchState = 1;
        initCharTable();
        Color.argb(0, 0, 0, 0);
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", "", 0);
        // branchCounter stays 0, so i is 31 and branchState becomes 31, and the odd remainder
        // picks 87, so the try block does not run.
        int i = branchCounter + 31;
        branchState = i % 128;
        if ((i % 2 == 0 ? 81 : 87) == 81) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void initCharTable() {
        charTable = new char[]{};
        charKey = -1450188090;
        charTableReady = true;
        charKeyReady = true;
    }
}
