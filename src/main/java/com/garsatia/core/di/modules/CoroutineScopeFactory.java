/*
 * Supplies a CoroutineContextProvider from NetworkModule2 rather than ProvidersModule, so which
 * instance a consumer gets depends on which factory the wiring picks.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.garsatia.core.util.coroutines.CoroutineContextProvider;

public final class CoroutineScopeFactory implements Factory {
  private final NetworkModule2 component;

  public CoroutineScopeFactory(NetworkModule2 component) {
    this.component = component;
  }

  @Override
  public CoroutineContextProvider get() {
    return provideScope(component);
  }

  public static CoroutineScopeFactory create(NetworkModule2 component) {
    return new CoroutineScopeFactory(component);
  }

  public static CoroutineContextProvider provideScope(NetworkModule2 instance) {
    // As in the other factories, a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContextProvider());
  }
}
