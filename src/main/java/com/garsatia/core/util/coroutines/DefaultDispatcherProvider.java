package com.garsatia.core.util.coroutines;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public class DefaultDispatcherProvider implements CoroutineContextProvider {
    /**
     * Each dispatcher is created only on first access. Kotlin lazy is synchronized by default, so
     * concurrent first reads get one instance.
     */
    private final Lazy mainDispatcher$delegate = LazyKt.lazy(() -> mainDispatcher_delegate$lambda$0());
    private final Lazy ioDispatcher$delegate = LazyKt.lazy(() -> ioDispatcher_delegate$lambda$1());
    private final Lazy defaultDispatcher$delegate = LazyKt.lazy(() -> defaultDispatcher_delegate$lambda$2());
    private final Lazy unconfinedDispatcher$delegate = LazyKt.lazy(() -> unconfinedDispatcher_delegate$lambda$3());
    private final Lazy limitedDispatcher$delegate = LazyKt.lazy(() -> limitedDispatcher_delegate$lambda$4());

    private static final MainCoroutineDispatcher mainDispatcher_delegate$lambda$0() {
        // getMain throws when no main dispatcher is present. Being lazy, that failure only
        // surfaces on first access.
        return Dispatchers.getMain();
    }

    private static final CoroutineDispatcher ioDispatcher_delegate$lambda$1() {
        return Dispatchers.getIO();
    }

    private static final CoroutineDispatcher defaultDispatcher_delegate$lambda$2() {
        return Dispatchers.getDefault();
    }

    private static final CoroutineDispatcher unconfinedDispatcher_delegate$lambda$3() {
        return Dispatchers.getUnconfined();
    }

    private static final CoroutineDispatcher limitedDispatcher_delegate$lambda$4() {
        // Shares the Default threads but runs at most 10 tasks at once.
        return Dispatchers.getDefault().limitedParallelism(10);
    }

    @Override
    public CoroutineContext getContext() {
        // Callers get the IO dispatcher, which suits blocking disk and network calls.
        return (CoroutineContext) ioDispatcher$delegate.getValue();
    }

}
