/*
 * Supplies a BiometricCapability on demand. The constructor and create only store references, and
 * each get() call runs provideBiometricSupport again, so the factory keeps no result of its own.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import com.garsatia.core.util.biometrics.BiometricCapability;

import dagger.internal.Preconditions;
/**
 * Yields BiometricCapability from provideBiometricSupport, with the Application as its only input.
 */
public final class BiometricsFactory implements Factory {
  private final ProvidersModule module;

  private final Provider applicationProvider;

  public BiometricsFactory(
      ProvidersModule module, Provider applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BiometricCapability get() {
    // The cast throws ClassCastException if applicationProvider yields anything other than an
    // Application.
    return provideBiometrics(module, (Application) applicationProvider.get());
  }

  public static BiometricsFactory create(
      ProvidersModule module, Provider applicationProvider) {
    return new BiometricsFactory(module, applicationProvider);
  }

  public static BiometricCapability provideBiometrics(
      ProvidersModule instance, Application application) {
    // A null from provideBiometricSupport makes checkNotNullFromProvides throw instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricSupport(application));
  }
}
