/*
 * Activity-scoped injection interface: calling inject fills the injected members of a
 * CurpValidationActivity.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public interface CurpValidationComponent {

    void inject(@NotNull CurpValidationActivity activity);
}
