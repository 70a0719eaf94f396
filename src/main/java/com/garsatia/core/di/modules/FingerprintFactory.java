/*
 * Gathers nine dependencies for FingerprintProvider and passes them to
 * ProvidersModule.provideFingerprintProvider: the Application, repository, security checks, device
 * id, permissions, location, connectivity, biometrics and system settings. The constructor and
 * create() only store the providers. Each get() resolves all nine, so the cost of one call
 * includes building whatever those providers build. The static provideFingerprintProvider takes
 * ready-made instances for callers that do not go through providers.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.app.Application;

import com.garsatia.core.location.LocationSource;
import com.garsatia.core.repository.GarsatiaRepository;
import com.garsatia.core.util.biometrics.BiometricCapability;
import com.garsatia.core.util.connectivity.ConnectivityChecker;
import com.garsatia.core.util.deviceid.DeviceIdWrapper;
import com.garsatia.core.util.fingerprint.FingerprintProvider;
import com.garsatia.core.util.permissions.PermissionChecker;
import com.garsatia.core.util.security.DeviceSecurityChecks;
import com.garsatia.core.util.systemsettings.SystemSettingsProvider;

/**
 * Assembles the FingerprintProvider from nine dependencies. Every provider field has the same
 * type, Provider, so the compiler cannot catch arguments given in the wrong position.
 */
public final class FingerprintFactory implements Factory {
  private final ProvidersModule component;

  private final Provider applicationProvider;

  /**
   * Its value reaches provideFingerprintProvider as the eventTracker argument.
   */
  private final Provider repositoryProvider;

  /**
   * Its value is cast to DeviceSecurityChecks, not to NativeRootCheck or RootDetector.
   */
  private final Provider securityProvider;

  private final Provider deviceIdProvider;

  private final Provider permissionsProvider;

  private final Provider locationProvider;

  private final Provider connectivityProvider;

  private final Provider biometricsProvider;

  private final Provider systemSettingsProvider;

  /**
   * Parameter order here, in create() and in get() must match one to one, because fields are
   * assigned by position and every provider shares the same raw type.
   */
  public FingerprintFactory(ProvidersModule component,
      Provider applicationProvider,
      Provider repositoryProvider,
      Provider securityProvider,
      Provider deviceIdProvider,
      Provider permissionsProvider,
      Provider locationProvider,
      Provider connectivityProvider,
      Provider biometricsProvider,
      Provider systemSettingsProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.securityProvider = securityProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.permissionsProvider = permissionsProvider;
    this.locationProvider = locationProvider;
    this.connectivityProvider = connectivityProvider;
    this.biometricsProvider = biometricsProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  @Override
  public FingerprintProvider get() {
    // The nine providers are resolved in the listed order, application first and system settings
    // last. A provider that returns the wrong type throws ClassCastException at its cast, and any
    // providers later in the list are then never read.
    return provideFingerprintProvider(component, (Application) applicationProvider.get(), (GarsatiaRepository) repositoryProvider.get(), (DeviceSecurityChecks) securityProvider.get(), (DeviceIdWrapper) deviceIdProvider.get(), (PermissionChecker) permissionsProvider.get(), (LocationSource) locationProvider.get(), (ConnectivityChecker) connectivityProvider.get(), (BiometricCapability) biometricsProvider.get(), (SystemSettingsProvider) systemSettingsProvider.get());
  }

  public static FingerprintFactory create(ProvidersModule component,
      Provider applicationProvider,
      Provider repositoryProvider,
      Provider securityProvider,
      Provider deviceIdProvider,
      Provider permissionsProvider,
      Provider locationProvider,
      Provider connectivityProvider,
      Provider biometricsProvider,
      Provider systemSettingsProvider) {
    // Forwards arguments in the constructor's order; reordering one list without the other pairs
    // providers with the wrong fields.
    return new FingerprintFactory(component, applicationProvider, repositoryProvider, securityProvider, deviceIdProvider, permissionsProvider, locationProvider, connectivityProvider, biometricsProvider, systemSettingsProvider);
  }

  /**
   * This entry point skips the providers entirely, so every argument is built before the call and
   * none is resolved lazily.
   */
  public static FingerprintProvider provideFingerprintProvider(ProvidersModule instance,
      Application context, GarsatiaRepository eventTracker, DeviceSecurityChecks security,
      DeviceIdWrapper deviceIdWrapper, PermissionChecker permissionChecker,
      LocationSource locationSource, ConnectivityChecker connectivityChecker,
      BiometricCapability biometricCapability,
      SystemSettingsProvider systemSettingsProvider) {
    // A null FingerprintProvider from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintProvider(context, eventTracker, security, deviceIdWrapper, permissionChecker, locationSource, connectivityChecker, biometricCapability, systemSettingsProvider));
  }
}
