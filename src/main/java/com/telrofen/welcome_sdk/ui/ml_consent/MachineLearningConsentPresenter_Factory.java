/*
 * Creates MachineLearningConsentPresenter objects for Dagger from a repository provider and a view
 * provider. create stores both, and get delegates to getPresenter. getPresenter resolves both
 * providers and passes them to newInstance, which calls the constructor with the repository first
 * and the view second. The counter and latest statics are shared by all instances of this factory.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MachineLearningConsentPresenter_Factory implements Factory {

    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

    private final Provider<MachineLearningConsentContract.View> viewProvider;

    // Call counters behind the parity checks.
    private static int counter = 1;

    private static int latest = 0;

    /**
     * Repository comes before view here, the reverse of IdInfoPresenter_Factory; the parameter
     * types differ, so swapped arguments fail to compile.
     */
    public MachineLearningConsentPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<MachineLearningConsentContract.View> view) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        viewProvider = view;
    }

    public static MachineLearningConsentPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<MachineLearningConsentContract.View> view) {
        MachineLearningConsentPresenter_Factory machineLearningConsentPresenter_Factory;
        machineLearningConsentPresenter_Factory = new MachineLearningConsentPresenter_Factory(incodeWelcomeRepositoryProvider, view);
        // Unlike the other factories' create, this one reads latest; at its initial 0, i is 19 and
        // odd, so 0 is chosen and the factory returned.
        int i = latest + 19;
        counter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return machineLearningConsentPresenter_Factory;
        }
        throw null;
    }

    public static MachineLearningConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, MachineLearningConsentContract.View view) {
        MachineLearningConsentPresenter machineLearningConsentPresenter = new MachineLearningConsentPresenter(incodeWelcomeRepository, view);
        // Takes no branch on the parity, so the constructed presenter is returned whatever counter
        // holds.
        int i = counter + 1;
        latest = i % 128;
        int i1 = i % 2;
        return machineLearningConsentPresenter;
    }

    @Override
    public final Object get() {
        int i = counter + 123;
        latest = i % 128;
        if ((i % 2 != 0 ? 52 : 85) == 85) {
            return getPresenter();
        }
        getPresenter();
        throw null;
    }

    public final MachineLearningConsentPresenter getPresenter() {
        int i = latest + 47;
        counter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            // Each call queries both providers again and builds a new presenter from what they
            // return.
            return newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        }
        newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        throw null;
    }
}
