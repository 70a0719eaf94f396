/*
 * Wraps a ReviewPhotoPresenterModule as a Dagger Factory: get calls createView, which calls the
 * static provideIdValidationView to fetch the module's view through
 * Preconditions.checkNotNullFromProvides. Each method updates the shared static counter and state,
 * and the parity of those sums picks return or throw, so results depend on earlier calls.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewPhotoPresenterModule_ProvideIdValidationViewFactory implements Factory {
    // Counters that drive the branch conditions below.
    private static int counter = 0;
    private static int state = 1;
    private final ReviewPhotoPresenterModule module;

    public ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(ReviewPhotoPresenterModule reviewPhotoPresenterModule) {
        this.module = reviewPhotoPresenterModule;
    }

    public static ReviewPhotoPresenterModule_ProvideIdValidationViewFactory create(ReviewPhotoPresenterModule reviewPhotoPresenterModule) {
        ReviewPhotoPresenterModule_ProvideIdValidationViewFactory reviewPhotoPresenterModule_ProvideIdValidationViewFactory = new ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(reviewPhotoPresenterModule);
        // From the initial counter of 0, i is 31, which is odd, so the factory is returned; an
        // even sum reaches 14 / 0 and throws ArithmeticException.
        int i = counter + 31;
        state = i % 128;
        if (i % 2 == 0) {
            try {
                int i2 = 14 / 0;
                return reviewPhotoPresenterModule_ProvideIdValidationViewFactory;
            } catch (Throwable e) {
                throw e;
            }
        }
        return reviewPhotoPresenterModule_ProvideIdValidationViewFactory;
    }

    public static ReviewPhotoContract.View provideIdValidationView(ReviewPhotoPresenterModule reviewPhotoPresenterModule) {
        // Reached from createView with state 77, i is 132, which is even, so the checked view is
        // returned; an odd sum throws NullPointerException.
        int i = state + 55;
        counter = i % 128;
        boolean isEven = i % 2 == 0;
        ReviewPhotoContract.View provideIdValidationView = Preconditions.checkNotNullFromProvides(reviewPhotoPresenterModule.provideIdValidationView());
        if (isEven) {
            return provideIdValidationView;
        }
        throw null;
    }

    @Override
    public final Object get() {
        // After create, i = 0 + 77 = 77, which is odd, so the view is built and returned; an even
        // sum calls createView, then throws NullPointerException.
        int i = counter + 77;
        state = i % 128;
        if (!(i % 2 != 0)) {
            createView();
            throw null;
        }
        ReviewPhotoContract.View createView = createView();
        int i2 = counter + 37;
        state = i2 % 128;
        int i3 = i2 % 2;
        return createView;
    }

    public final ReviewPhotoContract.View createView() {
        // With state 77 left by get, i = 160, which is even, so the else branch returns the view;
        // an odd sum fetches it and then throws ArithmeticException at 97 / 0.
        int i = state + 83;
        counter = i % 128;
        ReviewPhotoContract.View provideIdValidationView;
        if (i % 2 != 0) {
            provideIdValidationView = provideIdValidationView(this.module);
            try {
                int i2 = 97 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            provideIdValidationView = provideIdValidationView(this.module);
        }
        return provideIdValidationView;
    }
}
