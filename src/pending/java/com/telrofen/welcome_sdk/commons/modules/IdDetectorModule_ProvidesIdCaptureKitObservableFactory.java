package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import l00.a_2;

import vw.b_2;
import vw.d_2;

import wy.m_2;

/**
 * Provides an m_2 of IdCaptureKitAndroid. The kit provider is wrapped with vw.a_2.a, so the module
 * receives a tw.a_2 rather than the raw provider.
 */
public final class IdDetectorModule_ProvidesIdCaptureKitObservableFactory implements b_2 {
    // Counters whose parity decides the branches below
    private static int primaryCounter = 1;
    /**
     * Both counters are static, shared, and kept within 0..127. Every constant added is odd, so
     * each update flips parity relative to the source counter.
     */
    private static int securityCounter;
    private final IdDetectorModule module;
    private final a_2<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider;

    public IdDetectorModule_ProvidesIdCaptureKitObservableFactory(IdDetectorModule idDetectorModule,
                                                                  a_2<IdCaptureKitAndroid> provider) {
        module = idDetectorModule;
        idCaptureKitAndroidLazyProvider = provider;
    }

    @Override
    public final Object get() {
        primaryCounter = (securityCounter + 53) % 128;
        m_2<IdCaptureKitAndroid> createObservable = createObservable();
        primaryCounter = (securityCounter + 37) % 128;
        return createObservable;
    }

    public final m_2<IdCaptureKitAndroid> createObservable() {
        // Worked example: after get() sets primaryCounter to 53, this gives 116.
        securityCounter = (primaryCounter + 63) % 128;
        m_2<IdCaptureKitAndroid> createObservable = IdDetectorModule_ProvidesIdCaptureKitObservableFactory.providesIdCaptureKitObservable(
                module, vw.a_2.a(idCaptureKitAndroidLazyProvider));
        primaryCounter = (securityCounter + 19) % 128;
        return createObservable;
    }

    public static IdDetectorModule_ProvidesIdCaptureKitObservableFactory create(
            IdDetectorModule idDetectorModule, a_2<IdCaptureKitAndroid> provider) {
        IdDetectorModule_ProvidesIdCaptureKitObservableFactory providesIdCaptureKitObservableFactory = new IdDetectorModule_ProvidesIdCaptureKitObservableFactory(
                idDetectorModule, provider);
        // From the starting securityCounter 0 this gives 75, which is odd, so the factory is
        // returned on the first branch.
        primaryCounter = (securityCounter + 75) % 128;
        if (primaryCounter % 2 != 0) {
            return providesIdCaptureKitObservableFactory;
        }
        int i = 65 / 0;
        return providesIdCaptureKitObservableFactory;
    }

    public static m_2<IdCaptureKitAndroid> providesIdCaptureKitObservable(
            IdDetectorModule idDetectorModule, tw.a_2<IdCaptureKitAndroid> lazyCaptureKit) {
        // Continuing: 116 + 77 wraps to 65, which is odd. Then 65 + 91 wraps to 28, which is even,
        // so the observable is returned.
        primaryCounter = (securityCounter + 77) % 128;
        boolean evenCounter = primaryCounter % 2 == 0;
        m_2<IdCaptureKitAndroid> providesIdCaptureKitObservable = d_2.e(
                idDetectorModule.providesIdCaptureKitObservable(lazyCaptureKit));
        if (!evenCounter) {
            securityCounter = (primaryCounter + 91) % 128;
            if (securityCounter % 2 == 0) {
                return providesIdCaptureKitObservable;
            }
            throw null;
        }
        throw null;
    }
}
