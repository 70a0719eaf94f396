/*
 * Appends the card section to a model list shared with the caller, then publishes that list. A
 * card title is always added. It is followed by a card carousel, or, when there are no cards, by
 * the txt_add_payment message posted to notResult.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CustomerCCListModel
import com.fenrevik.customer.architecture.features.hugoFun.checkout.data.CarouselCardModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.TitleFunModel
import com.fenrevik.customer.architecture.presentation.data.models.Model

import kotlinx.coroutines.flow.FlowCollector

/**
 * The list is mutated in place, so emitting twice appends a second title and carousel.
 */
class GetAllCardCollector(
    private val list: MutableList<Model>,
    private val viewModel: CheckoutViewModel
) : FlowCollector<CustomerCCListModel> {

    override suspend fun emit(response: CustomerCCListModel) {
        // The title is added before the card check, so it appears even when there are no cards.
        list.add(
            TitleFunModel(
                typeModel = "TITLE_CARD"
            )
        )

        if (response.data.isNotEmpty()) {
            // Both padding values are read from the view model at emit time.
            list.add(
                CarouselCardModel(
                    id = "CAROUSEL_CARDS",
                    cards = response.data,
                    startEndPadding = viewModel.itemStartEndPadding,
                    topBottomPadding = viewModel.itemTopBottomPadding
                )
            )
        } else {
            viewModel.notResult.postValue(viewModel.resourceManager.getString(R.string.txt_add_payment))
        }
        // The same list instance is posted in both branches; in the no-card case it holds only the
        // new title.
        viewModel.listLiveData.postValue(list)
    }
}
