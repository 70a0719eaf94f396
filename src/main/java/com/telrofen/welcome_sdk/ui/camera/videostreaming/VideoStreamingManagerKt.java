/*
 * Static initializer: sets stateCounter to 1, assigns magicValue through initMagicValue, calls
 * several Android view helpers without using their results, then derives stateCounter from
 * cameraFacingOffset.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import android.view.View;
import android.view.ViewConfiguration;

public final class VideoStreamingManagerKt {
    // Counters used only by opaque control-flow arithmetic.
    private static int cameraFacingOffset;
    private static int magicValue;
    private static int stateCounter;

    static {
        stateCounter = 1;
        initMagicValue();
        ViewConfiguration.getFadingEdgeLength();
        View.resolveSizeAndState(0, 0, 0);
        View.MeasureSpec.getMode(0);
        // cameraFacingOffset starts at 0, so i is 65 and stateCounter becomes 65; since 65 is odd
        // the ternary yields 91 and the try block is skipped.
        int i = cameraFacingOffset + 65;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? 43 : 91) != 91) {
            try {
                int i1 = 2 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void initMagicValue() {
        magicValue = -1981027769;
    }
}
