/*
 * Returns true on every call and does no other work.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

internal object DeleteProductAlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
