/*
 * Routes a partner-info response. A successful response for an enabled partner opens the partner
 * products screen with the partner bundle, and anything else falls back to the service named in
 * the view model's deep-link data.
 */
package com.fenrevik.customer.architecture.features.services.ui

import android.content.Intent
import com.fenrevik.customer.architecture.data.models.PartnerInfoModel
import com.fenrevik.customer.partner.products.activity.view.PartnerProductsActivity
import kotlinx.coroutines.flow.FlowCollector

class PartnerInfoCollector(private val viewModel: ServicesViewModel) :
    FlowCollector<PartnerInfoModel> {

    override suspend fun emit(value: PartnerInfoModel) {
        if (value.success && value.data.enabled) {
            viewModel.goToPartnerActivity.postValue(
                Intent(
                    viewModel.resourceManager.context,
                    PartnerProductsActivity::class.java
                ).apply {
                    putExtras(viewModel.getPartnerBundle(value.data))
                }
            )
        } else {
            // This fallback covers both a failed response and a disabled partner.
            viewModel.apply {
                navigateToService(deepLinkData.serviceId)
            }
        }
    }
}
