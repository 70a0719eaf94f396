/*
 * Keeps the view given at construction and returns it from provideBaseValidationView.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

public class BaseValidationPresenterModule {
    private static int firstCounter;
    private static int secondCounter = 1;
    private final BaseValidationContract.View mView;

    public BaseValidationPresenterModule(BaseValidationContract.View view) {
        this.mView = view;
    }

    public BaseValidationContract.View provideBaseValidationView() {
        // firstCounter starts at 0 and is only set to odd-plus-39, so it stays even, i stays odd
        // and the view is returned.
        int i = (firstCounter + 117) % 128;
        secondCounter = i;
        if (i % 2 == 0) {
            throw null;
        } else {
            BaseValidationContract.View view = this.mView;
            int i2 = (i + 39) % 128;
            firstCounter = i2;
            int i3 = i2 % 2;
            return view;
        }
    }
}
