/*
 * Supplies the RandomNumberGenerator built by ProvidersModule.provideRandomNumbersGenerator and
 * takes no dependencies.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.garsatia.core.util.rng.RandomNumberGenerator;

public final class RandomGeneratorFactory implements Factory {
  private final ProvidersModule component;

  public RandomGeneratorFactory(ProvidersModule component) {
    this.component = component;
  }

  @Override
  public RandomNumberGenerator get() {
    // Each get() makes a fresh module call; the factory holds nothing but the module.
    return provideRandom(component);
  }

  public static RandomGeneratorFactory create(ProvidersModule component) {
    return new RandomGeneratorFactory(component);
  }

  public static RandomNumberGenerator provideRandom(ProvidersModule instance) {
    // A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRandomNumbersGenerator());
  }
}
