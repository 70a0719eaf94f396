package com.telrofen.welcome_sdk.ui.antifraud;

import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

/** The antifraud check's screen and its presenter (written from AntifraudPresenter's overrides and calls). */
public final class AntifraudContract {

    public interface View extends BaseView {
    }

    public interface Presenter extends BasePresenter {

        void processAntifraud();
    }
}
