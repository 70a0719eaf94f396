/*
 * Builds the selfie screen's Dagger graph. builder() returns a Builder that must be given both a
 * SelfiePresenterModule and an IncodeWelcomeRepositoryComponent before build(). build() creates a
 * SelfieComponentImpl that keeps both. Its inject() sets a SelfieActivity's video streaming
 * manager and a newly built SelfiePresenter. That presenter's repository, face detector and recog
 * manager come from the repository component, and its view comes from the module.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSelfieComponent {
  // Opaque-predicate counters that steer the guard branches below.
  private static int branchState = 0;
  private static int branchSeed = 1;
  private DaggerSelfieComponent() {
  }

  /**
   * Each call returns a new Builder with both dependencies unset.
   */
  public static Builder builder() {
    Builder builder = new Builder();
    int i = branchSeed + 59;
    branchState = i % 128;
    int i2 = i % 2;
    return builder;
  }

  public static final class Builder {
    // Opaque-predicate counters that steer the guard branches below.
    private static int branchSeed = 1;
    private static int branchState = 0;
    /**
     * Stays null until selfiePresenterModule(...) is called; build() rejects it while unset.
     */
    private SelfiePresenterModule selfiePresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    /**
     * Setters may be called in any order; checkBuilderRequirement throws IllegalStateException
     * naming whichever class is still unset, so no component is built half-configured.
     */
    public final SelfieComponent build() {
      Preconditions.checkBuilderRequirement(selfiePresenterModule, SelfiePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      // The component stores these same references, so later changes to the module or repository
      // component are seen by every later inject().
      SelfieComponentImpl selfieComponentImpl = new SelfieComponentImpl(selfiePresenterModule, incodeWelcomeRepositoryComponent);
      int i = branchState + 1;
      branchSeed = i % 128;
      if (!(i % 2 == 0)) {
        return selfieComponentImpl;
      }
      throw null;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException here, so a null module fails at the
     * setter rather than at build().
     */
    public final Builder selfiePresenterModule(SelfiePresenterModule selfiePresenterModule) {
      int i = branchSeed + 123;
      branchState = i % 128;
      if (!(i % 2 == 0)) {
        this.selfiePresenterModule = Preconditions.checkNotNull(selfiePresenterModule);
        int i2 = 22 / 0;
      } else {
        this.selfiePresenterModule = Preconditions.checkNotNull(selfiePresenterModule);
      }
      int i3 = branchSeed + 77;
      branchState = i3 % 128;
      if (i3 % 2 == 0) {
        return this;
      }
      throw null;
    }

    /**
     * A null argument fails here with NullPointerException, before build() is reached.
     */
    public final Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      int i = branchState + 31;
      branchSeed = i % 128;
      if (!(i % 2 == 0)) {
        this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
        int i2 = branchSeed + 75;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
          return this;
        }
        throw null;
      }
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      throw null;
    }
  }

  /**
   * Keeps no presenter of its own: each inject() builds a fresh SelfiePresenter from the stored
   * module and repository component.
   */
  public static final class SelfieComponentImpl implements SelfieComponent {
    // Opaque-predicate counters that steer the guard branches below.
    private static int branchSeed = 1;
    private static int branchState = 0;
    private final SelfieComponentImpl selfieComponentImpl = this;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent$compound;

    private final SelfiePresenterModule selfiePresenterModule$compound;

    public SelfieComponentImpl(SelfiePresenterModule selfiePresenterModule, IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent$compound = incodeWelcomeRepositoryComponent;
      this.selfiePresenterModule$compound = selfiePresenterModule;
    }

    /**
     * The video streaming manager is set first through CameraActivity_MembersInjector, then the
     * presenter. checkNotNullFromComponent throws if the repository component returns null.
     */
    private SelfieActivity injectSelfieActivity(SelfieActivity selfieActivity) {
      int i = branchState + 9;
      branchSeed = i % 128;
      int i2 = i % 2;
      CameraActivity_MembersInjector.injectVideoStreamingManager(selfieActivity,
          Preconditions.checkNotNullFromComponent(this.incodeWelcomeRepositoryComponent$compound.videoStreamingManager()));
      SelfieActivity_MembersInjector.injectMSelfiePresenter(selfieActivity, createSelfiePresenter());
      int i3 = branchState + 15;
      branchSeed = i3 % 128;
      if (i3 % 2 != 0) {
        return selfieActivity;
      }
      throw null;
    }

    /**
     * Arguments go in the constructor's order: repository, face detector, recog manager, then the
     * module's view. Each is fetched anew on every call, so sharing between presenters depends on
     * what the repository component returns.
     */
    private SelfiePresenter createSelfiePresenter() {
      SelfiePresenter selfiePresenter = new SelfiePresenter(
          Preconditions.checkNotNullFromComponent(this.incodeWelcomeRepositoryComponent$compound.getIncodeRepository()),
          Preconditions.checkNotNullFromComponent(this.incodeWelcomeRepositoryComponent$compound.getFaceDetector()),
          Preconditions.checkNotNullFromComponent(this.incodeWelcomeRepositoryComponent$compound.getRecogManager()),
          SelfiePresenterModule_ProvideSelfieViewFactory.provideSelfieView(this.selfiePresenterModule$compound));
      int i = branchState + 47;
      branchSeed = i % 128;
      int i2 = i % 2;
      return selfiePresenter;
    }

    @Override
    public final void inject(SelfieActivity selfieActivity) {
      int i = branchState + 125;
      branchSeed = i % 128;
      int i2 = i % 2;
      injectSelfieActivity(selfieActivity);
      int i3 = branchState + 107;
      branchSeed = i3 % 128;
      if (i3 % 2 != 0) {
        return;
      }
      throw null;
    }
  }
}
