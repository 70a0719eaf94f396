/*
 * Supplies the progress-state PublishSubject by calling NetworkModule.providesDownloadProgressBus
 * and throwing NullPointerException if that method returns null. The module is captured once at
 * construction and consulted again on every get().
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.ProgressState;

import io.reactivex.subjects.PublishSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesDownloadProgressBusFactory implements Factory {
  private final NetworkModule module;

  public NetworkModule_ProvidesDownloadProgressBusFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<ProgressState> get() {
    return providesDownloadProgressBus(module);
  }

  public static NetworkModule_ProvidesDownloadProgressBusFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesDownloadProgressBusFactory(module);
  }

  /**
   * This class keeps no reference to the returned subject, so any sharing of one bus across
   * callers depends on the module method or on scoping applied around this factory.
   */
  public static PublishSubject<ProgressState> providesDownloadProgressBus(
      NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesDownloadProgressBus());
  }
}
