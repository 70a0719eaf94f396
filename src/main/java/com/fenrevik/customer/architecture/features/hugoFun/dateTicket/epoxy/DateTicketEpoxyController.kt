/*
 * Turns each list item into Epoxy rows: section titles become one of two header layouts,
 * availability carousels become a row of date cells, and price entries become ticket rows with
 * quantity buttons. Taps on dates and on the quantity buttons are passed out through launchEvent
 * as DateTicketEpoxyEvent objects, and items of any other type add no row.
 */
package com.fenrevik.customer.architecture.features.hugoFun.dateTicket.epoxy

import com.fenrevik.customer.DateBindingModel_
import com.fenrevik.customer.TicketFunBindingModel_
import com.fenrevik.customer.TicketSection2BindingModel_
import com.fenrevik.customer.TicketSectionBindingModel_
import com.fenrevik.customer.architecture.data.models.ExperiencePriceModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.CarouselAvailableModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.getCarousel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController
import com.fenrevik.customer.architecture.presentation.utils.extensions.soldOut

class DateTicketEpoxyController(override val eventListener: EventListener) : BaseEpoxyController() {

    override fun buildModel(id: String, model: Model) {
        when (model) {
            is SectionTitleModel -> {
                // A type of 2 picks the alternate header binding, and every other value falls back
                // to the standard section layout.
                if (model.type == 2) {
                    add(
                        TicketSection2BindingModel_()
                            .id(id)
                            .model(model)
                    )
                } else {
                    add(
                        TicketSectionBindingModel_()
                            .id(id)
                            .model(model)
                    )
                }

            }
            is CarouselAvailableModel -> {
                // Each date cell is keyed by its own id, not the carousel's id, so these ids must
                // be unique across the list; getCarousel groups the cells under the carousel
                // model.
                getCarousel(model, model.availableList.map { available ->
                    DateBindingModel_()
                        .id(available.id)
                        .model(available)
                        .onClickListener { model, _, _, i ->
                            if (model.model().enable == true) {
                                // Inside this listener, model is the tapped cell's binding model
                                // and not the carousel. Only dates whose enable flag is exactly
                                // true send an event, so false or null is ignored. i is the cell's
                                // position within the carousel.
                                launchEvent(
                                    DateTicketEpoxyEvent.SelectDateEvent(
                                        i,
                                        model.model()
                                    )
                                )
                            }
                        }
                })
            }
            is ExperiencePriceModel -> {
                // The more and minus taps send events that carry the bound price model, and the
                // handler of those events changes the count.
                add(
                    TicketFunBindingModel_()
                        .id(id)
                        .model(model)
                        .onClickListener { model, _, _, _ ->
                            model.model().quota.soldOut()
                        }
                        .onClickListenerMore { model, _, _, _ ->
                            launchEvent(DateTicketEpoxyEvent.SelectMoreEvent(model.model()))
                        }
                        .onClickListenerMinus { model, _, _, _ ->
                            launchEvent(DateTicketEpoxyEvent.SelectMinusEvent(model.model()))
                        }
                )
            }
        }
    }
}
