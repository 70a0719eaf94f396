/*
 * Supplies SharedPreferences from ProvidersModule.provideSafeSharedPreferences, given the
 * Application that applicationProvider yields on each get() call.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements Factory {
  private final ProvidersModule component;

  private final Provider applicationProvider;

  public SharedPreferencesFactory(ProvidersModule component,
      Provider applicationProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // This cast is unchecked against the raw provider, so a value that is not an Application
    // throws ClassCastException.
    return provideSharedPreferences(component, (Application) applicationProvider.get());
  }

  public static SharedPreferencesFactory create(ProvidersModule component,
      Provider applicationProvider) {
    return new SharedPreferencesFactory(component, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(ProvidersModule instance,
      Application context) {
    // A null preferences object from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSafeSharedPreferences(context));
  }
}
