/*
 * Builds the download progress interceptor by handing NetworkModule the progress subject pulled
 * from an injected Provider. get() resolves the subject first, then passes it to the static
 * helper, which calls the module and rejects a null result. The subject comes from whatever
 * Provider is given to the constructor or create().
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesDownloadProgressInterceptorFactory implements Factory {
  private final NetworkModule module;

  private final Provider<PublishSubject<ProgressState>> downloadProgressBusProvider;

  public NetworkModule_ProvidesDownloadProgressInterceptorFactory(NetworkModule module,
      Provider<PublishSubject<ProgressState>> downloadProgressBusProvider) {
    this.module = module;
    this.downloadProgressBusProvider = downloadProgressBusProvider;
  }

  @Override
  public DownloadProgressInterceptor get() {
    // The subject provider is queried on every call, so each interceptor is built with whatever
    // subject that provider yields at that moment.
    return providesDownloadProgressInterceptor(module, downloadProgressBusProvider.get());
  }

  public static NetworkModule_ProvidesDownloadProgressInterceptorFactory create(
      NetworkModule module,
      Provider<PublishSubject<ProgressState>> downloadProgressBusProvider) {
    return new NetworkModule_ProvidesDownloadProgressInterceptorFactory(module, downloadProgressBusProvider);
  }

  /**
   * Callers that already hold a subject can build the interceptor here without a Provider. A null
   * from the module raises NullPointerException here rather than at first use.
   */
  public static DownloadProgressInterceptor providesDownloadProgressInterceptor(
      NetworkModule instance, PublishSubject<ProgressState> downloadProgressBus) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesDownloadProgressInterceptor(downloadProgressBus));
  }
}
