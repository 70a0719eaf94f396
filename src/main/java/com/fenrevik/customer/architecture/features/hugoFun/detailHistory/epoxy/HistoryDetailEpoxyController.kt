/*
 * Builds the Epoxy rows for the history detail list and turns row clicks into
 * HistoryDetailEpoxyEvent values sent through launchEvent. The base controller calls buildModel
 * with an id for each item. The model's type picks the row: a ticket row whose click shows its QR,
 * one of two section rows, or an info row that opens a ticket or a chat. Any other model type adds
 * no row.
 */
package com.fenrevik.customer.architecture.features.hugoFun.detailHistory.epoxy

import com.fenrevik.customer.InfoBindingModel_
import com.fenrevik.customer.TicketDetailBindingModel_
import com.fenrevik.customer.TicketSection2BindingModel_
import com.fenrevik.customer.TicketSectionBindingModel_
import com.fenrevik.customer.architecture.data.models.Ticket
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.PolicyModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController

class HistoryDetailEpoxyController(override val eventListener: EventListener) : BaseEpoxyController() {

    override fun buildModel(id: String, model: Model) {
        when (model) {
            is Ticket -> {
                TicketDetailBindingModel_()
                        .id(id)
                        .model(model)
                        .onClickListener { _, _, _, position ->
                            // Transferred tickets have no QR to show
                            model.status?.takeIf{ (!it.contains("TRANSFERRED")) }?.let {
                                launchEvent(HistoryDetailEpoxyEvent.ShowHistoryQr(model, position))
                            }
                        }
                        .addTo(this)
            }
            is SectionTitleModel -> {
                // Only type 2 uses the second section layout; any other value, such as 0 or 1,
                // uses the default one.
                if(model.type == 2){
                    TicketSection2BindingModel_()
                            .id(id)
                            .model(model)
                            .addTo(this)
                }else{
                    TicketSectionBindingModel_()
                            .id(id)
                            .model(model)
                            .addTo(this)
                }
            }
            is PolicyModel -> {
                // Only the two type strings below act on a click; any other type, or one in
                // different case, does nothing.
                InfoBindingModel_()
                        .id(id)
                        .model(model)
                        .onClickListener { _, _, _, _ ->
                            when(model.type){
                                "TYPE_EXP" -> {
                                    launchEvent(HistoryDetailEpoxyEvent.ShowTicket(model.idExp))
                                }
                                "TYPE_NEED" -> {
                                    launchEvent(HistoryDetailEpoxyEvent.ShowChat(model.idExp))
                                }
                            }
                        }
                        .addTo(this)
            }

        }
    }

}
