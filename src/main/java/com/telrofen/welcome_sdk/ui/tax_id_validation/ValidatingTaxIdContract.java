package com.telrofen.welcome_sdk.ui.tax_id_validation;

import com.telrofen.welcome_sdk.ui.BaseView;

/** The tax-ID validation screen (written from ValidatingTaxIdPresenter's calls). */
public final class ValidatingTaxIdContract {

    public interface ValidatingTaxIdView extends BaseView {

        /** Shows whether the entered tax ID was verified. */
        void updateUiState(boolean isVerified);

        /** Returns to the input step so the user can enter the tax ID again. */
        void goBackToTaxInputFragment();
    }
}
