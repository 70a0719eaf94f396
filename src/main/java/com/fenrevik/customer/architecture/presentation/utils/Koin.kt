/*
 * Resolves a Koin dependency of type T from code that is not a KoinComponent, using a short-lived
 * anonymous component as the source.
 */
package com.fenrevik.customer.architecture.presentation.utils

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

inline fun <reified T : Any> getKoinInstance(): T {
    val koin = object : KoinComponent {}
    val instance: T by koin.inject()
    // Reading the lazy delegate here performs the lookup before the function returns.
    return instance
}
