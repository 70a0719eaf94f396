/*
 * Supplies the user consent view to Dagger from a UserConsentPresenterModule held since
 * construction. get passes through getView to the static provideUserConsentView, which takes the
 * module's view and runs it through Dagger's null check for provided values. Each static or
 * instance method also updates two shared static counters, with each new value reduced modulo 128,
 * and all but create branch on its parity.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserConsentPresenterModule_ProvideUserConsentViewFactory implements Factory {
    // Shared counters that steer the opaque branches below
    private static int cycleIndex = 1;
    private static int cycleOffset;
    private final UserConsentPresenterModule module;

    public UserConsentPresenterModule_ProvideUserConsentViewFactory(UserConsentPresenterModule userConsentPresenterModule) {
        this.module = userConsentPresenterModule;
    }

    public static UserConsentPresenterModule_ProvideUserConsentViewFactory create(UserConsentPresenterModule userConsentPresenterModule) {
        UserConsentPresenterModule_ProvideUserConsentViewFactory factory = new UserConsentPresenterModule_ProvideUserConsentViewFactory(userConsentPresenterModule);
        int i = cycleOffset + 107;
        cycleIndex = i % 128;
        int i1 = i % 2;
        return factory;
    }

    public static UserConsentContract.View provideUserConsentView(UserConsentPresenterModule userConsentPresenterModule) {
        // Coming from get, cycleOffset is 118, so i is 169 and odd, i1 is 0, and the checked view
        // is returned.
        int i = cycleOffset + 51;
        cycleIndex = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        // The module's view passes through Preconditions.checkNotNullFromProvides before it is returned.
        UserConsentContract.View view = Preconditions.checkNotNullFromProvides(userConsentPresenterModule.provideUserConsentView());
        if (i1 != 1) {
            return view;
        }
        throw null;
    }

    @Override
    public final Object get() {
        // Starting from cycleIndex 1, i is 118; that value becomes cycleOffset and then steers
        // getView and provideUserConsentView.
        int i = cycleIndex + 117;
        cycleOffset = i % 128;
        int i1 = i % 2;
        // get() returns the typed getView() result as Object for the Factory interface.
        UserConsentContract.View view = getView();
        int i2 = cycleOffset + 11;
        cycleIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return view;
        }
        int i3 = 16 / 0;
        return view;
    }

    public final UserConsentContract.View getView() {
        // After get, cycleOffset 118 gives i = 183, which is odd, so the ternary yields 3 and the
        // else branch supplies the view.
        int i = cycleOffset + 65;
        cycleIndex = i % 128;
        UserConsentContract.View view;
        if ((i % 2 == 0 ? 97 : 3) != 3) {
            view = provideUserConsentView(this.module);
            int i1 = 67 / 0;
        } else {
            view = provideUserConsentView(this.module);
        }
        return view;
    }
}
