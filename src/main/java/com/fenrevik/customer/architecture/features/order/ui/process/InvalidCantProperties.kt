/*
 * A no-argument predicate whose invoke always returns true, like EmptyCantProperties.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

internal object InvalidCantProperties : () -> Boolean {

    override fun invoke(): Boolean {
        return true
    }
}
