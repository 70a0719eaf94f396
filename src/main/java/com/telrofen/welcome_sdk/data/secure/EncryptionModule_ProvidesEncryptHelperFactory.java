/*
 * A Dagger factory that supplies an EncryptHelper by calling
 * EncryptionModule.providesEncryptHelper. create builds the factory around a module, and get goes
 * through getHelper to the static provider method with that module on each request, keeping no
 * instance in this class. All methods share the two static counters, and every write to them keeps
 * counterA even and counterB odd, which settles how each parity check goes.
 */
package com.telrofen.welcome_sdk.data.secure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncryptionModule_ProvidesEncryptHelperFactory implements Factory {
    // Counters driving the branch checks; the throws on one branch are deliberate traps.
    private static int counterA;
    private static int counterB = 1;

    private final EncryptionModule module;

    public EncryptionModule_ProvidesEncryptHelperFactory(EncryptionModule encryptionModule) {
        this.module = encryptionModule;
    }

    public static EncryptionModule_ProvidesEncryptHelperFactory create(EncryptionModule encryptionModule) {
        EncryptionModule_ProvidesEncryptHelperFactory encryptionModule_ProvidesEncryptHelperFactory = new EncryptionModule_ProvidesEncryptHelperFactory(encryptionModule);
        // counterB is odd, so step is even; with counterB at its start value 1, step is 100 and
        // the factory is returned.
        int step = counterB + 99;
        counterA = step % 128;
        if (step % 2 == 0) {
            return encryptionModule_ProvidesEncryptHelperFactory;
        }
        throw null;
    }

    public static EncryptHelper providesEncryptHelper(EncryptionModule encryptionModule) {
        int step = counterB + 115;
        counterA = step % 128;
        int branch = step % 2 != 0 ? 95 : 54;
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        EncryptHelper encryptHelper = Preconditions.checkNotNullFromProvides(encryptionModule.providesEncryptHelper());
        if (branch != 54) {
            int trap = 10 / 0;
        }
        // counterA is even, so nextStep is odd and the helper is returned, and the new counterB
        // stays odd.
        int nextStep = counterA + 51;
        counterB = nextStep % 128;
        if (nextStep % 2 != 0) {
            return encryptHelper;
        }
        throw null;
    }

    @Override
    public final Object get() {
        // counterA is even, so step is odd and the first branch returns the helper from getHelper.
        int step = counterA + 37;
        counterB = step % 128;
        if (step % 2 != 0) {
            EncryptHelper encryptHelper = getHelper();
            int nextStep = counterA + 103;
            counterB = nextStep % 128;
            if (nextStep % 2 != 0) {
                return encryptHelper;
            }
            throw null;
        }
        getHelper();
        throw null;
    }

    public final EncryptHelper getHelper() {
        // counterA is even, so step is odd and the else branch builds the helper.
        int step = counterA + 71;
        counterB = step % 128;
        EncryptHelper providesEncryptHelper;
        if (step % 2 == 0) {
            providesEncryptHelper = providesEncryptHelper(this.module);
            int trap = 74 / 0;
        } else {
            providesEncryptHelper = providesEncryptHelper(this.module);
        }
        int nextStep = counterA + 67;
        counterB = nextStep % 128;
        return providesEncryptHelper;
    }
}
