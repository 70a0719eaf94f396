/*
 * Supplies a BroadcastsDatabase by pulling the Application from its provider and handing it to
 * BroadcastsDatabaseModule.provideBroadcastsDatabase. get() does this lookup each time it is
 * called. The static provideBroadcastsDatabase lets a caller that already holds an Application
 * skip the provider.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.app.Application;

import com.garsatia.core.repository.broadcastsdb.BroadcastsDatabase;

public final class BroadcastsDatabaseFactory implements Factory {
  private final BroadcastsDatabaseModule component;

  private final Provider applicationProvider;

  public BroadcastsDatabaseFactory(BroadcastsDatabaseModule component,
      Provider applicationProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BroadcastsDatabase get() {
    // The provider is raw, so this cast throws ClassCastException if it yields anything other than
    // an Application.
    return provideBroadcastsDatabase(component, (Application) applicationProvider.get());
  }

  public static BroadcastsDatabaseFactory create(BroadcastsDatabaseModule component,
      Provider applicationProvider) {
    return new BroadcastsDatabaseFactory(component, applicationProvider);
  }

  public static BroadcastsDatabase provideBroadcastsDatabase(BroadcastsDatabaseModule instance,
      Application context) {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBroadcastsDatabase(context));
  }
}
