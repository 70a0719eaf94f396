/*
 * Pairs the ID info screen's view, which only needs an error display, with a presenter that takes
 * OCR data plus an expiry-check flag and publishes an IdInfoResult.
 */
package com.telrofen.welcome_sdk.ui.id_info;

import com.telrofen.welcome_sdk.results.IdInfoResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import org.jetbrains.annotations.NotNull;

public final class IdInfoContract {

    public interface View extends BaseView {

        void showError();
    }

    public interface Presenter extends BasePresenter {

        void addOcrData(@NotNull IdInfoModel ocrData, boolean checkExpiry);

        void publishResult(@NotNull IdInfoResult result);
    }
}
