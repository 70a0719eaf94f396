package com.garsatia.core.di.modules;

import android.content.SharedPreferences;

import com.garsatia.core.util.security.RootChecker;
import com.garsatia.core.util.security.SecureStorage;

import l00.a_2;
import vw.d_2;

/**
 * Yields SecureStorage from provideSecurityManager on ProvidersModule.
 */
public final class SecureStorageFactory implements vw.b_2 {
  private final ProvidersModule module;

  private final a_2 cipherProvider;

  private final a_2 preferencesProvider;

  public SecureStorageFactory(
      ProvidersModule module,
      a_2 cipherProvider,
      a_2 preferencesProvider) {
    this.module = module;
    this.cipherProvider = cipherProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SecureStorage get() {
    // The value from cipherProvider is cast to RootChecker, so a provider of any other type throws
    // ClassCastException here. Both providers are read on every call.
    return provideSecureStorage(
        module, (RootChecker) cipherProvider.get(), (SharedPreferences) preferencesProvider.get());
  }

  public static SecureStorageFactory create(
      ProvidersModule module,
      a_2 cipherProvider,
      a_2 preferencesProvider) {
    return new SecureStorageFactory(module, cipherProvider, preferencesProvider);
  }

  /**
   * The RootChecker comes first and the preferences second.
   */
  public static SecureStorage provideSecureStorage(
      ProvidersModule instance, RootChecker cipher, SharedPreferences preferences) {
    return d_2.e(instance.provideSecurityManager(cipher, preferences));
  }
}
