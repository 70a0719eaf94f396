/*
 * Supplies the contract View by delegating to the module's provideProcessIdView and rejecting a
 * null result through Dagger's Preconditions. get calls getView, which calls the static
 * provideProcessIdView. Each step rewrites two shared static counters modulo 128, and several
 * steps throw when a derived sum has a given parity, so the result depends on the counters left by
 * earlier calls.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessIdPresenterModule_ProvideProcessIdViewFactory implements Factory {

    // Counters that drive the control-flow checks in the methods below.
    private static int flowState;
    private static int flowSeed = 1;
    private final ProcessIdPresenterModule module;

    public ProcessIdPresenterModule_ProvideProcessIdViewFactory(ProcessIdPresenterModule module) {
        this.module = module;
    }

    public static ProcessIdPresenterModule_ProvideProcessIdViewFactory create(
            ProcessIdPresenterModule module) {
        ProcessIdPresenterModule_ProvideProcessIdViewFactory factory =
                new ProcessIdPresenterModule_ProvideProcessIdViewFactory(module);
        int step = flowState + 43;
        flowSeed = step % 128;
        // With flowState still at 0, step is 43, which is odd, so the factory is returned.
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return factory;
    }

    public static ProcessIdContract.View provideProcessIdView(ProcessIdPresenterModule instance) {
        int step = flowState + 79;
        flowSeed = step % 128;
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null view from this path.
        ProcessIdContract.View view = Preconditions.checkNotNullFromProvides(instance.provideProcessIdView());
        int next = flowState + 123;
        flowSeed = next % 128;
        return view;
    }

    @Override
    public final Object get() {
        int step = flowSeed + 117;
        flowState = step % 128;
        ProcessIdContract.View view = getView();
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return view;
    }

    public final ProcessIdContract.View getView() {
        int step = flowSeed + 31;
        flowState = step % 128;
        ProcessIdContract.View view = provideProcessIdView(module);
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        int next = flowSeed + 71;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return view;
    }
}
