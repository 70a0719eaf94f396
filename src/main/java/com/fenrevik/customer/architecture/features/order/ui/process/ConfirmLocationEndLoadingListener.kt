/*
 * Callback with no parameters whose only work is to end the view model's loading request.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

internal class ConfirmLocationEndLoadingListener(private val fragment: OrderProcessFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.endLoadingRequest()
    }
}
