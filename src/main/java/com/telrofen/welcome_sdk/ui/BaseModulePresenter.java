package com.telrofen.welcome_sdk.ui;

import io.reactivex.Observer;

/**
 * The parent of the module screens' presenters (written from its subclasses): a module ends by handing
 * its result to the SDK's bus for that module, and its screen then closes.
 */
public abstract class BaseModulePresenter implements BasePresenter {

    private final BaseView view;

    protected BaseModulePresenter(BaseView view) {
        this.view = view;
    }

    public <T> void publishResult(Observer<T> bus, T result) {
        bus.onNext(result);
        view.closeScreen();
    }
}
