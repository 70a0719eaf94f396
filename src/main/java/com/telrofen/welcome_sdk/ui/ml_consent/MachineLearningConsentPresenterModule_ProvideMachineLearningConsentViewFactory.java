/*
 * Supplies the consent screen's View for Dagger by asking the module held in the factory. create
 * wraps a module, get delegates to getView, and getView calls the static
 * provideMachineLearningConsentView. That method invokes the module's provider method and passes
 * its result through Preconditions.checkNotNull. The counter and latest statics are shared across
 * instances and updated on each call.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory implements Factory {

    /**
     * Kept for the factory's lifetime; every getView call asks this same module again, so whether
     * callers share one View is decided by the module.
     */
    private final MachineLearningConsentPresenterModule module;

    // Call counters behind the parity checks.
    private static int counter = 1;
    private static int latest;

    public MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        module = machineLearningConsentPresenterModule;
    }

    public static MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory create(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory machineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory;
        machineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory = new MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(machineLearningConsentPresenterModule);
        // With counter still at its initial 1, i is 96 and even, so 24 is chosen and the factory
        // is returned from the final line.
        int i = counter + 95;
        latest = i % 128;
        if ((i % 2 != 0 ? 43 : 24) != 24) {
            int i1 = 1 / 0;
            return machineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory;
        }
        return machineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory;
    }

    public static MachineLearningConsentContract.View provideMachineLearningConsentView(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        MachineLearningConsentContract.View view;
        int i = counter + 69;
        latest = i % 128;
        int i1 = i % 2 != 0 ? 46 : 77;
        // checkNotNull makes a null from the module fail here with a NullPointerException rather
        // than later in whatever uses the View.
        view = Preconditions.checkNotNull(machineLearningConsentPresenterModule.provideMachineLearningConsentView());
        if (i1 != 46) {
            return view;
        }
        throw null;
    }

    @Override
    public final Object get() {
        // get reads counter, but the check after getView reads latest, so each call updates both
        // statics.
        int i = counter + 19;
        latest = i % 128;
        int i1 = i % 2;
        MachineLearningConsentContract.View view = getView();
        int i2 = latest + 107;
        counter = i2 % 128;
        if ((i2 % 2 == 0 ? 52 : 40) != 52) {
            return view;
        }
        int i3 = 62 / 0;
        return view;
    }

    public final MachineLearningConsentContract.View getView() {
        MachineLearningConsentContract.View provideMachineLearningConsentView;
        int i = counter + 27;
        latest = i % 128;
        if ((i % 2 != 0 ? 52 : 17) != 52) {
            // module is passed to the static method instead of being called directly, so get,
            // getView and any other caller share one null check.
            provideMachineLearningConsentView = provideMachineLearningConsentView(module);
        } else {
            provideMachineLearningConsentView = provideMachineLearningConsentView(module);
            int i1 = 95 / 0;
        }
        int i2 = counter + 43;
        latest = i2 % 128;
        int i3 = i2 % 2;
        return provideMachineLearningConsentView;
    }
}
