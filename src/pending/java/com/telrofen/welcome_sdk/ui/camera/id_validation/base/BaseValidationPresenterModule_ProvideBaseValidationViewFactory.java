/*
 * A Dagger factory that yields the validation view by asking a BaseValidationPresenterModule for
 * it, either per instance through get and getInstance or statically through
 * provideBaseValidationView. get delegates to getInstance, getInstance delegates to the static
 * method, and the static method calls the module. The two static counters are shared by every
 * instance and every call.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseValidationPresenterModule_ProvideBaseValidationViewFactory implements Factory {
    private static int firstCounter = 0;
    private static int secondCounter = 1;
    /**
     * This is the module whose view every call returns. It is set once in the constructor.
     */
    private final BaseValidationPresenterModule module;

    public BaseValidationPresenterModule_ProvideBaseValidationViewFactory(BaseValidationPresenterModule baseValidationPresenterModule) {
        this.module = baseValidationPresenterModule;
    }

    public static BaseValidationPresenterModule_ProvideBaseValidationViewFactory create(BaseValidationPresenterModule baseValidationPresenterModule) {
        BaseValidationPresenterModule_ProvideBaseValidationViewFactory baseValidationPresenterModule_ProvideBaseValidationViewFactory = new BaseValidationPresenterModule_ProvideBaseValidationViewFactory(baseValidationPresenterModule);
        // secondCounter is odd on every path: it starts at 1, and each write to it adds an odd
        // constant to firstCounter, which in turn is only set to secondCounter plus an odd
        // constant. So firstCounter becomes even here.
        int i = (secondCounter + 71) % 128;
        firstCounter = i;
        int i2 = i % 2;
        return baseValidationPresenterModule_ProvideBaseValidationViewFactory;
    }

    /**
     * The module's view is passed through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static BaseValidationContract.View provideBaseValidationView(BaseValidationPresenterModule baseValidationPresenterModule) {
        int i = (secondCounter + 123) % 128;
        firstCounter = i;
        int i2 = i % 2;
        BaseValidationContract.View view = Preconditions.checkNotNullFromProvides(baseValidationPresenterModule.provideBaseValidationView());
        int i3 = (firstCounter + 27) % 128;
        secondCounter = i3;
        if (i3 % 2 != 0) {
            return view;
        }
        throw null;
    }

    /**
     * Untyped entry point required by Factory. It returns the same object as getInstance.
     */
    @Override
    public final Object get() {
        int i = (firstCounter + 23) % 128;
        secondCounter = i;
        int i2 = i % 2;
        BaseValidationContract.View instance = getInstance();
        int i3 = (secondCounter + 1) % 128;
        firstCounter = i3;
        int i4 = i3 % 2;
        return instance;
    }

    public final BaseValidationContract.View getInstance() {
        int i = (firstCounter + 67) % 128;
        secondCounter = i;
        int i2 = i % 2;
        BaseValidationContract.View provideBaseValidationView = provideBaseValidationView(this.module);
        int i3 = (firstCounter + 111) % 128;
        secondCounter = i3;
        int i4 = i3 % 2;
        return provideBaseValidationView;
    }
}
