/*
 * Resolves the Application and PermissionChecker providers on every get() call and passes both to
 * ProvidersModule, returning a non-null ConnectivityChecker. The constructor and create() only
 * store the module and providers, so no dependency is touched until get() runs.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.app.Application;

import com.garsatia.core.util.connectivity.ConnectivityChecker;
import com.garsatia.core.util.permissions.PermissionChecker;

/**
 * Builds the ConnectivityChecker from the Application and a PermissionChecker via
 * provideConnectivityManager.
 */
public final class ConnectivityManagerFactory implements Factory {
  private final ProvidersModule component;

  private final Provider applicationProvider;

  private final Provider permissionsProvider;

  public ConnectivityManagerFactory(ProvidersModule component,
      Provider applicationProvider,
      Provider permissionsProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public ConnectivityChecker get() {
    // The providers are read left to right, application first and permissions second. Both casts
    // are unchecked against the raw Provider type, so a wrongly wired provider fails here with
    // ClassCastException.
    return provideConnectivity(component, (Application) applicationProvider.get(), (PermissionChecker) permissionsProvider.get());
  }

  public static ConnectivityManagerFactory create(ProvidersModule component,
      Provider applicationProvider,
      Provider permissionsProvider) {
    return new ConnectivityManagerFactory(component, applicationProvider, permissionsProvider);
  }

  public static ConnectivityChecker provideConnectivity(ProvidersModule instance,
      Application context, PermissionChecker permissionChecker) {
    // A null from provideConnectivityManager becomes a NullPointerException rather than a null
    // checker.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context, permissionChecker));
  }
}
