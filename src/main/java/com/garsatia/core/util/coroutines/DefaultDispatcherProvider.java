/*
 * Provides coroutine dispatchers through lazy holders, each of which resolves a kotlinx
 * Dispatchers instance the first time it is read. getContext hands out the IO dispatcher.
 */
package com.garsatia.core.util.coroutines;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public class DefaultDispatcherProvider implements CoroutineContextProvider {
    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first reads create each dispatcher
     * only once.
     */
    private final Lazy mainDispatcher = LazyKt.lazy(() -> createMainDispatcher());
    private final Lazy ioDispatcher = LazyKt.lazy(() -> createIoDispatcher());
    private final Lazy defaultDispatcher = LazyKt.lazy(() -> createDefaultDispatcher());
    private final Lazy unconfinedDispatcher = LazyKt.lazy(() -> createUnconfinedDispatcher());
    private final Lazy limitedDispatcher = LazyKt.lazy(() -> createLimitedDispatcher());

    private static final MainCoroutineDispatcher createMainDispatcher() {
        return Dispatchers.getMain();
    }

    private static final CoroutineDispatcher createIoDispatcher() {
        return Dispatchers.getIO();
    }

    private static final CoroutineDispatcher createDefaultDispatcher() {
        return Dispatchers.getDefault();
    }

    private static final CoroutineDispatcher createUnconfinedDispatcher() {
        return Dispatchers.getUnconfined();
    }

    private static final CoroutineDispatcher createLimitedDispatcher() {
        // A view of the Default pool that lets at most 10 of its tasks run in parallel.
        return Dispatchers.getDefault().limitedParallelism(10);
    }

    @Override
    public CoroutineContext getContext() {
        // The first call triggers the IO lookup; later calls return the same cached dispatcher.
        return (CoroutineContext) ioDispatcher.getValue();
    }

}
