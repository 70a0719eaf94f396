package com.fenrevik.customer.architecture.presentation.utils.epoxy

import android.content.ComponentCallbacks
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

/**
 * Gets a list controller from Koin on first use, handing it the listener of its clicks (the
 * screen's view model), which is read only then.
 */
inline fun <reified T : Any> ComponentCallbacks.epoxyInject(
    noinline eventListener: () -> EventListener
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    getKoin().get<T>(T::class, null) { parametersOf(eventListener()) }
}

inline fun <reified T : Any> ComponentCallbacks.epoxyInject(eventListener: Lazy<EventListener>): Lazy<T> =
    epoxyInject { eventListener.value }
