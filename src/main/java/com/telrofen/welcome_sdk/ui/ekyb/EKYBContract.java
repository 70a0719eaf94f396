/*
 * Declares the eKYB form screen and its presenter. The view hides the form, shows and hides a
 * processing state and shows a pass or fail result, and the presenter takes the form's fields.
 */
package com.telrofen.welcome_sdk.ui.ekyb;

import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import org.jetbrains.annotations.NotNull;

/** The business KYC form and its presenter (written from EKYBPresenter's overrides and calls). */
public final class EKYBContract {

    public interface View extends BaseView {

        void hideForm();

        void showProcessing();

        void hideProcessing();

        void showResult(boolean success);
    }

    public interface Presenter extends BasePresenter {

        void processFormFields(@NotNull String nitPayer, @NotNull String typePayer, @NotNull String nui,
                @NotNull String legalName, @NotNull String shorterName, @NotNull String simerLegalForm,
                @NotNull String address, @NotNull String cityId, @NotNull String departmentId);
    }
}
