/*
 * Supplies the coroutine context that callers run their work on.
 */
package com.garsatia.core.util.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextProvider {
    CoroutineContext getContext();
}
