/*
 * Wraps the module as a Dagger Factory for the contract View. The call chain runs from get to
 * getView, then to the static provideSignatureFormView, which asks the module for its view and
 * passes it through Dagger's not-null check for provides methods. The two static counters are
 * shared by all instances and methods and are rewritten on each call, so what a call does depends
 * on the order of earlier calls across the class.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory implements Factory {

    // Rolling counters; their parity selects the failing or returning paths below.
    private static int counter = 1;
    private static int offset = 0;
    private final BaseSignatureFormPresenterModule module;

    public BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(BaseSignatureFormPresenterModule module) {
        this.module = module;
    }

    public static BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory create(BaseSignatureFormPresenterModule baseSignatureFormPresenterModule) {
        BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory baseSignatureFormPresenterModule_ProvideSignatureFormViewFactory = new BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(baseSignatureFormPresenterModule);
        int i = offset + 61;
        counter = i % 128;
        if (i % 2 != 0) {
            return baseSignatureFormPresenterModule_ProvideSignatureFormViewFactory;
        }
        throw null;
    }

    public static BaseSignatureFormContract.View provideSignatureFormView(BaseSignatureFormPresenterModule baseSignatureFormPresenterModule) {
        int i = counter + 9;
        offset = i % 128;
        boolean z = i % 2 != 0;
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null view given to the module's constructor shows up here rather than later at
        // injection.
        BaseSignatureFormContract.View provideSignatureFormView = Preconditions.checkNotNullFromProvides(baseSignatureFormPresenterModule.provideSignatureFormView());
        if (z) {
            int i2 = 18 / 0;
        }
        return provideSignatureFormView;
    }

    @Override
    public final Object get() {
        int i = offset + 27;
        counter = i % 128;
        boolean even = i % 2 == 0;
        BaseSignatureFormContract.View view = getView();
        if (even) {
            int i2 = 27 / 0;
        }
        int i3 = offset + 23;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return view;
        }
        throw null;
    }

    public final BaseSignatureFormContract.View getView() {
        int i = offset + 125;
        counter = i % 128;
        int i2 = i % 2;
        // Uses the module captured at construction; the static form takes the module as an
        // argument, so a caller holding only a module gets the same view without a factory
        // instance.
        BaseSignatureFormContract.View provideSignatureFormView = provideSignatureFormView(module);
        int i3 = counter + 87;
        offset = i3 % 128;
        int i4 = i3 % 2;
        return provideSignatureFormView;
    }
}
