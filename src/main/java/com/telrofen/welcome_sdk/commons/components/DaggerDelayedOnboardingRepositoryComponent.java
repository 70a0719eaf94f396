/*
 * Builds and exposes the SDK's delayed-onboarding repositories from a module and a BaseComponent.
 * The Builder collects both inputs, and build() creates the component implementation, whose
 * constructor creates every provider in one initialize step. The database and Application reach
 * the repository factories through two small adapter providers that ask the BaseComponent on each
 * get(). The onboarding, selfie scan, ID scan, process ID and document scan repositories are
 * wrapped in DoubleCheck, so one component instance always hands out the same object for each. The
 * face match repository is built anew on every request.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Callers cannot construct this class because its constructor is private. Its only use is the
 * static builder() entry point and the nested types.
 */
public final class DaggerDelayedOnboardingRepositoryComponent {
    private static int apiManagerCounter = 0;
    private static int valuesCounter = 1;

    private DaggerDelayedOnboardingRepositoryComponent() {
    }

    /**
     * Each call returns a fresh Builder with no module or BaseComponent set. Two builders share no
     * configuration, so each build() yields an independent component.
     */
    public static Builder builder() {
        DaggerDelayedOnboardingRepositoryComponent.Builder builder = new DaggerDelayedOnboardingRepositoryComponent.Builder();
        int i = apiManagerCounter + 117;
        valuesCounter = i % 128;
        int i2 = i % 2;
        return builder;
    }

    /**
     * Each field below holds a provider that gets its value in initialize during construction. The
     * getters then only read these fields, so no provider is null once the constructor returns.
     */
    public static final class DelayedOnboardingRepositoryComponentImpl implements com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent {
        private static int localizationCounter = 1;
        private static int valueOfCounter = 0;
        private Provider<android.app.Application> applicationProvider;
        private Provider<DelayedOnboardingDatabase> databaseProvider;
        /**
         * The face match getter keeps reading the database straight from this reference instead of
         * going through databaseProvider.
         */
        private final com.telrofen.welcome_sdk.commons.components.BaseComponent component;

        private final DelayedOnboardingRepositoryComponentImpl componentImpl = this;
        private Provider<IdScanModuleRepository> idScanModuleRepositoryProvider;
        private Provider<ProcessIdModuleRepository> processIdModuleRepositoryProvider;
        private Provider<DocumentScanModuleRepository> documentScanModuleRepositoryProvider;
        private Provider<SelfieScanModuleRepository> selfieScanModuleRepositoryProvider;
        private Provider<DelayedOnboardingRepository> delayedOnboardingRepositoryProvider;

        /**
         * The BaseComponent is stored before initialize runs. Initialize then fills every provider
         * field, so each getter can be called as soon as construction returns.
         */
        public DelayedOnboardingRepositoryComponentImpl(com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, com.telrofen.welcome_sdk.commons.components.BaseComponent baseComponent) {
            this.component = baseComponent;
            initialize(new Object[]{this, delayedOnboardingRepositoryModule, baseComponent}, -820576860, 820576860, System.identityHashCode(this));
        }

        private void initialize(com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, com.telrofen.welcome_sdk.commons.components.BaseComponent baseComponent) {
            initialize(new Object[]{this, delayedOnboardingRepositoryModule, baseComponent}, -820576860, 820576860, System.identityHashCode(this));
        }

