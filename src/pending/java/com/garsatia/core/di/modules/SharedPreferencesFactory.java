package com.garsatia.core.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Supplies the SharedPreferences built by provideSafeSharedPreferences from the Application. The
 * context is resolved and cast on every call, and a non-Application value fails with
 * ClassCastException.
 */
public final class SharedPreferencesFactory implements vw.b_2 {
  private final ProvidersModule component;

  private final l00.a_2 applicationProvider;

  public SharedPreferencesFactory(ProvidersModule component,
      l00.a_2 applicationProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(component, (Application) applicationProvider.get());
  }

  public static SharedPreferencesFactory create(ProvidersModule component,
      l00.a_2 applicationProvider) {
    return new SharedPreferencesFactory(component, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(ProvidersModule instance,
      Application context) {
    return vw.d_2.e(instance.provideSafeSharedPreferences(context));
  }
}
