/*
 * Holds the View given at construction and returns it from provideIdValidationView, where a static
 * counter sum decides whether it is returned or thrown past.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

public class ReviewPhotoPresenterModule {
    // Counters that drive the branch conditions below.
    private static int counter = 1;
    private static int state = 0;
    private final ReviewPhotoContract.View mView;

    public ReviewPhotoPresenterModule(ReviewPhotoContract.View view) {
        this.mView = view;
    }

    public ReviewPhotoContract.View provideIdValidationView() {
        // counter is private and only read here, so i is always 1 + 51 = 52, which is even, c
        // becomes 15 and the stored view is returned.
        int i = counter + 51;
        state = i % 128;
        char c = i % 2 == 0 ? (char) 15 : '9';
        ReviewPhotoContract.View view = this.mView;
        if (c == 15) {
            return view;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
