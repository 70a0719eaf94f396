/*
 * Activity-scoped injector whose single method fills a NameActivity's injected members.
 */
package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public interface NameComponent {

    void inject(@NotNull NameActivity nameActivity);
}
