package com.telrofen.welcome_sdk.di;

import h60.c_2;

import org.jetbrains.annotations.NotNull;

/**
 * Single holder of the global scope qualifier; every caller receives the same object.
 */
public final class CoreModuleQualifer {

    @NotNull
    public static final CoreModuleQualifer INSTANCE = new CoreModuleQualifer();

    @NotNull
    private static final c_2 globalScopeQualifier = new c_2("globalScope");

    private CoreModuleQualifer() {
    }

    @NotNull
    public static c_2 getGlobalScopeQualifier() {
        return globalScopeQualifier;
    }
}
