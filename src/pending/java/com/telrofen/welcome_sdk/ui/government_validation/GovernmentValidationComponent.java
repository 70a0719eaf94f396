/*
 * Activity-scoped interface whose inject method takes a non-null GovernmentValidationActivity to
 * receive its dependencies.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public interface GovernmentValidationComponent {
    void inject(@NotNull GovernmentValidationActivity activity);
}
