/*
 * Converts orientation angles: rotate adds or subtracts two angles modulo 360, and snapOrientation
 * rounds a raw angle to a multiple of 90 only after it has moved far enough.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.view.OrientationEventListener;

public class OrientationUtils {

    public static int rotate(int degrees, int invert, int orientation) {
        return (invert == 1 ? (degrees - orientation + 360) : (degrees + orientation)) % 360;
    }

    public static int snapOrientation(int orientation, int mCheckedRotation) {
        int snappedOrientation = mCheckedRotation;
        boolean isOrientationChangeSignificant;
        if (mCheckedRotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            isOrientationChangeSignificant = true;
        } else {
            final int dist = Math.abs(orientation - mCheckedRotation);
            // This is the circular distance, so 350 against 0 counts as 10 and keeps the old
            // value, while 60 against 0 passes and snaps to 90.
            isOrientationChangeSignificant = Math.min(dist, 360 - dist) >= 50;
        }
        if (isOrientationChangeSignificant) {
            // Round to the nearest multiple of 90 degrees.
            snappedOrientation = ((orientation + 45) / 90 * 90) % 360;
        }
        return snappedOrientation;
    }

}
