/*
 * Injects a MachineLearningConsentPresenter into a MachineLearningConsentActivity.
 * injectMembers(Object) casts its argument and delegates to the typed overload, which fetches a
 * presenter from the stored provider and hands it to the static injectPresenter. The activity's
 * presenter field is assigned directly, so it cannot be private. An argument that is not such an
 * activity fails the cast with a ClassCastException before the provider is called.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MachineLearningConsentActivity_MembersInjector implements MembersInjector {

    private final Provider<MachineLearningConsentPresenter> presenterProvider;

    // Call counters behind the parity checks.
    private static int latest = 0;

    private static int counter = 1;

    public MachineLearningConsentActivity_MembersInjector(Provider<MachineLearningConsentPresenter> presenter) {
        presenterProvider = presenter;
    }

    /**
     * With counter still at its initial 1, i is 26 and even, so the new injector is returned;
     * inject calls that write counter first can change this.
     */
    public static MembersInjector<MachineLearningConsentActivity> create(Provider<MachineLearningConsentPresenter> presenter) {
        MembersInjector<MachineLearningConsentActivity> machineLearningConsentActivity_MembersInjector;
        machineLearningConsentActivity_MembersInjector = new MachineLearningConsentActivity_MembersInjector(presenter);
        int i = counter + 25;
        latest = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return machineLearningConsentActivity_MembersInjector;
        }
        throw null;
    }

    public static void injectPresenter(MachineLearningConsentActivity machineLearningConsentActivity, MachineLearningConsentPresenter machineLearningConsentPresenter) {
        // Local copy; only the copy is advanced below.
        int snapshot = latest;
        int i = snapshot + 89;
        counter = i % 128;
        if ((i % 2 == 0 ? 17 : 22) != 17) {
            // Both branches assign the same presenter, so the field is set before anything after
            // the if/else runs.
            machineLearningConsentActivity.presenter = machineLearningConsentPresenter;
        } else {
            machineLearningConsentActivity.presenter = machineLearningConsentPresenter;
            int i1 = 8 / 0;
        }
        // The sum comes from the local snapshot, so latest keeps its value and only counter
        // changes.
        snapshot += 39;
        counter = snapshot % 128;
        int i2 = snapshot % 2;
    }

    public final void injectMembers(Object obj) {
        int i = latest + 107;
        counter = i % 128;
        int i1 = i % 2;
        injectMembers((MachineLearningConsentActivity) obj);
        int i2 = latest + 45;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void injectMembers(MachineLearningConsentActivity machineLearningConsentActivity) {
        int i = counter + 17;
        latest = i % 128;
        if ((i % 2 != 0 ? 70 : 63) != 70) {
            // A fresh provider.get() is made on every injection; whether that gives a new
            // presenter or a shared one depends on the provider passed to the constructor.
            injectPresenter(machineLearningConsentActivity, presenterProvider.get());
            return;
        }
        injectPresenter(machineLearningConsentActivity, presenterProvider.get());
        throw null;
    }
}
