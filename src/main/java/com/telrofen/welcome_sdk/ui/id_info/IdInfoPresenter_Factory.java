/*
 * Builds IdInfoPresenter objects for Dagger. create wraps a view provider and a repository
 * provider. get and getPresenter pull one value from each provider and pass both to newInstance,
 * which calls the presenter constructor. The static counter and latest fields are shared by every
 * instance and are updated on each call.
 */
package com.telrofen.welcome_sdk.ui.id_info;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IdInfoPresenter_Factory implements Factory {
    // Call counters behind the parity checks.
    private static int counter;
    private static int latest = 1;
    private final Provider<IdInfoContract.View> viewProvider;

    private final Provider<IncodeWelcomeRepository> repositoryProvider;

    /**
     * Only stores the providers; neither is queried until getPresenter runs, so each call resolves
     * its dependencies afresh and yields a new presenter.
     */
    public IdInfoPresenter_Factory(Provider<IdInfoContract.View> view, Provider<IncodeWelcomeRepository> repository) {
        this.viewProvider = view;
        this.repositoryProvider = repository;
    }

    public static IdInfoPresenter_Factory create(Provider<IdInfoContract.View> view, Provider<IncodeWelcomeRepository> repository) {
        IdInfoPresenter_Factory factory;
        factory = new IdInfoPresenter_Factory(view, repository);
        // If no get or getPresenter call has changed counter yet, it is 0, so i is 3 and odd, and
        // 91 is chosen and the factory returned.
        int i = counter + 3;
        latest = i % 128;
        if ((i % 2 == 0 ? 30 : 91) == 91) {
            return factory;
        }
        throw null;
    }

    public static IdInfoPresenter newInstance(IdInfoContract.View view, IncodeWelcomeRepository repository) {
        IdInfoPresenter presenter = new IdInfoPresenter(view, repository);
        int i = counter + 9;
        latest = i % 128;
        if ((i % 2 == 0 ? 2 : 94) != 2) {
            return presenter;
        }
        int i1 = 29 / 0;
        return presenter;
    }

    @Override
    public final Object get() {
        // get and getPresenter read latest and write counter, while create and newInstance do the
        // reverse, so the two fields swap roles between these methods.
        int i = latest + 87;
        counter = i % 128;
        int i1 = i % 2;
        IdInfoPresenter presenter = getPresenter();
        int i2 = latest + 47;
        counter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return presenter;
        }
        throw null;
    }

    public final IdInfoPresenter getPresenter() {
        IdInfoPresenter newInstance;
        int i = latest + 121;
        counter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            // The view is requested before the repository, matching the constructor's parameter
            // order.
            newInstance = newInstance(this.viewProvider.get(), this.repositoryProvider.get());
        } else {
            newInstance = newInstance(this.viewProvider.get(), this.repositoryProvider.get());
            int i1 = 26 / 0;
        }
        int i2 = latest + 33;
        counter = i2 % 128;
        if ((i2 % 2 != 0 ? 96 : 14) == 14) {
            return newInstance;
        }
        throw null;
    }
}
