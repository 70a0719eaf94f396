/*
 * Turns a product-info response into an intent for a partner or product screen and posts it to
 * goToPartnerActivity. Only a successful response with an enabled partner navigates; otherwise
 * nothing is posted. The partner bundle is built once and extended with product data where the
 * target screen needs it.
 */
package com.fenrevik.customer.architecture.features.services.ui

import android.content.Intent
import com.fenrevik.customer.architecture.data.models.ProductInfoModel
import com.fenrevik.customer.partner.options.activity.view.ProductOptionsActivity
import com.fenrevik.customer.partner.products.activity.view.PartnerProductsActivity
import kotlinx.coroutines.flow.FlowCollector

class ProductInfoCollector(private val viewModel: ServicesViewModel) :
    FlowCollector<ProductInfoModel> {

    override suspend fun emit(value: ProductInfoModel) {
        if (value.success && value.data.partnerInfo.enabled) {
            val bundle = viewModel.getPartnerBundle(value.data.partnerInfo)

            // Order matters: a product needing a schedule opens the partner screen with
            // goToProduct even if disabled, a disabled product gets partner data only, and any
            // other product opens options.
            val intent = if (value.data.productInfo.hasToSelectSchedule) {
                Intent(viewModel.resourceManager.context, PartnerProductsActivity::class.java).apply {
                    bundle.putBoolean("goToProduct", true)
                    bundle.putAll(viewModel.getProductBundle(value.data.productInfo))
                    putExtras(bundle)
                }
            } else if (!value.data.productInfo.enabled) {
                Intent(viewModel.resourceManager.context, PartnerProductsActivity::class.java).apply {
                    putExtras(bundle)
                }
            } else {
                Intent(viewModel.resourceManager.context, ProductOptionsActivity::class.java).apply {
                    bundle.putAll(viewModel.getProductBundle(value.data.productInfo))
                    putExtras(bundle)
                }
            }

            viewModel.goToPartnerActivity.postValue(intent)
        }
    }
}
