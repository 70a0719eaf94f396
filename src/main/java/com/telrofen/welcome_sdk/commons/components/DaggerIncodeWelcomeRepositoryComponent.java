/*
 * Builds the repository graph by hand. build() insists on the repository module and a
 * BaseComponent, makes a RetrofitRestApiModule when none was given, and the component sets up its
 * providers once in initialize. BaseComponent's Application, SharedPreferences, WelcomeDatabase
 * and two Retrofit clients enter through small adapter providers. They feed LocalDataSource and
 * four API services, then RemoteDataSource, and end in IncodeWelcomeRepository. Each factory-made
 * provider is wrapped in DoubleCheck, so a component makes each such object once, on its first
 * get(), while the adapters call BaseComponent on every get().
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository_Factory;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.LocalDataSource_Factory;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Entry point for the repository component (written in the style of Dagger's generated code; no
 * annotation processor runs here). Get a Builder from builder(), pass it the BaseComponent (the SDK's
 * application, preferences, database and Retrofit clients) and the repository module, then call build().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerIncodeWelcomeRepositoryComponent {
  // No instances are made; builder() is the way in.
  private DaggerIncodeWelcomeRepositoryComponent() {
  }

  // Each call gives a fresh, empty Builder.
  public static Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once with a NullPointerException from checkNotNull; calling a
  // setter twice keeps the last value.
  public static final class Builder {
    private IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule;
    private RetrofitRestApiModule retrofitRestApiModule;
    private BaseComponent baseComponent;

    private Builder() {
    }

    public Builder incodeWelcomeRepositoryModule(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule) {
      this.incodeWelcomeRepositoryModule = Preconditions.checkNotNull(incodeWelcomeRepositoryModule);
      return this;
    }

    public Builder retrofitRestApiModule(RetrofitRestApiModule retrofitRestApiModule) {
      this.retrofitRestApiModule = Preconditions.checkNotNull(retrofitRestApiModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * A missing repository module throws IllegalStateException before the default
     * RetrofitRestApiModule is made, and a missing BaseComponent throws after it. The default is
     * kept on the builder, so another build() reuses that module, yet each build() returns a new
     * component with its own cached objects.
     */
    public IncodeWelcomeRepositoryComponent build() {
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryModule, IncodeWelcomeRepositoryModule.class);
      // The only module with a default: it is made with its no-argument constructor, while the
      // other two must come from the caller.
      if (retrofitRestApiModule == null) {
        this.retrofitRestApiModule = new RetrofitRestApiModule();
      }
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new IncodeWelcomeRepositoryComponentImpl(incodeWelcomeRepositoryModule, retrofitRestApiModule, baseComponent);
    }
  }

  private static final class IncodeWelcomeRepositoryComponentImpl implements IncodeWelcomeRepositoryComponent {
    /**
     * Kept for getRecogManager, which reads BaseComponent directly instead of through a provider.
     */
    private final BaseComponent baseComponent;
    private Provider<Application> getApplicationProvider;
    private Provider<SharedPreferences> getSharedPreferencesProvider;
    private Provider<WelcomeDatabase> getDatabaseProvider;
    private Provider<LocalDataSource> localDataSourceProvider;
    private Provider<Retrofit> getRetrofitApiProvider;
    private Provider<SmileToOnboardService> providesSmileToOnboardServiceProvider;
    private Provider<VideoConferenceService> providesVideoConferenceServiceProvider;
    private Provider<Retrofit> getRetrofitApiUnsecureProvider;
    private Provider<SmileToOnboardService> providesSmileToOnboardServiceUnsecureProvider;
    private Provider<VideoConferenceService> providesVideoConferenceServiceUnsecureProvider;
    private Provider<RemoteDataSource> provideRemoteDataSourceProvider;
    private Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

    private IncodeWelcomeRepositoryComponentImpl(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModuleParam,
        RetrofitRestApiModule retrofitRestApiModuleParam, BaseComponent baseComponentParam) {
      this.baseComponent = baseComponentParam;
      initialize(incodeWelcomeRepositoryModuleParam, retrofitRestApiModuleParam, baseComponentParam);
    }

    /**
     * The order is required: each provider must be assigned before a later factory receives it,
     * because the factories take the Provider fields as they stand at that moment. Moving the
     * repository's assignment above the remote data source's would pass null into
     * IncodeWelcomeRepository_Factory.
     */
    private void initialize(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModuleParam,
        RetrofitRestApiModule retrofitRestApiModuleParam, BaseComponent baseComponentParam) {
      // The three adapters come first because LocalDataSource's factory needs all of them.
      this.getApplicationProvider = new GetApplicationProvider(baseComponentParam);
      this.getSharedPreferencesProvider = new GetSharedPreferencesProvider(baseComponentParam);
      this.getDatabaseProvider = new GetDatabaseProvider(baseComponentParam);
      this.localDataSourceProvider = DoubleCheck.provider(LocalDataSource_Factory.create(getApplicationProvider, getSharedPreferencesProvider, getDatabaseProvider));
      // Two Retrofit clients back two service pairs: getRetrofitApi backs the first
      // SmileToOnboardService and VideoConferenceService, getRetrofitApiUnsecure backs the second,
      // and RemoteDataSource receives all four.
      this.getRetrofitApiProvider = new GetRetrofitApiProvider(baseComponentParam);
      this.providesSmileToOnboardServiceProvider = DoubleCheck.provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory.create(retrofitRestApiModuleParam, getRetrofitApiProvider));
      this.providesVideoConferenceServiceProvider = DoubleCheck.provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory.create(retrofitRestApiModuleParam, getRetrofitApiProvider));
      this.getRetrofitApiUnsecureProvider = new GetRetrofitApiUnsecureProvider(baseComponentParam);
      this.providesSmileToOnboardServiceUnsecureProvider = DoubleCheck.provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory.create(retrofitRestApiModuleParam, getRetrofitApiUnsecureProvider));
      this.providesVideoConferenceServiceUnsecureProvider = DoubleCheck.provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory.create(retrofitRestApiModuleParam, getRetrofitApiUnsecureProvider));
      this.provideRemoteDataSourceProvider = DoubleCheck.provider(IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory.create(incodeWelcomeRepositoryModuleParam, providesSmileToOnboardServiceProvider, providesVideoConferenceServiceProvider, providesSmileToOnboardServiceUnsecureProvider, providesVideoConferenceServiceUnsecureProvider));
      // The repository depends only on the two data sources, so its first get() pulls in the whole
      // chain above.
      this.incodeWelcomeRepositoryProvider = DoubleCheck.provider(IncodeWelcomeRepository_Factory.create(localDataSourceProvider, provideRemoteDataSourceProvider));
    }

    @Override
    public IncodeWelcomeRepository getIncodeRepository() {
      // The first call builds the repository and everything it needs; later calls on this
      // component return that same instance.
      return incodeWelcomeRepositoryProvider.get();
    }

    @Override
    public RecogManager getRecogManager() {
      // Not cached here: each call asks BaseComponent, and a null answer throws a
      // NullPointerException from checkNotNullFromComponent.
      return Preconditions.checkNotNullFromComponent(baseComponent.getRecogManager());
    }

    /**
     * These adapters turn BaseComponent getters into Providers. get() calls the getter every time
     * and throws NullPointerException on null, so how often a value is created is up to
     * BaseComponent; the DoubleCheck wrappers above still cache what is built from it.
     */
    private static final class GetApplicationProvider implements Provider<Application> {
      private final BaseComponent baseComponent;

      GetApplicationProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getApplication());
      }
    }

    private static final class GetSharedPreferencesProvider implements Provider<SharedPreferences> {
      private final BaseComponent baseComponent;

      GetSharedPreferencesProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getSharedPreferences());
      }
    }

    private static final class GetDatabaseProvider implements Provider<WelcomeDatabase> {
      private final BaseComponent baseComponent;

      GetDatabaseProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public WelcomeDatabase get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getDatabase());
      }
    }

    private static final class GetRetrofitApiProvider implements Provider<Retrofit> {
      private final BaseComponent baseComponent;

      GetRetrofitApiProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getRetrofitApi());
      }
    }

    /**
     * Supplies the second client; its services stay apart from the first client's because each
     * pair has its own DoubleCheck providers above.
     */
    private static final class GetRetrofitApiUnsecureProvider implements Provider<Retrofit> {
      private final BaseComponent baseComponent;

      GetRetrofitApiUnsecureProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getRetrofitApiUnsecure());
      }
    }
  }
}
