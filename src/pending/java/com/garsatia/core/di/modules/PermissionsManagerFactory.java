package com.garsatia.core.di.modules;

import com.garsatia.core.util.permissions.PermissionChecker;

/**
 * Supplies the PermissionChecker from providePermissionsManager. ConnectivityManagerFactory and
 * FingerprintFactory each take a PermissionChecker provider.
 */
public final class PermissionsManagerFactory implements vw.b_2 {
  private final ProvidersModule component;

  public PermissionsManagerFactory(ProvidersModule component) {
    this.component = component;
  }

  @Override
  public PermissionChecker get() {
    return providePermissions(component);
  }

  public static PermissionsManagerFactory create(ProvidersModule component) {
    return new PermissionsManagerFactory(component);
  }

  public static PermissionChecker providePermissions(ProvidersModule instance) {
    return vw.d_2.e(instance.providePermissionsManager());
  }
}
