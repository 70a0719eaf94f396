/*
 * Builds a LocationSource from the Application via ProvidersModule.provideLocationManager and
 * reads the Application provider on each get() call.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.app.Application;

import com.garsatia.core.location.LocationSource;

public final class LocationManagerFactory implements Factory {
  private final ProvidersModule component;

  private final Provider applicationProvider;

  public LocationManagerFactory(ProvidersModule component,
      Provider applicationProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationSource get() {
    // This cast from the raw provider is unchecked, so a non-Application value throws
    // ClassCastException here.
    return provideLocationManager(component, (Application) applicationProvider.get());
  }

  public static LocationManagerFactory create(ProvidersModule component,
      Provider applicationProvider) {
    return new LocationManagerFactory(component, applicationProvider);
  }

  public static LocationSource provideLocationManager(ProvidersModule instance,
      Application context) {
    // Returns the module's LocationSource unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(context));
  }
}
