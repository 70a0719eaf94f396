package com.telrofen.welcome_sdk.commons.components;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the SDK's repository (IncodeWelcomeRepositoryModule supplies its remote data source);
 * the views and screens reach it through IncodeWelcome.getIncodeWelcomeRepositoryComponent().
 */
@ApplicationScope
public interface IncodeWelcomeRepositoryComponent {
    @NotNull
    IncodeWelcomeRepository getIncodeRepository();

    /** The face-recognition kits' holder (BaseComponent's), which the screens' components hand on. */
    RecogManager getRecogManager();
}
