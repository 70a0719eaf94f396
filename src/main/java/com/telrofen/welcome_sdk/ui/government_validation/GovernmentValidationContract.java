package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.results.GovernmentValidationResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import org.jetbrains.annotations.NotNull;

/** The government validation screen and its presenter (written from GovernmentValidationPresenter's calls). */
public final class GovernmentValidationContract {

    public interface View extends BaseView {

        void onIdentityVerified();

        void onIdentityNotVerified();

        /** The server's verification status when it is neither verified (0) nor not verified (1). */
        void onGovernmentValidationError(int status);

        void onError(@NotNull Throwable throwable);
    }

    public interface Presenter extends BasePresenter {

        void validate();

        void publishResult(@NotNull GovernmentValidationResult result);
    }
}
