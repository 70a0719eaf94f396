/*
 * Callback that only tells the view model to end its loading request.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

internal class ConfirmAddressEndLoadingListener(private val fragment: OrderProcessFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.endLoadingRequest()
    }
}
