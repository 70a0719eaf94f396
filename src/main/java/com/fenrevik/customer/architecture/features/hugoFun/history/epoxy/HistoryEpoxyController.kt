/*
 * Builds the history list's rows: each item gets a row model chosen by its runtime class, and row
 * clicks are passed to the supplied event listener as HistoryEpoxyEvent values. Each row is keyed
 * by the id passed in alongside the item.
 */
package com.fenrevik.customer.architecture.features.hugoFun.history.epoxy

import com.fenrevik.customer.HeaderTransferBindingModel_
import com.fenrevik.customer.SendBindingModel_
import com.fenrevik.customer.TicketHistory2BindingModel_
import com.fenrevik.customer.architecture.data.models.MyExperience
import com.fenrevik.customer.architecture.data.models.MyTransfer
import com.fenrevik.customer.architecture.features.hugoFun.history.data.HeaderTransfer
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController

class HistoryEpoxyController (override val eventListener: EventListener) : BaseEpoxyController() {
    override fun buildModel(id: String, model: Model) {
        // This when has no else branch, so an item of any other class adds no row.
        when (model) {
            is MyExperience -> {
                // A click on an experience row sends that row's bound item as ShowHistoryDetail.
                TicketHistory2BindingModel_()
                    .id(id)
                    .model(model)
                    .onClickListener { model_, v, clickedView, pos->
                        launchEvent(HistoryEpoxyEvent.ShowHistoryDetail(model_.model()))
                    }
                    .addTo(this)
            }
            is HeaderTransfer -> {
                HeaderTransferBindingModel_()
                    .id(id)
                    .model(model)
                    .onClickListener { model_, v, clickedView, pos->
                        // Header clicks trigger no event
                    }
                    .addTo(this)
            }
            is MyTransfer -> {
                SendBindingModel_()
                    .id(id)
                    .model(model)
                    .onClickListener { model_, v, clickedView, pos->
                        when(model_.model().type){
                            "SENT" -> {
                                launchEvent(HistoryEpoxyEvent.CancelTranfer(model_.model()))
                            }
                            "RECEIVED" -> {
                                launchEvent(HistoryEpoxyEvent.AcceptTranfer(model_.model()))
                            }
                        }

                    }
                    .addTo(this)
            }

        }
    }

}
