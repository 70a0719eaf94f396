/*
 * Turns filter models into clickable option rows and reports selection changes upward. For each
 * FilterPriceModel, buildModel creates a binding model whose click listener acts only on an
 * unchecked CheckedTextView: it records the previous and new positions in the controller's fields,
 * then sends a price or duration event through launchEvent. Other model types add nothing.
 */
package com.fenrevik.customer.architecture.features.hugoFun.filter.epoxy

import android.widget.CheckedTextView

import com.fenrevik.customer.TicketFilterOptionBindingModel_
import com.fenrevik.customer.architecture.features.hugoFun.filter.data.FilterPriceModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController

class FilterEpoxyController(
    override val eventListener: EventListener
) : BaseEpoxyController() {

    /**
     * Both fields start at -1, so the first selection reports -1 as the old position.
     */
    var oldPosition = -1
    var selectedPosition = -1

    override fun buildModel(
        id: String,
        model: Model
    ) {
        when (model) {

            is FilterPriceModel -> {
                val filterOption = TicketFilterOptionBindingModel_()
                filterOption.id(model.id)
                    .model(model)
                    .onClickListener { option, _, view, position ->

                        // Only react to a click on an option that is not checked yet
                        (view as? CheckedTextView)?.run {
                            if (!isChecked) {
                                // Example: clicking position 2 first emits (-1, 2), and a later
                                // click on position 0 emits (2, 0).
                                oldPosition = selectedPosition
                                selectedPosition = position

                                // A type of 1 yields a price event, and any other value yields a
                                // duration event.
                                if (option.model().type == 1) {
                                    launchEvent(
                                        FilterEpoxyEvent.ChangeSelectionPrice(
                                            oldPosition,
                                            selectedPosition
                                        )
                                    )
                                } else {
                                    launchEvent(
                                        FilterEpoxyEvent.ChangeSelectionDuration(
                                            oldPosition,
                                            selectedPosition
                                        )
                                    )
                                }
                            }
                        }
                    }
                add(filterOption)
            }
        }
    }
}
