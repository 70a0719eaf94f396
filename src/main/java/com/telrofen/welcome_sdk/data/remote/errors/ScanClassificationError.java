/*
 * Carries a TypeOfID inside a Throwable so whoever catches a scan classification failure can read
 * which document type was involved.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

import com.telrofen.welcome_sdk.data.local.TypeOfID;

public class ScanClassificationError extends Throwable {
    // Counters driving the branch checks; the zero division is a deliberate trap.
    private static int counterA = 0;
    private static int counterB = 1;

    private final TypeOfID typeOfId;

    public ScanClassificationError(TypeOfID typeOfId) {
        this.typeOfId = typeOfId;
    }

    public final TypeOfID getTypeOfId() {
        // counterA is never written in this class and stays 0, so i is always 29, which is odd,
        // and branch keeps 74, selecting the first return path.
        int i = counterA + 29;
        counterB = i % 128;
        TypeOfID typeOfID;
        int branch = 74;
        if (i % 2 == 0) {
            branch = 62;
        }
        if (branch != 62) {
            typeOfID = this.typeOfId;
        } else {
            typeOfID = this.typeOfId;
            int trap = 85 / 0;
        }
        return typeOfID;
    }
}
