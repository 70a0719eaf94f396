/*
 * Supplies a BarcodeDetector to Dagger. get calls getBarcodeDetector, which takes the Application
 * from applicationProvider and passes it, with the stored LocalModule, to the static
 * createBarcodeDetector. That method returns the module's detector after
 * Preconditions.checkNotNull. Two static counters, shared by every instance, are rewritten by
 * create, get and both detector methods, and each keeps its value below 128 through % 128. Each
 * method reads what an earlier call left and uses the parity of a sum to pick a branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalModule_CreateBarcodeDetectorFactory implements Factory {
    // Counters driving the parity checks below
    private static int counterA = 0;
    private static int counterB = 1;
    private final LocalModule module;
    private final Provider<Application> applicationProvider;

    public LocalModule_CreateBarcodeDetectorFactory(LocalModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static LocalModule_CreateBarcodeDetectorFactory create(LocalModule module, Provider<Application> applicationProvider) {
        LocalModule_CreateBarcodeDetectorFactory localModule_CreateBarcodeDetectorFactory = new LocalModule_CreateBarcodeDetectorFactory(module, applicationProvider);
        int i10 = counterB;
        // (i ^ 123) + ((i & 123) << 1) adds the carry-free sum to the doubled carries, so it
        // equals i + 123; from counterB's start value 1 this gives 124, even, so the character is
        // '7' and the second return is reached.
        int i11 = (i10 ^ 123) + ((i10 & 123) << 1);
        counterA = i11 % 128;
        if ((i11 % 2 == 0 ? '7' : (char) 26) != '7') {
            return localModule_CreateBarcodeDetectorFactory;
        }
        return localModule_CreateBarcodeDetectorFactory;
    }

    public static BarcodeDetector createBarcodeDetector(LocalModule instance, Application application) {
        int i10 = counterA;
        int i11 = i10 ^ 5;
        // The same add-with-carry form gives counterA + 5; for counterA 0 that is 5, odd, so c10
        // becomes '\t' and the check below returns the detector.
        int i12 = ((i10 & 5) << 1) + i11;
        counterB = i12 % 128;
        char c10 = i12 % 2 == 0 ? (char) 14 : '\t';
        // The module result passes through Preconditions.checkNotNull before any parity branch is taken.
        BarcodeDetector barcodeDetectorCheckNotNull = Preconditions.checkNotNull(instance.createBarcodeDetector(application));
        if (c10 != 14) {
            return barcodeDetectorCheckNotNull;
        }
        try {
            int i13 = 14 / 0;
            return barcodeDetectorCheckNotNull;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        int i10 = counterA;
        // (i & 31) + (i | 31) also equals i + 31, because the AND and the OR together count each
        // operand's bits once; counterA 0 gives 31.
        int i11 = (i10 & 31) + (i10 | 31);
        counterB = i11 % 128;
        BarcodeDetector barcodeDetector = getBarcodeDetector();
        int i12 = counterB;
        // ((i | 31) << 1) - (i ^ 31) is again i + 31; counterB 31 gives 62, stored in counterA.
        int i13 = ((i12 | 31) << 1) - (i12 ^ 31);
        counterA = i13 % 128;
        int i14 = i13 % 2;
        return barcodeDetector;
    }

    public final BarcodeDetector getBarcodeDetector() {
        int i10 = counterB;
        // This is i + 123 once more; an even sum makes the compared character '\\', which skips
        // the if and reaches the single create call below it.
        int i11 = ((i10 | 123) << 1) - (i10 ^ 123);
        counterA = i11 % 128;
        if ((i11 % 2 != 0 ? 'b' : '\\') != '\\') {
            createBarcodeDetector(this.module, this.applicationProvider.get());
            throw null;
        }
        BarcodeDetector barcodeDetector = createBarcodeDetector(this.module, this.applicationProvider.get());
        int i12 = counterA;
        // (i & 91) + (i | 91) is counterA + 91; an odd sum picks '3', and the detector is
        // returned.
        int i13 = (i12 & 91) + (i12 | 91);
        counterB = i13 % 128;
        if ((i13 % 2 != 0 ? '3' : 'N') != 'N') {
            return barcodeDetector;
        }
        throw null;
    }
}
