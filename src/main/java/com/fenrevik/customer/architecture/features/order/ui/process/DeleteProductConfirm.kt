/*
 * Deletes the product with the given id through the view model, then always returns true.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

internal class DeleteProductConfirm(private val fragment: OrderProcessFragment, private val id: String) : () -> Boolean {
    override fun invoke(): Boolean {
        fragment.viewModel.deleteProduct(id)
        return true
    }
}
