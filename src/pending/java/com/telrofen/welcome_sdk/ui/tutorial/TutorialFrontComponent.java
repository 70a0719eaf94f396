package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped with ActivityScope; inject takes a non-null TutorialFrontActivity.
 */
@ActivityScope
public interface TutorialFrontComponent {
    void inject(@NotNull TutorialFrontActivity tutorialFrontActivity);
}
