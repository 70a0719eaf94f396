/*
 * Injects SelfieActivity's fields from two Providers. injectMembers pulls one value from each
 * provider per call and sets the video streaming manager, then the presenter.
 * injectMSelfiePresenter is static, so DaggerSelfieComponent reuses it to write the presenter
 * directly.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SelfieActivity_MembersInjector implements MembersInjector<SelfieActivity> {
  // Opaque-predicate counters that steer the guard branches below.
  private static int branchState = 0;
  private static int branchSeed = 1;
  private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

  /**
   * Named after the mSelfiePresenter member even though the field written is
   * SelfieActivity.presenter.
   */
  private final Provider<SelfiePresenter> mSelfiePresenterProvider;

  public SelfieActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<SelfiePresenter> selfiePresenterProvider) {
    this.videoStreamingManagerProvider = videoStreamingManagerProvider;
    this.mSelfiePresenterProvider = selfiePresenterProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers only depend on injectMembers.
   */
  public static MembersInjector<SelfieActivity> create(Provider<VideoStreamingManager> videoStreamingManager, Provider<SelfiePresenter> mSelfiePresenter) {
    SelfieActivity_MembersInjector selfieActivity_MembersInjector = new SelfieActivity_MembersInjector(videoStreamingManager, mSelfiePresenter);
    int i = branchSeed + 45;
    branchState = i % 128;
    int i2 = i % 2;
    return selfieActivity_MembersInjector;
  }

  /**
   * Writes the field directly, so presenter must be accessible from this package; a null presenter
   * is accepted without a check.
   */
  public static void injectMSelfiePresenter(SelfieActivity instance, SelfiePresenter mSelfiePresenter) {
    int i = branchState;
    int i2 = i + 57;
    branchSeed = i2 % 128;
    int i3 = i2 % 2;
    instance.presenter = mSelfiePresenter;
    int i4 = i + 45;
    branchSeed = i4 % 128;
    if (i4 % 2 != 0) {
      return;
    }
    throw null;
  }

  @Override
  public final void injectMembers(SelfieActivity instance) {
    int i = branchSeed + 3;
    branchState = i % 128;
    int i2 = i % 2;
    CameraActivity_MembersInjector.injectVideoStreamingManager(instance, this.videoStreamingManagerProvider.get());
    injectMSelfiePresenter(instance, this.mSelfiePresenterProvider.get());
    int i3 = branchSeed + 47;
    branchState = i3 % 128;
    int i4 = i3 % 2;
  }
}
