/*
 * After a product deletion succeeds, reloads the checkout keys while products remain, or cancels
 * the whole order once none are left; failures do nothing.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.architecture.data.models.ProductQuantityModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.decrypt
import kotlinx.coroutines.flow.FlowCollector

class DeleteProductCollector(private val viewModel: OrderProcessViewModel) :
    FlowCollector<ProductQuantityModel> {
    override suspend fun emit(value: ProductQuantityModel) {

        if (value.success) {
            // The quantity is decrypted, then parsed: 2.0 reloads the keys, while 0.0 cancels the
            // order.
            if (value.data.productsQty.decrypt().toDouble() > 0) {
                viewModel.getOrderCheckoutKeys()
            } else {
                viewModel.cancelOrder()
            }
        }
    }
}
