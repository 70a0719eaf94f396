package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import io.reactivex.subjects.PublishSubject;

import l00.a_2;

import vw.b_2;
import vw.d_2;

/**
 * Builds the interceptor from NetworkModule and the bus, which is read from its provider on each
 * get().
 */
public final class NetworkModule_ProvidesDownloadProgressInterceptorFactory implements b_2 {
  private final NetworkModule module;

  private final a_2<PublishSubject<ProgressState>> downloadProgressBusProvider;

  public NetworkModule_ProvidesDownloadProgressInterceptorFactory(NetworkModule module,
      a_2<PublishSubject<ProgressState>> downloadProgressBusProvider) {
    this.module = module;
    this.downloadProgressBusProvider = downloadProgressBusProvider;
  }

  @Override
  public DownloadProgressInterceptor get() {
    return providesDownloadProgressInterceptor(module, downloadProgressBusProvider.get());
  }

  public static NetworkModule_ProvidesDownloadProgressInterceptorFactory create(
      NetworkModule module,
      a_2<PublishSubject<ProgressState>> downloadProgressBusProvider) {
    return new NetworkModule_ProvidesDownloadProgressInterceptorFactory(module, downloadProgressBusProvider);
  }

  /**
   * The PublishSubject passed in reaches only subscribers that hold this same instance, and only
   * while they are subscribed. Events sent to a subject no one else holds are lost.
   */
  public static DownloadProgressInterceptor providesDownloadProgressInterceptor(
      NetworkModule instance, PublishSubject<ProgressState> downloadProgressBus) {
    return d_2.e(
        instance.providesDownloadProgressInterceptor(downloadProgressBus));
  }
}
