/*
 * Wraps ProvidersModule.provideGarsatiaRequestV2 in a static helper that rejects a null result,
 * while get() from the Dagger Factory contract stays abstract.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import android.app.Application;

import com.garsatia.core.repository.GarsatiaRequestManager;
import com.garsatia.core.repository.remote.FingerprintApi;

/**
 * Leaves get() to subclasses and offers only the static builder for a GarsatiaRequestManager.
 */
public abstract class BaseRepositoryFactory implements Factory {
  @Override
  public abstract Object get();

  public static GarsatiaRequestManager provideRepository(ProvidersModule instance, Application context,
      String apiKey, FingerprintApi service) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null request manager.
    return Preconditions.checkNotNullFromProvides(instance.provideGarsatiaRequestV2(context, apiKey, service));
  }
}
