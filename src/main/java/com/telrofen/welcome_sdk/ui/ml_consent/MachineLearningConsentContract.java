/*
 * Groups the consent screen's roles: the presenter requests consent by type, language and region,
 * submits the user's accept or decline, and publishes a result, while the view shows a title and
 * text.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.results.MachineLearningConsentResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import org.jetbrains.annotations.NotNull;

public final class MachineLearningConsentContract {

    public interface Presenter extends BasePresenter {

        void getConsent(@NotNull String consentType, @NotNull String language, @NotNull String region);

        void publishResult(@NotNull MachineLearningConsentResult result);

        void submitConsent(boolean accepted);
    }

    public interface View extends BaseView {

        void showConsent(@NotNull String title, @NotNull String text);
    }
}
