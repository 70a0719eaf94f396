/*
 * Supplies an AppDatabase, built from a Context, to a DeviceIdService. factory() returns a
 * stateless DatabaseComponentFactory, whose create() checks the context and makes a
 * DatabaseComponentImpl around a new DeviceDatabaseModule. There are no providers or caching here:
 * each injection asks DatabaseProviderBase for the database again.
 */
package com.garsatia.core.di.components;

import dagger.internal.Preconditions;

import android.content.Context;

import com.garsatia.core.di.modules.DatabaseProviderBase;
import com.garsatia.core.di.modules.DeviceDatabaseModule;
import com.garsatia.core.repository.db.AppDatabase;
import com.garsatia.core.repository.services.DeviceIdService;
import com.garsatia.core.repository.services.DeviceIdServiceInjector;

public abstract class DatabaseComponent {

    public static final class DatabaseComponentFactory implements ContextComponent.Factory {
        @Override
        public ContextComponent create(Context context) {
            // A null context fails here with NullPointerException instead of inside the database
            // provider.
            Preconditions.checkNotNull(context);
            final ContextComponent contextComponent = new DatabaseComponentImpl(new DeviceDatabaseModule(), context, null);
            return contextComponent;
        }

        private DatabaseComponentFactory() {}

        // The marker parameter only distinguishes this constructor overload.
        public DatabaseComponentFactory(UnusedMarkerDatabaseFactory marker) {
            this();
        }
    }

    public static ContextComponent.Factory factory() {
        return new DatabaseComponentFactory(null);
    }

    public static final class DatabaseComponentImpl implements ContextComponent {
        private final Context context;
        private final DatabaseComponentImpl nativeComponent = this;
        private final DeviceDatabaseModule module;

        /**
         * Called on every injection, with no scoping, so any reuse of the database depends on
         * DatabaseProviderBase.
         */
        private AppDatabase provideAppDatabase() {
            return DatabaseProviderBase.provideAppDatabase(module, context);
        }

        private DatabaseComponentImpl(DeviceDatabaseModule modules, Context contexts) {
            this.module = modules;
            this.context = contexts;
        }

        private DeviceIdService injectDatabase(DeviceIdService service) {
            DeviceIdServiceInjector.injectDatabase(service, provideAppDatabase());
            return service;
        }

        @Override
        public void inject(Object service) {
            injectDeviceIdService((DeviceIdService) service);
        }

        public void injectDeviceIdService(DeviceIdService service) {
            injectDatabase(service);
        }

        // The marker parameter only distinguishes this constructor overload.
        public DatabaseComponentImpl(DeviceDatabaseModule modules, Context contexts, UnusedMarkerDatabase marker) {
            this(modules, contexts);
        }
    }
}
