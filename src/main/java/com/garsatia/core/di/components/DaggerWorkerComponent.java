/*
 * Builds a small object graph for GarsatiaWorker from only an API key. factory() returns a
 * stateless WorkerComponentFactory, whose create() checks the key, makes a NetworkModule2 and
 * builds WorkerComponentImpl. initBindings chains executor and client providers into transport,
 * then Retrofit, then the remote service, with each one scoped by DoubleCheck. inject() sets the
 * remote repository and a coroutine helper on the worker.
 */
package com.garsatia.core.di.components;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;

import com.garsatia.core.di.modules.CoroutineScopeFactory;
import com.garsatia.core.di.modules.ExecutorFactory;
import com.garsatia.core.di.modules.NetworkClientFactory;
import com.garsatia.core.di.modules.NetworkModule2;
import com.garsatia.core.di.modules.RemoteServiceFactory;
import com.garsatia.core.di.modules.RetrofitFactory;
import com.garsatia.core.di.modules.TransportFactory;
import com.garsatia.core.repository.GarsatiaMembersInjector;
import com.garsatia.core.repository.GarsatiaWorker;
import com.garsatia.core.repository.remote.FingerprintApi;
import com.garsatia.core.util.coroutines.CoroutineContextProvider;

public abstract class DaggerWorkerComponent {

    public static final class WorkerComponentFactory implements WorkerComponent.Factory {
        @Override
        public WorkerComponent create(String apiKey) {
            // Throws NullPointerException for a null key, before any binding is wired.
            Preconditions.checkNotNull(apiKey);
            return new WorkerComponentImpl(new NetworkModule2(), apiKey, null);
        }

        private WorkerComponentFactory() {}

        // The marker parameter only distinguishes this constructor overload.
        public WorkerComponentFactory(UnusedMarkerWorker marker) {
            this();
        }
    }

    public static WorkerComponent.Factory factory() {
        return new WorkerComponentFactory(null);
    }

    public static final class WorkerComponentImpl implements WorkerComponent {
        private final WorkerComponentImpl nativeComponent = this;
        private Provider httpFactory;
        private Provider workerApi;
        private Provider retryPolicy;
        private Provider apiBuilder;
        private Provider firstModule;
        private Provider coroutineDispatcher;
        private Provider apiKey;

        /**
         * The module and key are not kept. After initBindings they live only inside the providers.
         */
        private WorkerComponentImpl(NetworkModule2 modules, String apiKeys) {
            initBindings(modules, apiKeys);
        }

        /**
         * workerApi.get() on first use builds firstModule, retryPolicy, httpFactory and apiBuilder
         * in turn. Later calls on this component return the same instance.
         */
        private GarsatiaWorker injectDependencies(GarsatiaWorker worker) {
            GarsatiaMembersInjector.injectRemoteRepository(worker, (FingerprintApi) workerApi.get());
            GarsatiaMembersInjector.injectCoroutineHelper(worker, (CoroutineContextProvider) coroutineDispatcher.get());
            return worker;
        }

        private void initBindings(NetworkModule2 modules, String apiKeys) {
            // Order matters because each create() receives the provider fields assigned above it.
            // A field read before assignment would pass null.
            firstModule = DoubleCheck.provider(ExecutorFactory.create(modules));
            retryPolicy = DoubleCheck.provider(NetworkClientFactory.create(modules));
            httpFactory = DoubleCheck.provider(TransportFactory.create(modules, firstModule, retryPolicy));
            // The key provider is kept in apiKey, and the same object, cast to Factory, goes to
            // RetrofitFactory.
            final dagger.internal.Factory apiKeyFactory = (dagger.internal.Factory) (apiKey = InstanceFactory.create(apiKeys));
            apiBuilder = DoubleCheck.provider(RetrofitFactory.create(modules, httpFactory, apiKeyFactory));
            workerApi = DoubleCheck.provider(RemoteServiceFactory.create(modules, apiBuilder));
            // Independent of the network chain, so its position in this method has no effect on
            // the rest.
            coroutineDispatcher = DoubleCheck.provider(CoroutineScopeFactory.create(modules));
        }

        @Override
        public void inject(GarsatiaWorker worker) {
            injectDependencies(worker);
        }

        // The marker parameter only distinguishes this constructor overload.
        public WorkerComponentImpl(NetworkModule2 modules, String apiKeys, UnusedMarkerWorkerImpl marker) {
            this(modules, apiKeys);
        }
    }
}
