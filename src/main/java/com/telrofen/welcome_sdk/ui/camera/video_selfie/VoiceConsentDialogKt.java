/*
 * Keeps a static char buffer and marker that the static initializer fills through initBuffer once,
 * when the class is loaded.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class VoiceConsentDialogKt {
    private static char[] buffer;
    private static char marker;
    private static int counter;
    private static int savedCounter;

    static {
        savedCounter = 1;
        initBuffer();
        ViewConfiguration.getTapTimeout();
        TextUtils.getOffsetAfter("", 0);
        int step = counter + 73;
        savedCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Public, so both fields can be reset again after loading; the buffer always becomes an empty
     * array.
     */
    public static void initBuffer() {
        buffer = new char[]{};
        marker = '\uec63';
    }
}
