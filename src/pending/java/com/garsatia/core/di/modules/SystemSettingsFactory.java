package com.garsatia.core.di.modules;

import android.app.Application;

import com.garsatia.core.util.systemsettings.SystemSettingsProvider;

/**
 * Builds the SystemSettingsProvider from the Application. FingerprintFactory takes a
 * SystemSettingsProvider as its last dependency.
 */
public final class SystemSettingsFactory implements vw.b_2 {
  private final ProvidersModule component;

  private final l00.a_2 applicationProvider;

  public SystemSettingsFactory(ProvidersModule component,
      l00.a_2 applicationProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemSettingsProvider get() {
    // The Application is resolved and cast on each call, and this factory keeps no instance.
    return provideSystemSettings(component, (Application) applicationProvider.get());
  }

  public static SystemSettingsFactory create(ProvidersModule component,
      l00.a_2 applicationProvider) {
    return new SystemSettingsFactory(component, applicationProvider);
  }

  public static SystemSettingsProvider provideSystemSettings(ProvidersModule instance,
      Application context) {
    return vw.d_2.e(instance.provideSystemSettingsProvider(context));
  }
}
