package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.results.CustomWatchlistResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter and view for the custom watchlist step; results are passed as non-null
 * CustomWatchlistResult values.
 */
public interface CustomWatchlistContract {

    interface Presenter extends BasePresenter {

        void processCustomWatchlist();

        void publishResult(@NotNull CustomWatchlistResult result);
    }

    interface View extends BaseView {

        void onCustomWatchlistProcessed(@NotNull CustomWatchlistResult result);
    }
}
