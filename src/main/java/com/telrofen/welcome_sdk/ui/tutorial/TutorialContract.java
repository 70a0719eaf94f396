package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

/**
 * The contract of the ID tutorial screens (front, back, passport): leaving a tutorial submits a
 * cancelled scan result for its side.
 */
public final class TutorialContract {

    public interface View extends BaseView {
    }

    public interface Presenter extends BasePresenter {
        void submitCancelledResult();
    }
}
