/*
 * Exposes NetworkModule2's request Interceptor as an injectable value and takes no dependency
 * besides the module itself.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.Interceptor;
/**
 * Supplies the Interceptor from NetworkModule2.provideRequestInterceptor. Only the wiring separates it
 * from the other Interceptor factories.
 */
public final class ExecutorFactory implements Factory {
  private final NetworkModule2 component;

  public ExecutorFactory(NetworkModule2 component) {
    this.component = component;
  }

  @Override
  public Interceptor get() {
    // Nothing is cached: each get() goes through provideExecutor and calls
    // provideRequestInterceptor again.
    return provideExecutor(component);
  }

  public static ExecutorFactory create(NetworkModule2 component) {
    return new ExecutorFactory(component);
  }

  public static Interceptor provideExecutor(NetworkModule2 instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInterceptor());
  }
}
