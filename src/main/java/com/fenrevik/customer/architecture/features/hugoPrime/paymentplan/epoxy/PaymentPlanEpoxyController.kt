/*
 * Turns each PaymentPlanModel into a bound payment-type row and tracks the selected row's index in
 * selectedPosition. A build seeds that index from a model flagged selected. A click on another row
 * moves the index, keeps the previous one in oldPosition, and sends a ChangeSelection event
 * through launchEvent.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.epoxy

import com.fenrevik.customer.PrimePaymentTypeBindingModel_
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController

class PaymentPlanEpoxyController(
    override val eventListener: EventListener,
) : BaseEpoxyController() {
    /**
     * -1 means no row is tracked. It stays -1 until a build finds a selected model or a row is
     * clicked.
     */
    var selectedPosition = -1
    var oldPosition = -1

    val data = mutableListOf<PaymentPlanModel>()


    override fun buildModel(id: String, model: Model) {
        when (model) {
            is PaymentPlanModel -> {
                PrimePaymentTypeBindingModel_()
                    .id(id)
                    .model(model)
                    .onClickListener { model, _, _, position ->
                        val oldModel = model.model()
                        // The labelled run lets the early returns leave only this block, so no
                        // event is sent for those clicks.
                        run Run@ {
                            if (oldModel != null) {
                                // An already selected plan ignores further clicks
                                if (oldModel.selected) {
                                    return@Run
                                }
                                if (this.selectedPosition == position) {
                                    return@Run
                                }
                                // With row 2 selected, a click on row 4 sends ChangeSelection(2,
                                // 4). A first click with nothing tracked sends -1 as the old
                                // position.
                                oldPosition = this.selectedPosition
                                selectedPosition = position
                                launchEvent(
                                    PaymentPlanEpoxyEvent.ChangeSelection(
                                        oldPosition,
                                        selectedPosition
                                    )
                                )
                            }
                        }
                    }
                    .addTo(this)

                // Only a selected model seen while nothing is tracked sets the index. indexOf
                // gives -1 if the model is absent, and null data also gives -1.
                if (selectedPosition == -1 && model.selected) {
                    selectedPosition = getCurrentData()?.indexOf(model) ?: -1
                }
            }
        }
    }
}
