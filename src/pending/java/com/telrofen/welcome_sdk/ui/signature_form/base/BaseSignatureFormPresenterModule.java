/*
 * Holds the View passed to its constructor and returns that same instance on every
 * provideSignatureFormView call, so all consumers share one view; the static counter updates never
 * change the result.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

public class BaseSignatureFormPresenterModule {

    // Rolling counters; their values do not affect the returned view.
    private static int callCounter = 1;
    private static int lastCounter;
    private final BaseSignatureFormContract.View mView;

    public BaseSignatureFormPresenterModule(BaseSignatureFormContract.View view) {
        mView = view;
    }

    public BaseSignatureFormContract.View provideSignatureFormView() {
        int i = callCounter + 7;
        lastCounter = i % 128;
        int i2 = i % 2;
        BaseSignatureFormContract.View view = mView;
        int i3 = i + 75;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }
}
