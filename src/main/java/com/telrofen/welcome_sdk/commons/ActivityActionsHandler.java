/*
 * Declares two getters, each returning a no-argument Kotlin callback that yields Unit, for
 * implementers to supply.
 */
package com.telrofen.welcome_sdk.commons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ActivityActionsHandler {

    @NotNull
    Function0<Unit> getCloseScreenAction();

    @NotNull
    Function0<Unit> getModuleQuitAttempt();
}
