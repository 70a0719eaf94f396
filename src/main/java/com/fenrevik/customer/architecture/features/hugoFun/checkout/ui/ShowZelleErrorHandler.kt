/*
 * Handles a failure of the same cart flow by logging the cause's message and hiding loading. When
 * refresh is set, it reloads cards through getAllCard, and it leaves banks and credits untouched.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.data.models.hugofun.ShoppingCartModelResponse
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.FlowCollector

class ShowZelleErrorHandler(private val model : CheckoutViewModel, private val refresh : Boolean, private val cards : MutableList<Model>) {

    suspend fun handle(collector: FlowCollector<ShoppingCartModelResponse>, cause: Throwable) {
        logV("CATCH_FUN -> ${cause.message}")
        with(model){
            showLoading.postValue(false)
            if (refresh) getAllCard(cards)
        }
    }
}
