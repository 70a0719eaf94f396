package com.garsatia.core.di.modules;

import com.garsatia.core.util.rng.RandomNumberGenerator;

/**
 * Supplies the RandomNumberGenerator from provideRandomNumbersGenerator and takes no other
 * dependency.
 */
public final class RandomGeneratorFactory implements vw.b_2 {
  private final ProvidersModule component;

  public RandomGeneratorFactory(ProvidersModule component) {
    this.component = component;
  }

  @Override
  public RandomNumberGenerator get() {
    return provideRandom(component);
  }

  public static RandomGeneratorFactory create(ProvidersModule component) {
    return new RandomGeneratorFactory(component);
  }

  public static RandomNumberGenerator provideRandom(ProvidersModule instance) {
    return vw.d_2.e(instance.provideRandomNumbersGenerator());
  }
}
