package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped with ActivityScope; inject takes a non-null TutorialBackActivity.
 */
@ActivityScope
public interface TutorialBackComponent {
    void inject(@NotNull TutorialBackActivity tutorialBackActivity);
}
