package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.Interceptor;
/**
 * Supplies the Interceptor from NetworkModule3.provideDefaultInterceptor. The type alone does not
 * distinguish it from the other Interceptor factories.
 */
public final class CallClientFactory implements Factory {
  private final NetworkModule3 component;

  public CallClientFactory(NetworkModule3 component) {
    this.component = component;
  }

  @Override
  public Interceptor get() {
    return provideCallClient(component);
  }

  public static CallClientFactory create(NetworkModule3 component) {
    return new CallClientFactory(component);
  }

  public static Interceptor provideCallClient(NetworkModule3 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultInterceptor());
  }
}
