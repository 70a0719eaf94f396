/*
 * Declares the phone number screen's view, which only toggles its continue button.
 */
package com.telrofen.welcome_sdk.ui.phone_number;

import com.telrofen.welcome_sdk.ui.BaseView;

public final class PhoneNumberContract {

    public interface View extends BaseView {

        void enableContinueButton(boolean isButtonEnabled);
    }
}
