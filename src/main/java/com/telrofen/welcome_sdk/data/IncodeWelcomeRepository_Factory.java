/*
 * Builds IncodeWelcomeRepository objects from two injected providers, as a Dagger Factory. get()
 * and createRepository() take a LocalDataSource and a RemoteDataSource from the providers and pass
 * them to newInstance, which calls the repository constructor. The static counters are shared by
 * every instance and static call, so their values depend on the order of calls across the process.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IncodeWelcomeRepository_Factory implements Factory {
    // Counter state stepped on every call; its parity decides the branches in get().
    private static int counterA = 1;

    /**
     * Starts at 0, and every update reduces modulo 128, so both counters stay within 0 to 127.
     */
    private static int counterB;
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;

    public IncodeWelcomeRepository_Factory(Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    /**
     * Builds the same object as the constructor; with counterB at 0, counterA becomes (0 + 35) %
     * 128 = 35.
     */
    public static IncodeWelcomeRepository_Factory create(Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider) {
        IncodeWelcomeRepository_Factory incodeWelcomeRepository_Factory = new IncodeWelcomeRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
        counterA = (counterB + 35) % 128;
        return incodeWelcomeRepository_Factory;
    }

    public static IncodeWelcomeRepository newInstance(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        IncodeWelcomeRepository incodeWelcomeRepository = new IncodeWelcomeRepository(localDataSource, remoteDataSource);
        counterB = (counterA + 55) % 128;
        return incodeWelcomeRepository;
    }

    @Override
    public final Object get() {
        counterA = (counterB + 19) % 128;
        if (counterA % 2 != 0) {
            IncodeWelcomeRepository createRepository = createRepository();
            counterB = (counterA + 27) % 128;
            if (counterB % 2 == 0) {
                return createRepository;
            }
            throw null;
        }
        // Reached when counterA is even; the repository built here is not returned.
        createRepository();
        throw null;
    }

    public final IncodeWelcomeRepository createRepository() {
        counterB = (counterA + 13) % 128;
        // Both providers are asked on every call, so whether the data sources are shared depends
        // on how the providers are scoped.
        IncodeWelcomeRepository repository = newInstance(this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get());
        counterB = (counterA + 19) % 128;
        return repository;
    }
}
