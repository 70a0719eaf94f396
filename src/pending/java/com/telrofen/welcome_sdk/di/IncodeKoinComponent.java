/*
 * Narrows the inherited getKoin to a non-null return, and DefaultImpls.getKoinOrThrow builds that
 * value from the application stored in IncodeKoin by calling its b().
 */
package com.telrofen.welcome_sdk.di;

import org.jetbrains.annotations.NotNull;

import y50.a_2;

public interface IncodeKoinComponent extends a_2 {
    @Override
    @NotNull
    public abstract x50.a_2 getKoin();

    public final class DefaultImpls {
        @NotNull
        public static x50.a_2 getKoinOrThrow() {
            final var koinApplication = IncodeKoin.getKoinApplication();
            final var koin = koinApplication != null ? koinApplication.b() : null;

            // A missing application and a null b() both end here with an IllegalArgumentException,
            // so callers never receive null.
            if (koin == null) {
                throw new IllegalArgumentException("Koin not initialized.");
            }

            return koin;
        }
    }
}
