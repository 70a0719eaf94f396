/*
 * Defines the two sides of the consent screen. The presenter accepts the user's yes-or-no choice
 * with an accepted language string, and the view reports its module and screen name.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import org.jetbrains.annotations.NotNull;

public final class BiometricConsentContract {
    public interface Presenter extends BasePresenter {
        void submitConsent(boolean consent, @NotNull String acceptedLanguage);
    }

    public interface View extends BaseView {
        @NotNull
        Modules getModule();

        @NotNull
        ScreenName getScreenName();
    }
}
