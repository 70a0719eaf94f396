package com.garsatia.core.di.modules;

import n40.m_2;

/**
 * Supplies the m_2 from NetworkModule3.provideNetworkInterceptor. NetworkModule3 backs only this
 * factory and CallClientFactory.
 */
public final class HttpClientFactory implements vw.b_2 {
  private final NetworkModule3 component;

  public HttpClientFactory(NetworkModule3 component) {
    this.component = component;
  }

  @Override
  public m_2 get() {
    return provideHttpClient(component);
  }

  public static HttpClientFactory create(NetworkModule3 component) {
    return new HttpClientFactory(component);
  }

  public static m_2 provideHttpClient(NetworkModule3 instance) {
    return vw.d_2.e(instance.provideNetworkInterceptor());
  }
}
