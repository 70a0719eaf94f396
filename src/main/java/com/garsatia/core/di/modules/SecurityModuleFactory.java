/*
 * Supplies the NativeRootCheck from ProvidersModule.provideNativeRootCheck, with no input besides
 * the module.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.garsatia.core.util.security.NativeRootCheck;

public final class SecurityModuleFactory implements Factory {
  private final ProvidersModule component;

  public SecurityModuleFactory(ProvidersModule component) {
    this.component = component;
  }

  @Override
  public NativeRootCheck get() {
    // Each call goes back to the module, because nothing is cached here.
    return provideSecurity(component);
  }

  public static SecurityModuleFactory create(ProvidersModule component) {
    return new SecurityModuleFactory(component);
  }

  public static NativeRootCheck provideSecurity(ProvidersModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeRootCheck());
  }
}
