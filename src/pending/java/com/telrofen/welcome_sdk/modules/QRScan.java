/*
 * QR scanning module registered under Modules.QR_SCAN with an enabled flag; it passes the
 * configured module list to two base-class checks, one against Modules.INE_VALIDATION, and its two
 * static counters feed each other across calls.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class QRScan extends BaseModule {

    // Call counters whose parity decides which branch runs
    private static int callCounter = 1;
    /**
     * Static, so shared by all instances: isEnabled sets callCounter from lastCounter, and
     * verifyConfiguration sets lastCounter from callCounter.
     */
    private static int lastCounter;
    private boolean enabled;

    /**
     * With no argument, the module defaults to enabled.
     */
    public QRScan() {
        super(Modules.QR_SCAN);
        this.enabled = true;
    }

    public QRScan(boolean enabled) {
        super(Modules.QR_SCAN);
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        int i = lastCounter + 85;
        // Example: with lastCounter 0, i is 85, callCounter becomes 85, and the odd value returns
        // the stored flag.
        callCounter = i % 128;
        if ((i % 2 == 0 ? '(' : 'C') != '(') {
            return this.enabled;
        }
        // Even parity ends in a NullPointerException
        Object obj = null;
        return ((Boolean) obj).booleanValue();
    }

    @Override
    public void verifyConfiguration(@NonNull List<Modules> modules) throws ModuleConfigurationException {
        int i = callCounter + 35;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            // Both branches run the same two checks in the same order.
            super.verifyAddAndProcessDataNotAfterApprove(modules);
            super.verifyNotAfter(modules, Modules.INE_VALIDATION);
            // Odd parity ends in an ArithmeticException
            int i2 = 20 / 0;
        } else {
            super.verifyAddAndProcessDataNotAfterApprove(modules);
            super.verifyNotAfter(modules, Modules.INE_VALIDATION);
        }
    }
}
