/*
 * A Throwable carrying one int, which stays -1 until setValue stores another.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class ScanTotalFailure extends Throwable {
    // Counters driving the branch checks; the throws on one branch are deliberate traps.
    private static int counterA = 0;
    private static int counterB = 1;

    private int value = -1;

    public final void setValue(int value) {
        // counterB is never written in this class and stays 1, so step is always 54, which is
        // even, and the if body is skipped.
        int step = counterB + 53;
        counterA = step % 128;
        if (step % 2 != 0) {
            this.value = value;
            throw null;
        }
        this.value = value;
    }

    public final int getValue() {
        int result;
        // With counterB at 1, step is 42, which is even, so the else branch returns the field.
        int step = counterB + 41;
        counterA = step % 128;
        if (step % 2 != 0) {
            result = this.value;
            int trap = 70 / 0;
        } else {
            result = this.value;
        }
        return result;
    }
}
