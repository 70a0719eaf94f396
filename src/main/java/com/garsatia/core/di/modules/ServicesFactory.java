/*
 * Supplies the ServiceBinder returned by ProvidersModule.provideServiceConnectionWrapper; it needs
 * no other dependency.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.garsatia.core.repository.services.ServiceBinder;

public final class ServicesFactory implements Factory {
  private final ProvidersModule component;

  public ServicesFactory(ProvidersModule component) {
    this.component = component;
  }

  @Override
  public ServiceBinder get() {
    return provideServices(component);
  }

  public static ServicesFactory create(ProvidersModule component) {
    return new ServicesFactory(component);
  }

  public static ServiceBinder provideServices(ProvidersModule instance) {
    // A null binder from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceConnectionWrapper());
  }
}
