package com.garsatia.core.di.modules;

import android.app.Application;

import com.garsatia.core.util.biometrics.Biometrics;

import l00.a_2;
import vw.d_2;

/**
 * Yields Biometrics from provideBiometricSupport, with the Application as its only input.
 */
public final class BiometricsFactory implements vw.b_2 {
  private final ProvidersModule module;

  private final a_2 applicationProvider;

  public BiometricsFactory(
      ProvidersModule module, a_2 applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Biometrics get() {
    // The provider is read on every call, and its value must be an Application or the cast throws.
    return provideBiometrics(module, (Application) applicationProvider.get());
  }

  public static BiometricsFactory create(
      ProvidersModule module, a_2 applicationProvider) {
    return new BiometricsFactory(module, applicationProvider);
  }

  public static Biometrics provideBiometrics(
      ProvidersModule instance, Application application) {
    return d_2.e(instance.provideBiometricSupport(application));
  }
}
