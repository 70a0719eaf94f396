package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public interface CustomWatchlistComponent {
    /**
     * Fills the activity's members; the component lives in activity scope.
     */
    void inject(@NotNull CustomWatchlistActivity activity);
}
