package com.garsatia.core.di.modules;

import android.app.Application;

import com.garsatia.core.location.LocationSource;

/**
 * Builds the LocationSource from the Application context.
 */
public final class LocationManagerFactory implements vw.b_2 {
  private final ProvidersModule component;

  private final l00.a_2 applicationProvider;

  public LocationManagerFactory(ProvidersModule component,
      l00.a_2 applicationProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationSource get() {
    // The context is resolved and cast on each call. A provider yielding a non-Application value
    // fails here with ClassCastException.
    return provideLocationManager(component, (Application) applicationProvider.get());
  }

  public static LocationManagerFactory create(ProvidersModule component,
      l00.a_2 applicationProvider) {
    return new LocationManagerFactory(component, applicationProvider);
  }

  public static LocationSource provideLocationManager(ProvidersModule instance,
      Application context) {
    return vw.d_2.e(instance.provideLocationManager(context));
  }
}
