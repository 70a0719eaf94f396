package com.telrofen.welcome_sdk.ui;

/** The common part of the SDK screens' presenters: their screen tells them when it is gone. */
public interface BasePresenter {
    void onDestroy();
}
