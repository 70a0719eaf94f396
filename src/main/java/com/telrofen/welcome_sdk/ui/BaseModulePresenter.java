package com.telrofen.welcome_sdk.ui;

import com.telrofen.welcome_sdk.results.IdScanResult;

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

    /** Hands the result of one side of an ID to that side's bus and closes the screen (a tutorial left early). */
    public void publishIdScanResult(Observer<IdScanResult> bus, IdScanResult result) {
        publishResult(bus, result);
    }
}
