/*
 * The Builder collects a NamePresenterModule and the repository component and rejects nulls at
 * once. build() requires both and wraps them in the private implementation. Every inject() builds
 * a new NamePresenter through its factory from the repository and the view the module supplies,
 * then sets it on the activity through the members injector. NameActivity runs this chain in
 * safeOnCreate, after setting its content view and before wiring the listeners that call the
 * presenter.
 */
package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Creates NameComponent instances (Dagger's generated form, written by hand: no annotation
 * processor runs). Callers go through builder().
 */
public final class DaggerNameComponent {
  private DaggerNameComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NamePresenterModule namePresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder namePresenterModule(NamePresenterModule namePresenterModule) {
      this.namePresenterModule = Preconditions.checkNotNull(namePresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public NameComponent build() {
      // Both setters must have run; a missing one makes build() throw IllegalStateException.
      Preconditions.checkBuilderRequirement(namePresenterModule, NamePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent,
          IncodeWelcomeRepositoryComponent.class);
      return new NameComponentImpl(namePresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  private static final class NameComponentImpl implements NameComponent {
    private final NamePresenterModule namePresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private NameComponentImpl(NamePresenterModule namePresenterModule,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.namePresenterModule = namePresenterModule;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    private NamePresenter namePresenter() {
      // The repository must be non-null or checkNotNullFromComponent throws; the presenter is
      // never cached, so two injections give two presenters.
      return NamePresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          NamePresenterModule_ProvideNameViewFactory.provideNameView(namePresenterModule));
    }

    @Override
    public void inject(NameActivity nameActivity) {
      injectNameActivity(nameActivity);
    }

    /**
     * Returns the same activity it was given; inject() ignores that return value.
     */
    private NameActivity injectNameActivity(NameActivity instance) {
      NameActivity_MembersInjector.injectPresenter(instance, namePresenter());
      return instance;
    }
  }
}
