/*
 * The Builder holds the presenter module and the repository component, and both setters must run
 * before build(), which passes them to the private component implementation. On each inject(),
 * that implementation gets the repository from the repository component and the view from the
 * module. It builds a new MachineLearningConsentPresenter from them and hands it to the activity's
 * members injector. The component keeps no presenter between calls.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Creates MachineLearningConsentComponent instances (written by hand in Dagger's generated form:
 * no annotation processor runs). Each injection builds a new presenter over the SDK's repository
 * and the view the module holds.
 */
public final class DaggerMachineLearningConsentComponent {
  private DaggerMachineLearningConsentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MachineLearningConsentPresenterModule machineLearningConsentPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule module) {
      // A null module fails here with a NullPointerException, at the setter rather than later at
      // build().
      this.machineLearningConsentPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public MachineLearningConsentComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called;
      // calling a setter twice keeps only the last value.
      Preconditions.checkBuilderRequirement(machineLearningConsentPresenterModule, MachineLearningConsentPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new MachineLearningConsentComponentImpl(machineLearningConsentPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class MachineLearningConsentComponentImpl implements MachineLearningConsentComponent {
    private final MachineLearningConsentPresenterModule machineLearningConsentPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private MachineLearningConsentComponentImpl(MachineLearningConsentPresenterModule module,
        IncodeWelcomeRepositoryComponent component) {
      this.machineLearningConsentPresenterModule = module;
      this.incodeWelcomeRepositoryComponent = component;
    }

    private MachineLearningConsentPresenter machineLearningConsentPresenter() {
      // Fails with a NullPointerException if the repository component returns a null repository,
      // so the presenter is never built with null.
      return new MachineLearningConsentPresenter(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory.provideMachineLearningConsentView(machineLearningConsentPresenterModule));
    }

    @Override
    public void inject(MachineLearningConsentActivity machineLearningConsentActivity) {
      // Sets the activity's presenter field through the members injector, so the activity can use
      // the presenter only after inject() returns.
      MachineLearningConsentActivity_MembersInjector.injectPresenter(machineLearningConsentActivity, machineLearningConsentPresenter());
    }
  }
}
