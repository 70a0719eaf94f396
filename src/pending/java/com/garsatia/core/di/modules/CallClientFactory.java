package com.garsatia.core.di.modules;

import n40.m_2;

/**
 * Supplies the m_2 from NetworkModule3.provideDefaultInterceptor. The type alone does not
 * distinguish it from the other m_2 factories.
 */
public final class CallClientFactory implements vw.b_2 {
  private final NetworkModule3 component;

  public CallClientFactory(NetworkModule3 component) {
    this.component = component;
  }

  @Override
  public m_2 get() {
    return provideCallClient(component);
  }

  public static CallClientFactory create(NetworkModule3 component) {
    return new CallClientFactory(component);
  }

  public static m_2 provideCallClient(NetworkModule3 instance) {
    return vw.d_2.e(instance.provideDefaultInterceptor());
  }
}
