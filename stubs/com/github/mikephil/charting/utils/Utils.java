// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// the constants the pie renderer uses.
package com.github.mikephil.charting.utils;

public final class Utils {
    /** Degrees to radians. */
    public static final float FDEG2RAD = (float) (Math.PI / 180.0);
    /** Values at or below this count as zero. */
    public static final float FLOAT_EPSILON = Float.MIN_NORMAL;

    private Utils() {
    }
}
