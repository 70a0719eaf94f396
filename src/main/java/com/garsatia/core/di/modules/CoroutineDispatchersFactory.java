/*
 * Supplies the CoroutineContextProvider built by ProvidersModule.provideCoroutineContextProvider
 * and needs no other dependency.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.garsatia.core.util.coroutines.CoroutineContextProvider;

public final class CoroutineDispatchersFactory implements Factory {
  private final ProvidersModule component;

  public CoroutineDispatchersFactory(ProvidersModule component) {
    this.component = component;
  }

  @Override
  public CoroutineContextProvider get() {
    // Calls the module method on every get(), because this factory keeps no instance between
    // calls.
    return provideDispatchers(component);
  }

  public static CoroutineDispatchersFactory create(ProvidersModule component) {
    return new CoroutineDispatchersFactory(component);
  }

  public static CoroutineContextProvider provideDispatchers(ProvidersModule instance) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContextProvider());
  }
}
