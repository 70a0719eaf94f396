/*
 * Groups the name screen's view and presenter interfaces: the view only toggles its continue
 * button, while the presenter accepts a submitted name and publishes a NameResult.
 */
package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import org.jetbrains.annotations.NotNull;

public final class NameContract {

    public interface View extends BaseView {

        void enableContinueButton(boolean isButtonEnabled);
    }

    public interface Presenter extends BasePresenter {

        void submitName(@NotNull String name);

        void publishResult(@NotNull NameResult result);
    }
}
