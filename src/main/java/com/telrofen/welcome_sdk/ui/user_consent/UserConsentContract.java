/*
 * Pairs the user consent screen's contracts: the presenter takes consent text, signature and an
 * agreed flag, and the view can show a cancel dialog.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import org.jetbrains.annotations.NotNull;

public final class UserConsentContract {

    public interface Presenter extends BasePresenter {

        void submitUserConsent(@NotNull String consentText,
                               @NotNull String signature,
                               boolean readAndAgreed);

    }

    public interface View extends BaseView {
        void showCancelDialog();
    }
}
