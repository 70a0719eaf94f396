package com.garsatia.core.di.modules;

import android.app.Application;

import com.garsatia.core.repository.broadcastsdb.BroadcastsDatabase;

/**
 * Builds the BroadcastsDatabase from the Application. It is backed by BroadcastsDatabaseModule
 * rather than ProvidersModule.
 */
public final class BroadcastsDatabaseFactory implements vw.b_2 {
  private final BroadcastsDatabaseModule component;

  private final l00.a_2 applicationProvider;

  public BroadcastsDatabaseFactory(BroadcastsDatabaseModule component,
      l00.a_2 applicationProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BroadcastsDatabase get() {
    // Every call invokes provideBroadcastsDatabase again. This class keeps no instance, so reuse
    // is not decided here.
    return provideBroadcastsDatabase(component, (Application) applicationProvider.get());
  }

  public static BroadcastsDatabaseFactory create(BroadcastsDatabaseModule component,
      l00.a_2 applicationProvider) {
    return new BroadcastsDatabaseFactory(component, applicationProvider);
  }

  public static BroadcastsDatabase provideBroadcastsDatabase(BroadcastsDatabaseModule instance,
      Application context) {
    return vw.d_2.e(instance.provideBroadcastsDatabase(context));
  }
}
