/*
 * Builds ProcessIdPresenter instances from a repository provider and a view provider. get calls
 * getPresenter, which pulls one value from each provider and passes them to the static
 * newInstance; create and newInstance can also be called directly. Every method updates two shared
 * static counters modulo 128 and may throw depending on the parity of a derived sum, so behaviour
 * depends on the sequence of prior calls.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProcessIdPresenter_Factory implements Factory {

    // Counters that drive the control-flow checks in the methods below.
    private static int flowSeed = 1;
    private static int flowState;
    private final Provider<IncodeWelcomeRepository> repoProvider;
    private final Provider<ProcessIdContract.View> viewProvider;

    public ProcessIdPresenter_Factory(Provider<IncodeWelcomeRepository> repoProvider,
                                      Provider<ProcessIdContract.View> viewProvider) {
        this.repoProvider = repoProvider;
        this.viewProvider = viewProvider;
    }

    public static ProcessIdPresenter_Factory create(
            Provider<IncodeWelcomeRepository> repoProvider,
            Provider<ProcessIdContract.View> viewProvider) {
        ProcessIdPresenter_Factory factory = new ProcessIdPresenter_Factory(repoProvider, viewProvider);
        // With flowSeed at its initial 1, step is 124, which is even, so create returns the
        // factory.
        int step = flowSeed + 123;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return factory;
    }

    public static ProcessIdPresenter newInstance(IncodeWelcomeRepository repo,
                                                 ProcessIdContract.View view) {
        ProcessIdPresenter presenter = new ProcessIdPresenter(repo, view);
        int step = flowSeed + 97;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return presenter;
    }

    @Override
    public final Object get() {
        int step = flowState + 103;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            // On an even sum a presenter is still built, pulling from both providers, before the
            // exception is thrown.
            getPresenter();
            throw new NullPointerException();
        }
        ProcessIdPresenter presenter = getPresenter();
        int next = flowState + 97;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return presenter;
    }

    public final ProcessIdPresenter getPresenter() {
        int step = flowState + 49;
        flowSeed = step % 128;
        // The repository is requested before the view, and both providers are queried on every
        // call.
        ProcessIdPresenter presenter = newInstance(repoProvider.get(), viewProvider.get());
        int next = flowSeed + 1;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return presenter;
    }
}
