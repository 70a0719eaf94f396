package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.ProgressState;

import io.reactivex.subjects.PublishSubject;

import vw.b_2;
import vw.d_2;

/**
 * Holds one NetworkModule for its lifetime and asks it for the bus on every get(). A null module
 * fails with NullPointerException only at that point.
 */
public final class NetworkModule_ProvidesDownloadProgressBusFactory implements b_2 {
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

  public static PublishSubject<ProgressState> providesDownloadProgressBus(
      NetworkModule instance) {
    return d_2.e(
        instance.providesDownloadProgressBus());
  }
}
