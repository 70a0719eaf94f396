/*
 * Pairs an empty view interface with a presenter interface for ID processing, summary-screen
 * toggling and result publishing.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

public final class ProcessIdContract {

    public interface View extends BaseView {

    }

    public interface Presenter extends BasePresenter {
        void publishResult();

        void setEnableIdSummaryScreen(boolean enable);

        void processId(boolean frontSide);
    }
}
