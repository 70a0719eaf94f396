/*
 * Supplies the PermissionChecker from ProvidersModule.providePermissionsManager, which takes no
 * further inputs.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.garsatia.core.util.permissions.PermissionChecker;

public final class PermissionsManagerFactory implements Factory {
  private final ProvidersModule component;

  public PermissionsManagerFactory(ProvidersModule component) {
    this.component = component;
  }

  @Override
  public PermissionChecker get() {
    // Delegates to the static method, so direct callers and get() share one null check.
    return providePermissions(component);
  }

  public static PermissionsManagerFactory create(ProvidersModule component) {
    return new PermissionsManagerFactory(component);
  }

  public static PermissionChecker providePermissions(ProvidersModule instance) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsManager());
  }
}
