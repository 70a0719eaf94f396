/*
 * Builds a SystemSettingsProvider from the Application through
 * ProvidersModule.provideSystemSettingsProvider, reading the Application provider again on every
 * get() call.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.app.Application;

import com.garsatia.core.util.systemsettings.SystemSettingsProvider;

public final class SystemSettingsFactory implements Factory {
  private final ProvidersModule component;

  private final Provider applicationProvider;

  public SystemSettingsFactory(ProvidersModule component,
      Provider applicationProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemSettingsProvider get() {
    // The raw provider's value is cast without a check, so a non-Application value throws
    // ClassCastException here.
    return provideSystemSettings(component, (Application) applicationProvider.get());
  }

  public static SystemSettingsFactory create(ProvidersModule component,
      Provider applicationProvider) {
    return new SystemSettingsFactory(component, applicationProvider);
  }

  public static SystemSettingsProvider provideSystemSettings(ProvidersModule instance,
      Application context) {
    // Throws NullPointerException when the module returns null and otherwise returns its result
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemSettingsProvider(context));
  }
}
