/*
 * Callback with no side effect that returns true on every call.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

internal object CancelOrderDialogAlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
