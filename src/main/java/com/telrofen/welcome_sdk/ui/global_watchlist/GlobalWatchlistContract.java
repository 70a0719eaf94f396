/*
 * Declares the global watchlist form screen and its presenter. The view has the same hide,
 * processing and result calls as the eKYB view, and the presenter submits a GlobalWatchlistModel
 * and publishes a GlobalWatchlistResult.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist;

import com.telrofen.welcome_sdk.results.GlobalWatchlistResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import org.jetbrains.annotations.NotNull;

/** The global watchlist form and its presenter (written from GlobalWatchlistPresenter's overrides and calls). */
public final class GlobalWatchlistContract {

    public interface View extends BaseView {

        void hideForm();

        void showProcessing();

        void hideProcessing();

        void showResult(boolean success);
    }

    public interface Presenter extends BasePresenter {

        void submitWatchlist(@NotNull GlobalWatchlistModel model);

        void publishResult(@NotNull GlobalWatchlistResult result);
    }
}
