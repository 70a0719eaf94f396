/*
 * Holds one Koin StringQualifier named "globalScope", exposed through a static getter so that
 * every caller shares the same qualifier instance.
 */
package com.telrofen.welcome_sdk.di;

import org.koin.core.qualifier.StringQualifier;

import org.jetbrains.annotations.NotNull;

public final class CoreModuleQualifer {

    @NotNull
    public static final CoreModuleQualifer INSTANCE = new CoreModuleQualifer();

    @NotNull
    private static final StringQualifier globalScopeQualifier = new StringQualifier("globalScope");

    private CoreModuleQualifer() {
    }

    @NotNull
    public static StringQualifier getGlobalScopeQualifier() {
        return globalScopeQualifier;
    }
}
