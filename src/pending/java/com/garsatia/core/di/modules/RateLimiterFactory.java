package com.garsatia.core.di.modules;

import com.garsatia.core.util.coroutines.CoroutineContextProvider;
import com.garsatia.core.util.ratelimit.ActionRegistry;

/**
 * Builds the ActionRegistry from a CoroutineContextProvider via provideActionRegistry.
 */
public final class RateLimiterFactory implements vw.b_2 {
  private final ProvidersModule component;

  private final l00.a_2 dispatchersProvider;

  public RateLimiterFactory(ProvidersModule component,
      l00.a_2 dispatchersProvider) {
    this.component = component;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ActionRegistry get() {
    // Two factories in this package supply CoroutineContextProvider, so what arrives depends on
    // which one dispatchersProvider is wired to.
    return provideRateLimiter(component, (CoroutineContextProvider) dispatchersProvider.get());
  }

  public static RateLimiterFactory create(ProvidersModule component,
      l00.a_2 dispatchersProvider) {
    return new RateLimiterFactory(component, dispatchersProvider);
  }

  public static ActionRegistry provideRateLimiter(ProvidersModule instance,
      CoroutineContextProvider dispatchers) {
    return vw.d_2.e(instance.provideActionRegistry(dispatchers));
  }
}
