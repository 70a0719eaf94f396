/*
 * Yields DeviceSecurityChecks built from a RootChecker and SharedPreferences. get() fetches both
 * from their providers, casts them, and passes them in that order to the module. The field named
 * cipherProvider is the one that carries the RootChecker.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.garsatia.core.util.security.RootChecker;
import com.garsatia.core.util.security.DeviceSecurityChecks;

import dagger.internal.Preconditions;
/**
 * Yields DeviceSecurityChecks from provideSecurityManager on ProvidersModule.
 */
public final class SecureStorageFactory implements Factory {
  private final ProvidersModule module;

  /**
   * Must yield a RootChecker, because get() casts its value to that type.
   */
  private final Provider cipherProvider;

  private final Provider preferencesProvider;

  public SecureStorageFactory(
      ProvidersModule module,
      Provider cipherProvider,
      Provider preferencesProvider) {
    this.module = module;
    this.cipherProvider = cipherProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceSecurityChecks get() {
    return provideSecureStorage(
        module, (RootChecker) cipherProvider.get(), (SharedPreferences) preferencesProvider.get());
  }

  public static SecureStorageFactory create(
      ProvidersModule module,
      Provider cipherProvider,
      Provider preferencesProvider) {
    return new SecureStorageFactory(module, cipherProvider, preferencesProvider);
  }

  public static DeviceSecurityChecks provideSecureStorage(
      ProvidersModule instance, RootChecker cipher, SharedPreferences preferences) {
    // A null from provideSecurityManager throws instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityManager(cipher, preferences));
  }
}