        // objArr holds the component, its module and the base component; the int arguments are not read.
        public static Object initialize(Object[] objArr, int i, int i2, int i3) {
            DelayedOnboardingRepositoryComponentImpl delayedOnboardingRepositoryComponent = (DelayedOnboardingRepositoryComponentImpl) objArr[0];
            com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule = (com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule) objArr[1];
            com.telrofen.welcome_sdk.commons.components.BaseComponent baseComponent = (com.telrofen.welcome_sdk.commons.components.BaseComponent) objArr[2];
            // The two adapter providers are assigned first because the repository factories below
            // take them as arguments. If these assignments came later, the factories would capture
            // null providers and fail on their first get().
            delayedOnboardingRepositoryComponent.databaseProvider = new DaggerDelayedOnboardingRepositoryComponent.DelayedOnboardingRepositoryComponentImpl.GetDelayedOnboardingDatabaseProvider(baseComponent);
            delayedOnboardingRepositoryComponent.applicationProvider = new DaggerDelayedOnboardingRepositoryComponent.DelayedOnboardingRepositoryComponentImpl.GetApplicationProvider(baseComponent);
            // DoubleCheck.provider memoizes the factory with double-checked locking. The first
            // get() builds the repository, and every later get() on this component returns that
            // same instance. Only this repository needs the Application as well as the database.
            delayedOnboardingRepositoryComponent.delayedOnboardingRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory.create(delayedOnboardingRepositoryModule, delayedOnboardingRepositoryComponent.databaseProvider, delayedOnboardingRepositoryComponent.applicationProvider));
            // Selfie, ID, process ID and document scan repositories each depend only on the
            // database provider. Each is scoped the same way, so creation is deferred until its
            // getter is first called.
            delayedOnboardingRepositoryComponent.selfieScanModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, delayedOnboardingRepositoryComponent.databaseProvider));
            delayedOnboardingRepositoryComponent.idScanModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, delayedOnboardingRepositoryComponent.databaseProvider));
            delayedOnboardingRepositoryComponent.processIdModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, delayedOnboardingRepositoryComponent.databaseProvider));
            delayedOnboardingRepositoryComponent.documentScanModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, delayedOnboardingRepositoryComponent.databaseProvider));
            int i4 = localizationCounter + 21;
            valueOfCounter = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }

        @Override
        public final DelayedOnboardingRepository getDelayedOnboardingRepository() {
            int i = valueOfCounter + 125;
            localizationCounter = i % 128;
            if (i % 2 != 0) {
                DelayedOnboardingRepository delayedOnboardingRepository = this.delayedOnboardingRepositoryProvider.get();
                int i3 = localizationCounter + 79;
                valueOfCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    return delayedOnboardingRepository;
                }
                int i4 = 85 / 0;
                return delayedOnboardingRepository;
            }
            DelayedOnboardingRepository delayedOnboardingRepository = this.delayedOnboardingRepositoryProvider.get();
            throw null;
        }

        @Override
        public final SelfieScanModuleRepository getSelfieScanModuleRepository() {
            int i = localizationCounter + 39;
            valueOfCounter = i % 128;
            int i2 = i % 2;
            SelfieScanModuleRepository selfieScanModuleRepository = this.selfieScanModuleRepositoryProvider.get();
            int i3 = valueOfCounter + 31;
            localizationCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 'U' : 'Z') == 'Z') {
                return selfieScanModuleRepository;
            }
            throw null;
        }

        @Override
        public final IdScanModuleRepository getIdScanModuleRepository() {
            int i = localizationCounter + 75;
            valueOfCounter = i % 128;
            int i2 = i % 2;
            IdScanModuleRepository idScanModuleRepository = this.idScanModuleRepositoryProvider.get();
            int i3 = localizationCounter + 39;
            valueOfCounter = i3 % 128;
            if (i3 % 2 == 0) {
                return idScanModuleRepository;
            }
            int i4 = 79 / 0;
            return idScanModuleRepository;
        }

        @Override
        public final ProcessIdModuleRepository getProcessIdModuleRepository() {
            int i = valueOfCounter + 91;
            localizationCounter = i % 128;
            int i2 = i % 2;
            ProcessIdModuleRepository processIdModuleRepository = this.processIdModuleRepositoryProvider.get();
            int i3 = localizationCounter + 59;
            valueOfCounter = i3 % 128;
            int i4 = i3 % 2;
            return processIdModuleRepository;
        }

        @Override
        public final DocumentScanModuleRepository getDocumentScanModuleRepository() {
            int i = valueOfCounter + 99;
            localizationCounter = i % 128;
            int i2 = i % 2;
            DocumentScanModuleRepository documentScanModuleRepository = this.documentScanModuleRepositoryProvider.get();
            int i3 = localizationCounter + 57;
            valueOfCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 44 / 0;
            }
            return documentScanModuleRepository;
        }

        @Override
        public final FaceMatchModuleRepository getFaceMatchModuleRepository() {
            FaceMatchModuleRepository faceMatchModuleRepository = new FaceMatchModuleRepository(Preconditions.checkNotNullFromComponent(this.component.getDelayedOnboardingDatabase()));
            int i = localizationCounter + 67;
            valueOfCounter = i % 128;
            int i2 = i % 2;
            return faceMatchModuleRepository;
        }

        /**
         * Adapts BaseComponent.getApplication() to the Provider interface the onboarding factory
         * expects. It keeps no cache of its own. Reuse comes from the DoubleCheck wrapper around
         * the repository that consumes it.
         */
        public static final class GetApplicationProvider implements Provider<android.app.Application> {
            private static int cameraFacingCounter = 0;
            private static int apiManagerCounter = 1;
            private final BaseComponent component;

            public GetApplicationProvider(BaseComponent baseComponent) {
                this.component = baseComponent;
            }

            /**
             * The Application is re-read from the BaseComponent on each invocation. A null result
             * fails here with a NullPointerException instead of reaching the repository factory.
             */
            private Application provideApplication() {
                int i = cameraFacingCounter + 55;
                apiManagerCounter = i % 128;
                if (i % 2 == 0) {
                    android.app.Application application = Preconditions.checkNotNullFromComponent(this.component.getApplication());
                    throw null;
                }
                return Preconditions.checkNotNullFromComponent(this.component.getApplication());
            }

            @Override
            public final android.app.Application get() {
                int i = cameraFacingCounter + 37;
                apiManagerCounter = i % 128;
                int i2 = i % 2;
                Application provideApplication = provideApplication();
                int i3 = cameraFacingCounter + 75;
                apiManagerCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 66 / 0;
                }
                return provideApplication;
            }
        }

        /**
         * Adapts BaseComponent.getDelayedOnboardingDatabase() to a Provider. All five scoped
         * repository factories receive this single instance as their database source.
         */
        public static final class GetDelayedOnboardingDatabaseProvider implements Provider<DelayedOnboardingDatabase> {
            private static int cameraFacingCounter = 1;
            private static int valuesCounter = 0;
            private final BaseComponent component;

            public GetDelayedOnboardingDatabaseProvider(BaseComponent baseComponent) {
                this.component = baseComponent;
            }

            /**
             * Each invocation asks the BaseComponent for the database again, and a null result
             * raises a NullPointerException.
             */
            private DelayedOnboardingDatabase getDatabase() {
                int i = valuesCounter + 103;
                cameraFacingCounter = i % 128;
                if ((i % 2 == 0 ? '9' : 31) != '9') {
                    return Preconditions.checkNotNullFromComponent(this.component.getDelayedOnboardingDatabase());
                }
                DelayedOnboardingDatabase delayedOnboardingDatabase = Preconditions.checkNotNullFromComponent(this.component.getDelayedOnboardingDatabase());
                int i2 = 16 / 0;
                return delayedOnboardingDatabase;
            }

            @Override
            public final DelayedOnboardingDatabase get() {
                int i = valuesCounter + 59;
                cameraFacingCounter = i % 128;
                int i2 = i % 2;
                DelayedOnboardingDatabase database = getDatabase();
                int i3 = cameraFacingCounter + 27;
                valuesCounter = i3 % 128;
                int i4 = i3 % 2;
                return database;
            }
        }
    }

    /**
     * Mutable holder for the two component inputs. Its setters return this so calls can be chained
     * before build().
     */
    public static final class Builder {
        private static int buildConfigCounter = 0;
        private static int cameraFacingCounter = 1;
        private BaseComponent component;
        private com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule;

        /**
         * Sets the repository module. If this is never called, build() creates a default module.
         */
        public final Builder delayedOnboardingRepositoryModule(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule) {

            int i = cameraFacingCounter + 25;
            buildConfigCounter = i % 128;
            int i2 = i % 2;
            if (i2 == 0) {
                this.delayedOnboardingRepositoryModule = Preconditions.checkNotNull(delayedOnboardingRepositoryModule);
                return this;
            }
            this.delayedOnboardingRepositoryModule = Preconditions.checkNotNull(delayedOnboardingRepositoryModule);
            int i3 = 46 / 0;
            return this;
        }

        /**
         * Sets the BaseComponent. Call this before build(), because nothing supplies a default
         * and every provider reads from it.
         */
        public final Builder baseComponent(BaseComponent component) {
            int i = buildConfigCounter + 93;
            cameraFacingCounter = i % 128;
            if (i % 2 == 0) {
                this.component = Preconditions.checkNotNull(component);
                int i2 = 88 / 0;
                return this;
            }
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public final DelayedOnboardingRepositoryComponent build() {
            // An unset module is replaced by a default-constructed one. Supplying a module is
            // therefore optional, while the BaseComponent is not.
            if (this.delayedOnboardingRepositoryModule == null) {
                this.delayedOnboardingRepositoryModule = new DelayedOnboardingRepositoryModule();
                int i = cameraFacingCounter + 63;
                buildConfigCounter = i % 128;
                int i1 = i % 2;
            }
            // checkBuilderRequirement throws IllegalStateException naming BaseComponent when
            // baseComponent(...) was never called. The build then stops before any provider is
            // created.
            Preconditions.checkBuilderRequirement(this.component, BaseComponent.class);
            // Each build() creates a new implementation with its own DoubleCheck providers.
            // Repositories are therefore shared within one component but not between two built
            // components.
            DaggerDelayedOnboardingRepositoryComponent.DelayedOnboardingRepositoryComponentImpl delayedOnboardingRepositoryComponent = new DaggerDelayedOnboardingRepositoryComponent.DelayedOnboardingRepositoryComponentImpl(this.delayedOnboardingRepositoryModule, this.component);
            int i2 = buildConfigCounter + 109;
            cameraFacingCounter = i2 % 128;
            int i3 = i2 % 2;
            if (i3 == 1) {
                return delayedOnboardingRepositoryComponent;
            }
            throw null;
        }
    }
}
