package com.garsatia.core.di.modules;

import n40.m_2;

/**
 * Supplies the m_2 from provideHeaderInterceptor. ExecutorFactory, HttpClientFactory and
 * CallClientFactory also yield m_2, so the type alone does not tell them apart.
 */
public final class NetworkClientFactory implements vw.b_2 {
  private final NetworkModule2 component;

  public NetworkClientFactory(NetworkModule2 component) {
    this.component = component;
  }

  @Override
  public m_2 get() {
    return provideNetworkClient(component);
  }

  public static NetworkClientFactory create(NetworkModule2 component) {
    return new NetworkClientFactory(component);
  }

  public static m_2 provideNetworkClient(NetworkModule2 instance) {
    return vw.d_2.e(instance.provideHeaderInterceptor());
  }
}
