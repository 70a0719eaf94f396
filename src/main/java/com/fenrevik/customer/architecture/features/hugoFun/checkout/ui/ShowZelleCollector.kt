/*
 * Receives each cart response from a flow and copies parts of it into the checkout view model. A
 * non-empty mobilePayBanks list replaces the stored one. Finance data goes to creditsUser. When
 * isYummy() holds, external data is passed with cards to itemPaymentYummy. Loading is hidden last,
 * after the optional card reload.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.architecture.data.models.hugofun.ShoppingCartModelResponse
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.common.extensions.isYummy
import kotlinx.coroutines.flow.FlowCollector

class ShowZelleCollector(private val viewModel: CheckoutViewModel, private val refresh : Boolean, private val cards : MutableList<Model>) :
    FlowCollector<ShoppingCartModelResponse> {

    override suspend fun emit(value: ShoppingCartModelResponse) {
        with(viewModel){
            // An empty list is ignored, so a previously stored non-empty list stays.
            value.mobilePayBanks?.let { if (it.isNotEmpty()) mobilePayBanks = it }
            value.shoppingCart?.let { itShoppingCart ->
                itShoppingCart.finance?.let { creditsUser(it,itShoppingCart.external) }
            }
            if (isYummy()){
                value.shoppingCart?.let { itShoppingCart ->
                    itShoppingCart.external?.let { itemPaymentYummy(cards,it) }
                }
            }
            if (refresh) getAllCard(cards)
            showLoading.postValue(false)
        }

    }
}
