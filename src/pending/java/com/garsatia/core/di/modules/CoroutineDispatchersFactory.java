package com.garsatia.core.di.modules;

import com.garsatia.core.util.coroutines.CoroutineContextProvider;

/**
 * Supplies a CoroutineContextProvider from ProvidersModule. CoroutineScopeFactory supplies the
 * same type from NetworkModule2, so only the wiring decides which one a consumer gets.
 */
public final class CoroutineDispatchersFactory implements vw.b_2 {
  private final ProvidersModule component;

  public CoroutineDispatchersFactory(ProvidersModule component) {
    this.component = component;
  }

  @Override
  public CoroutineContextProvider get() {
    return provideDispatchers(component);
  }

  public static CoroutineDispatchersFactory create(ProvidersModule component) {
    return new CoroutineDispatchersFactory(component);
  }

  public static CoroutineContextProvider provideDispatchers(ProvidersModule instance) {
    return vw.d_2.e(instance.provideCoroutineContextProvider());
  }
}
