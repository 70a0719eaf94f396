package com.dranebex.ui.model

import androidx.lifecycle.Observer

/**
 * A value handed out once: contentIfNotHandled gives it the first time and null afterwards, while
 * peekContent always gives it (for one-off actions such as navigation or opening a link).
 */
open class KusEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}

/**
 * Observes KusEvents and runs [onEventUnhandledContent] only for the ones not handled yet.
 */
class KusEventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<KusEvent<T>> {
    override fun onChanged(event: KusEvent<T>?) {
        event?.contentIfNotHandled?.let(onEventUnhandledContent)
    }
}
