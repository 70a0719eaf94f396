package com.garsatia.core.di.modules;

import com.garsatia.core.util.security.NativeRootCheck;

/**
 * Supplies the NativeRootCheck built by provideNativeRootCheck. It has no dependency besides the
 * module, so it holds nothing else.
 */
public final class SecurityModuleFactory implements vw.b_2 {
  private final ProvidersModule component;

  public SecurityModuleFactory(ProvidersModule component) {
    this.component = component;
  }

  @Override
  public NativeRootCheck get() {
    return provideSecurity(component);
  }

  public static SecurityModuleFactory create(ProvidersModule component) {
    return new SecurityModuleFactory(component);
  }

  /**
   * Static, so a caller can build the value from a module without a factory. get() runs this same
   * code.
   */
  public static NativeRootCheck provideSecurity(ProvidersModule instance) {
    return vw.d_2.e(instance.provideNativeRootCheck());
  }
}
