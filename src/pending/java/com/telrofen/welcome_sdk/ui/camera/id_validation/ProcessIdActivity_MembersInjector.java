/*
 * Sets a ProcessIdActivity's mPresenter field, either through injectMembers, which pulls the
 * presenter from the stored provider, or through the static injectMPresenter. Every method
 * rewrites two shared static counters modulo 128, and some throw when a derived sum is odd, so the
 * outcome depends on the order of earlier calls across all instances.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProcessIdActivity_MembersInjector implements MembersInjector<ProcessIdActivity> {
    // Counters that drive the control-flow checks in the methods below.
    private static int flowState;
    private static int flowSeed = 1;
    private final Provider<ProcessIdPresenter> mPresenterProvider;

    public ProcessIdActivity_MembersInjector(Provider<ProcessIdPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<ProcessIdActivity> create(Provider<ProcessIdPresenter> presenterProvider) {
        ProcessIdActivity_MembersInjector injector = new ProcessIdActivity_MembersInjector(presenterProvider);
        int step = flowState + 107;
        flowSeed = step % 128;
        return injector;
    }

    public static void injectMPresenter(ProcessIdActivity instance, ProcessIdPresenter presenter) {
        int step = flowState + 27;
        flowSeed = step % 128;
        instance.mPresenter = presenter;
        // Starting from flowState 0, flowSeed becomes 27 and next is 78, which is even, so the
        // call completes without throwing.
        int next = flowSeed + 51;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public final void injectMembers(ProcessIdActivity instance) {
        int step = flowSeed + 93;
        flowState = step % 128;
        // The provider is queried on every call, and the field is assigned before the parity check
        // runs.
        injectMPresenter(instance, this.mPresenterProvider.get());
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
    }
}
