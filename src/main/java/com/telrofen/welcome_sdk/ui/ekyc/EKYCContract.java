package com.telrofen.welcome_sdk.ui.ekyc;

import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * The contract to be assumed by the presenter and the view
 */
public interface EKYCContract {

    interface Presenter extends BasePresenter {
        /**
         * The form must not be null.
         */
        void processEkycForm(@NotNull EKYCForm ekycForm);
    }

    /**
     * The view only offers a loading state and a single boolean result.
     */
    interface View extends BaseView {
        void showLoading();

        void showResult(boolean isMatched);
    }
}
