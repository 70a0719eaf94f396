package com.telrofen.welcome_sdk.ui.email_address;

import com.telrofen.welcome_sdk.ui.BaseView;

/**
 * The contract to be assumed by the view
 */
public final class EmailAddressContract {

    public interface View extends BaseView {
        /**
         * This takes the current validity flag rather than a fixed enable or disable call.
         */
        void enableContinueButton(boolean isValid);
    }
}
