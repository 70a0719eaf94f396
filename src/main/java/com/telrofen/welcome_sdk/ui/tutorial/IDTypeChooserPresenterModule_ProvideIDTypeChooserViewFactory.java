/*
 * Supplies an IDTypeChooserContract.View by delegating to the IDTypeChooserPresenterModule it
 * holds. create builds the factory, get hands the work to createView, and createView calls the
 * static provideIDTypeChooserView with the stored module. Each method also rewrites the two static
 * counters, which all instances of this class share.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the IDTypeChooserContract.View that module.provideIDTypeChooserView returns, passed
 * through Preconditions.checkNotNullFromProvides.
 */
public final class IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory implements Factory {
    // Rolling counters; their parity picks the branch each method takes.
    private static int marker = 0;
    private static int seed = 0;
    /**
     * Set once by the constructor and passed to provideIDTypeChooserView on each createView call.
     */
    private final IDTypeChooserPresenterModule module;

    static {
        // At class load seed is 1 and marker is 0. Each later write is a sum of non-negative
        // values taken modulo 128, so both counters stay within 0 to 127.
        seed = 1;
        marker = 0;
    }

    public IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(IDTypeChooserPresenterModule module) {
        this.module = module;
    }

    public static IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory create(IDTypeChooserPresenterModule module) {
        IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory factory = new IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(module);
        // Starting from the initial marker of 0, i is 21 and seed becomes 21. The returned factory
        // does not depend on this value.
        int i = marker + 21;
        seed = i % 128;
        int i1 = i % 2;
        return factory;
    }

    public static IDTypeChooserContract.View provideIDTypeChooserView(IDTypeChooserPresenterModule module) {
        int i = seed + 71;
        marker = i % 128;
        int i1 = i % 2 != 0 ? 94 : 63;
        // checkNotNullFromProvides throws if the module returns null, so a null view never reaches
        // the caller.
        IDTypeChooserContract.View view = Preconditions.checkNotNullFromProvides(module.provideIDTypeChooserView());
        if (i1 != 63) {
            int i2 = 74 / 0;
        }
        return view;
    }

    @Override
    public final Object get() {
        // Returns the view typed as Object, as the raw Factory interface requires.
        int i = marker + 85;
        seed = i % 128;
        IDTypeChooserContract.View view;
        if (i % 2 == 0) {
            view = createView();
            int i1 = 17 / 0;
        } else {
            view = createView();
        }
        int i1 = marker + 89;
        seed = i1 % 128;
        int i2 = i1 % 2;
        return view;
    }

    public final IDTypeChooserContract.View createView() {
        // Starting from the initial seed of 1, i is 108, which is even, so the view from
        // provideIDTypeChooserView is returned.
        int i = seed + 107;
        marker = i % 128;
        if (i % 2 == 0) {
            IDTypeChooserContract.View view = provideIDTypeChooserView(module);
            int i1 = marker + 29;
            seed = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 53 / 0;
            }
            return view;
        }
        provideIDTypeChooserView(module);
        throw null;
    }
}
