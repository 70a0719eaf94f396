/*
 * A Dagger factory that builds a FieldEncryptor through EncryptionModule.providesFieldEncryptor,
 * feeding it the Application and EncryptHelper taken from their providers. create stores the
 * module and both providers. get delegates to getEncryptor, which pulls values from both providers
 * and calls the static provider method on every request, keeping no instance in this class. Every
 * write to the shared static counters keeps counterA even and counterB odd, which fixes how each
 * parity check goes.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncryptionModule_ProvidesFieldEncryptorFactory implements Factory {
    // Counters driving the branch checks; the throws on one branch are deliberate traps.
    private static int counterA = 0;
    private static int counterB = 1;

    private final Provider<Application> applicationProvider;

    private final EncryptionModule module;

    private final Provider<EncryptHelper> encryptHelperProvider;

    public EncryptionModule_ProvidesFieldEncryptorFactory(EncryptionModule encryptionModule, Provider<Application> applicationProvider, Provider<EncryptHelper> encryptHelperProvider) {
        this.module = encryptionModule;
        this.applicationProvider = applicationProvider;
        this.encryptHelperProvider = encryptHelperProvider;
    }

    public static EncryptionModule_ProvidesFieldEncryptorFactory create(EncryptionModule encryptionModule, Provider<Application> applicationProvider, Provider<EncryptHelper> encryptHelperProvider) {
        EncryptionModule_ProvidesFieldEncryptorFactory encryptionModule_ProvidesFieldEncryptorFactory = new EncryptionModule_ProvidesFieldEncryptorFactory(encryptionModule, applicationProvider, encryptHelperProvider);
        // counterB is odd, so step is even; with its start value 1, step is 26 and the factory is
        // returned.
        int step = counterB + 25;
        counterA = step % 128;
        if (step % 2 == 0) {
            return encryptionModule_ProvidesFieldEncryptorFactory;
        }
        throw null;
    }

    public static FieldEncryptor providesFieldEncryptor(EncryptionModule encryptionModule, Application application, EncryptHelper encryptHelper) {
        int step = counterA + 39;
        counterB = step % 128;
        // counterA is even, so step is odd and branch is 68, which the later check lets through.
        int branch = step % 2 == 0 ? 37 : 68;
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null.
        FieldEncryptor fieldEncryptor = Preconditions.checkNotNullFromProvides(encryptionModule.providesFieldEncryptor(application, encryptHelper));
        if (branch != 68) {
            int trap = 36 / 0;
        }
        int nextStep = counterA + 87;
        counterB = nextStep % 128;
        return fieldEncryptor;
    }

    @Override
    public final Object get() {
        int step = counterA + 55;
        counterB = step % 128;
        FieldEncryptor encryptor = getEncryptor();
        // getEncryptor leaves counterB odd, so nextStep is even and the encryptor is returned.
        int nextStep = counterB + 63;
        counterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 48 / 0;
        }
        return encryptor;
    }

    public final FieldEncryptor getEncryptor() {
        int step = counterA + 111;
        counterB = step % 128;
        // counterA is even, so step is odd; with counterA at 0, step is 111 and the first branch
        // runs.
        if (step % 2 != 0) {
            FieldEncryptor providesFieldEncryptor = providesFieldEncryptor(this.module, this.applicationProvider.get(), this.encryptHelperProvider.get());
            // counterA is still even, so nextStep is odd and the encryptor is returned.
            int nextStep = counterA + 79;
            counterB = nextStep % 128;
            if (nextStep % 2 != 0) {
                return providesFieldEncryptor;
            }
            throw null;
        }
        providesFieldEncryptor(this.module, this.applicationProvider.get(), this.encryptHelperProvider.get());
        throw null;
    }
}
