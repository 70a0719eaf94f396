/*
 * Turns each InvoiceModel passed to buildModel into a bound list row and ignores models of any
 * other type. Both short and long clicks on the row are reported through launchEvent as SelectRow
 * events for the controller's event listener.
 */
package com.fenrevik.customer.architecture.features.invoice.epoxy

import com.fenrevik.customer.InvoiceBindingModel_
import com.fenrevik.customer.architecture.features.invoice.data.InvoiceModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController
import java.util.UUID

class InvoiceEpoxyController(override val eventListener: EventListener) : BaseEpoxyController() {

    override fun buildModel(id: String, model: Model) {

        if (model is InvoiceModel) {

            InvoiceBindingModel_().apply {

                // A new random id is generated on every build, so a row keeps no stable identity
                // from one build to the next.
                id(UUID.randomUUID().toString())
                model(model)

                // A short click sends isRowEvent false, with isSelected read at the moment of the
                // click rather than when the row was built.
                onClickListener { invoiceModel, _, _, _ ->

                    launchEvent(
                        EpoxyInvoiceEvent.SelectRow(
                            invoiceModel.model().id,
                            invoiceModel.model().isSelected.get(),
                            false
                        )
                    )
                }

                // A long click sends the same event with isRowEvent true, so the receiver can tell
                // the two gestures apart.
                onLongClickListener { invoiceModel, _, _, _ ->

                    launchEvent(
                        EpoxyInvoiceEvent.SelectRow(
                            invoiceModel.model().id,
                            invoiceModel.model().isSelected.get(),
                            true
                        )
                    )
                    // Returning true marks the long click as consumed, so Android does not also
                    // deliver it as an ordinary click.
                    true
                }
            }
                .let { add(it) }
        }
    }
}
