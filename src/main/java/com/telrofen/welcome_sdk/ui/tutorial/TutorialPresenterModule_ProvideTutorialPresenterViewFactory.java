/*
 * Supplies a TutorialContract.View by calling the module's provideTutorialPresenterView and
 * null-checking the result; create builds the factory, and get and getPresenterView fetch the view
 * through the static provider. Every method also steps the two shared static counters. get and the
 * static provider return only when the counter parity they read is right, and otherwise throw a
 * NullPointerException. The counters are class-wide, so the outcome of one call depends on the
 * order of all earlier calls on any instance.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class TutorialPresenterModule_ProvideTutorialPresenterViewFactory implements Factory {
    // Counters stepped on every call; their parity picks between the normal return and a deliberate fault.
    private static int primaryState = 1;
    private static int secondaryState = 0;

    /**
     * Passed unchanged to the static provider; a null module fails with a NullPointerException
     * when the provider calls it.
     */
    private final TutorialPresenterModule module;

    public TutorialPresenterModule_ProvideTutorialPresenterViewFactory(TutorialPresenterModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Returns only when primaryState is odd: from the initial 1 after create, step is 102,
        // which is even, so the first branch runs and the view is returned.
        int step = primaryState + 101;
        secondaryState = step % 128;
        if ((step % 2 != 0 ? 90 : 40) != 90) {
            TutorialContract.View presenterView = getPresenterView();
            int nextStep = secondaryState + 55;
            primaryState = nextStep % 128;
            int parity = nextStep % 2;
            return presenterView;
        }
        // On this branch the module is still called and its result null-checked before the throw.
        getPresenterView();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final TutorialContract.View getPresenterView() {
        int step = secondaryState + 31;
        primaryState = step % 128;
        int parity = step % 2;
        TutorialContract.View provideTutorialPresenterView = provideTutorialPresenterView(this.module);
        int nextStep = secondaryState + 1;
        primaryState = nextStep % 128;
        int nextParity = nextStep % 2;
        return provideTutorialPresenterView;
    }

    public static TutorialPresenterModule_ProvideTutorialPresenterViewFactory create(TutorialPresenterModule module) {
        TutorialPresenterModule_ProvideTutorialPresenterViewFactory tutorialPresenterModule_ProvideTutorialPresenterViewFactory = new TutorialPresenterModule_ProvideTutorialPresenterViewFactory(module);
        int step = primaryState + 65;
        secondaryState = step % 128;
        int parity = step % 2;
        return tutorialPresenterModule_ProvideTutorialPresenterViewFactory;
    }

    public static TutorialContract.View provideTutorialPresenterView(TutorialPresenterModule module) {
        int step = secondaryState + 61;
        primaryState = step % 128;
        int parity = step % 2;
        // checkNotNull turns a null from the module into a NullPointerException instead of
        // returning it.
        TutorialContract.View provideTutorialPresenterView = Preconditions.checkNotNull(module.provideTutorialPresenterView());
        // Returns when primaryState is odd, which holds exactly when secondaryState was even on
        // entry, since 61 is odd and 128 is even: entering with 102 gives primaryState 35 and
        // nextStep 68, so the view is returned.
        int nextStep = primaryState + 33;
        secondaryState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
            return provideTutorialPresenterView;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
