package com.telrofen.welcome_sdk.ui.user_consent;

/**
 * Holds the view passed at construction and returns that same instance on every call.
 */
public class UserConsentPresenterModule {
    // Shared counters that steer the opaque arithmetic below
    private static int cycleIndex = 1;
    private static int cycleOffset;

    private final UserConsentContract.View mView;

    public UserConsentPresenterModule(UserConsentContract.View view) {
        mView = view;
    }

    /**
     * Allows Dagger to provide the UserConsentContract View.
     *
     * @return User Consent Contract View.
     */
    public UserConsentContract.View provideUserConsentView() {
        // The counter updates here never change which view is returned.
        int offset = cycleOffset;
        int i = offset + 111;
        cycleIndex = i % 128;
        int i1 = i % 2;
        UserConsentContract.View view = mView;
        int i2 = offset + 71;
        cycleIndex = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }
}
