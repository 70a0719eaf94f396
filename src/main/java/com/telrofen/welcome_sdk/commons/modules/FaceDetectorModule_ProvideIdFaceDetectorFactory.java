/*
 * Wraps a FaceDetectorModule and a RecogManager Provider in a dagger Factory for the ID face
 * detector. get calls createInstance, which pulls a RecogManager from the provider on each call
 * and passes it to the static provideIdFaceDetector. That method asks the module for the detector
 * and checks it with Preconditions.checkNotNull. The static counters flowState and flowStep are
 * shared by every instance, and each method steps one before its parity test.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FaceDetectorModule_ProvideIdFaceDetectorFactory implements Factory {
  // Counters for the opaque branch checks below.
  private static int flowState = 0;
  private static int flowStep = 1;
  private final Provider<RecogManager> recogManagerProvider;

  private final FaceDetectorModule module;

  public FaceDetectorModule_ProvideIdFaceDetectorFactory(FaceDetectorModule module, Provider<RecogManager> recogManagerProvider) {
    this.module = module;
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public final Object get() {
    // flowState is assigned only in createInstance, so on the first call it is 0 and i is 69. Its
    // parity is not tested.
    int i = flowState + 69;
    flowStep = i % 128;
    int i1 = i % 2;
    IncodeIdFaceDetector instance = createInstance();
    // createInstance has just reset flowState to 0, so i2 is 53, which is odd. The ternary gives
    // 51, and the detector is returned.
    int i2 = flowState + 53;
    flowStep = i2 % 128;
    if ((i2 % 2 == 0 ? 92 : 51) != 92) {
      return instance;
    }
    int i3 = 38 / 0;
    return instance;
  }

  public final IncodeIdFaceDetector createInstance() {
    // i is 101 on the first call, and flowStep is set to 101 before the provider is queried.
    int i = flowState + 101;
    flowStep = i % 128;
    int i1 = i % 2;
    IncodeIdFaceDetector provideIdFaceDetector = provideIdFaceDetector(module, recogManagerProvider.get());
    // provideIdFaceDetector leaves flowStep at 15, so i2 is 128 and flowState wraps back to 0.
    int i2 = flowStep + 113;
    flowState = i2 % 128;
    int i3 = i2 % 2;
    return provideIdFaceDetector;
  }

  public static FaceDetectorModule_ProvideIdFaceDetectorFactory create(FaceDetectorModule module, Provider<RecogManager> recogManagerProvider) {
    FaceDetectorModule_ProvideIdFaceDetectorFactory factory = new FaceDetectorModule_ProvideIdFaceDetectorFactory(module, recogManagerProvider);
    // The result of this step is not branched on, so create returns the new factory regardless of
    // the counters.
    int i = flowState + 97;
    flowStep = i % 128;
    int i1 = i % 2;
    return factory;
  }

  public static IncodeIdFaceDetector provideIdFaceDetector(FaceDetectorModule module, RecogManager recogManager) {
    int i = flowState + 9;
    flowStep = i % 128;
    int i1 = i % 2;
    IncodeIdFaceDetector idFaceDetector = Preconditions.checkNotNull(module.provideIdFaceDetector(recogManager));
    // flowState is 0 on this path, so i2 is 15, which is odd. The ternary yields 53, and the
    // checked detector is returned.
    int i2 = flowState + 15;
    flowStep = i2 % 128;
    if ((i2 % 2 == 0 ? 6 : 53) == 53) {
      return idFaceDetector;
    }
    throw null;
  }
}
