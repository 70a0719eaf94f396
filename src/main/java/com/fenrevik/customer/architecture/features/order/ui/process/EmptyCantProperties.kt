/*
 * A no-argument predicate whose invoke always returns true.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

/**
 * Nothing is read or checked, so every call gives the same result.
 */
internal object EmptyCantProperties : () -> Boolean {

    override fun invoke(): Boolean {
        return true
    }
}
