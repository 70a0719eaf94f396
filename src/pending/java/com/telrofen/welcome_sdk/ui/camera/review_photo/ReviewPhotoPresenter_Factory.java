/*
 * Builds ReviewPhotoPresenter instances for Dagger from a Provider of IncodeWelcomeRepository: get
 * calls providePresenter, which fetches the repository and passes it to newInstance. Each method
 * shifts the static counter and state, and their parity decides between returning and throwing
 * NullPointerException, so outcomes depend on prior calls.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReviewPhotoPresenter_Factory implements Factory {
    // Counters that drive the branch conditions below.
    private static int counter = 1;
    private static int state = 0;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

    public ReviewPhotoPresenter_Factory(Provider<IncodeWelcomeRepository> provider) {
        this.mIncodeWelcomeRepositoryProvider = provider;
    }

    public static ReviewPhotoPresenter_Factory create(Provider<IncodeWelcomeRepository> provider) {
        ReviewPhotoPresenter_Factory reviewPhotoPresenter_Factory = new ReviewPhotoPresenter_Factory(provider);
        // Starting from state 0, i is 13, which is odd, so the ternary yields '*' and the new
        // factory is returned.
        int i = state + 13;
        counter = i % 128;
        if ((i % 2 == 0 ? '2' : '*') != '*') {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return reviewPhotoPresenter_Factory;
    }

    public static ReviewPhotoPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository) {
        ReviewPhotoPresenter reviewPhotoPresenter = new ReviewPhotoPresenter(incodeWelcomeRepository);
        int i = counter + 111;
        state = i % 128;
        if (!(i % 2 != 0)) {
            return reviewPhotoPresenter;
        }
        throw null;
    }

    @Override
    public final Object get() {
        int i = state + 95;
        counter = i % 128;
        int i2 = i % 2;
        ReviewPhotoPresenter providePresenter = providePresenter();
        int i3 = counter + 83;
        state = i3 % 128;
        int i4 = i3 % 2;
        return providePresenter;
    }

    public final ReviewPhotoPresenter providePresenter() {
        // After create and get, i = 95 + 91 = 186, which is even, so this branch is skipped, and
        // newInstance then sees i = 95 + 111 = 206, also even, and returns the presenter.
        int i = counter + 91;
        state = i % 128;
        if (i % 2 != 0) {
            newInstance(this.mIncodeWelcomeRepositoryProvider.get());
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        ReviewPhotoPresenter reviewPhotoPresenter = newInstance(this.mIncodeWelcomeRepositoryProvider.get());
        // Continuing that trace, i = 78 + 53 = 131, which is odd, so the presenter is returned; an
        // even sum throws NullPointerException.
        int i3 = state + 53;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return reviewPhotoPresenter;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
