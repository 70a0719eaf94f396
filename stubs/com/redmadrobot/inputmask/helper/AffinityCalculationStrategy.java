// Stand-in for the input-mask library (com.redmadrobot:input-mask-android, not served by any registry
// here): how the listener picks among the primary and affine masks for the typed text.
package com.redmadrobot.inputmask.helper;

public enum AffinityCalculationStrategy {
    /** The mask that keeps the longest beginning of the typed text unchanged wins. */
    PREFIX
}
