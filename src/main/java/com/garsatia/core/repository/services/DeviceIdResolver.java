/*
 * Contract for a resolver that reports whether it is available and resolves asynchronously through
 * a Kotlin continuation.
 */
package com.garsatia.core.repository.services;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DeviceIdResolver {
    Object resolve(Context context, List list, Long value, Continuation continuation);

    boolean isAvailable();
}
