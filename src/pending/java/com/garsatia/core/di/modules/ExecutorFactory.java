package com.garsatia.core.di.modules;

import n40.m_2;

/**
 * Supplies the m_2 from NetworkModule2.provideRequestInterceptor. Only the wiring separates it
 * from the other m_2 factories.
 */
public final class ExecutorFactory implements vw.b_2 {
  private final NetworkModule2 component;

  public ExecutorFactory(NetworkModule2 component) {
    this.component = component;
  }

  @Override
  public m_2 get() {
    return provideExecutor(component);
  }

  public static ExecutorFactory create(NetworkModule2 component) {
    return new ExecutorFactory(component);
  }

  public static m_2 provideExecutor(NetworkModule2 instance) {
    return vw.d_2.e(instance.provideRequestInterceptor());
  }
}
