/*
 * Declares an activity-scoped component whose single method injects the dependencies of a
 * TutorialPassportActivity.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public interface TutorialPassportComponent {
    void inject(@NotNull TutorialPassportActivity tutorialPassportActivity);
}
