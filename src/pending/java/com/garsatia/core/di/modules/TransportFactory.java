package com.garsatia.core.di.modules;

import n40.m_2;
import n40.n_2;

/**
 * Builds the n_2 from two m_2 values via provideOkHttpClient.
 */
public final class TransportFactory implements vw.b_2 {
  private final NetworkModule2 component;

  private final l00.a_2 clientProvider;

  private final l00.a_2 baseClientProvider;

  public TransportFactory(NetworkModule2 component, l00.a_2 clientProvider,
      l00.a_2 baseClientProvider) {
    this.component = component;
    this.clientProvider = clientProvider;
    this.baseClientProvider = baseClientProvider;
  }

  @Override
  public n_2 get() {
    // Both providers are cast to m_2, so swapping clientProvider and baseClientProvider compiles
    // and silently exchanges the two values.
    return provideTransport(component, (m_2) clientProvider.get(), (m_2) baseClientProvider.get());
  }

  public static TransportFactory create(NetworkModule2 component,
      l00.a_2 clientProvider, l00.a_2 baseClientProvider) {
    return new TransportFactory(component, clientProvider, baseClientProvider);
  }

  public static n_2 provideTransport(NetworkModule2 instance, m_2 client,
      m_2 baseClient) {
    return vw.d_2.e(instance.provideOkHttpClient(client, baseClient));
  }
}
