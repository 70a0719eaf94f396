/*
 * Exposes one Kotlin suspend-style call, requestLocation, whose result arrives through the given
 * Continuation.
 */
package com.garsatia.core.location;

import kotlin.coroutines.Continuation;
public interface LocationSource {

  Object requestLocation(Continuation completion);
}
