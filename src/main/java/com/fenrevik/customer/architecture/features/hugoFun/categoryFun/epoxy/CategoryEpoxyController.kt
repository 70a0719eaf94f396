/*
 * Turns feed models into Epoxy rows for the category screen. Titles become single rows, and each
 * of the two experience carousel models becomes a carousel with its own card layout. Every click
 * is wrapped in a CategoryEpoxyEvent and passed to launchEvent, which is inherited from
 * BaseEpoxyController.
 */
package com.fenrevik.customer.architecture.features.hugoFun.categoryFun.epoxy

import com.fenrevik.customer.DiscoverCatBindingModel_
import com.fenrevik.customer.ExperienceCatBindingModel_
import com.fenrevik.customer.TitleCatBindingModel_
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselExperienceModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselExperienceOneModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.TitleFunModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SettingModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.getCarousel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController

class CategoryEpoxyController(override val eventListener: EventListener) :
    BaseEpoxyController() {

    /**
     * A model of any type other than the three matched here adds no row. Rows are keyed by each
     * model's own id, not by the id argument.
     */
    override fun buildModel(id: String, model: Model) {
        when(model){
            is TitleFunModel ->{
                // A title click reports the designType of the clicked row's bound data. It reads
                // it from the clicked model, not from the captured model.
                add(
                    TitleCatBindingModel_()
                        .id(model.id)
                        .data(model)
                        .onClickListener { clicked, _, _, _ ->
                            launchEvent(CategoryEpoxyEvent.ChangeDesign(clicked.data().designType))
                        }
                )
            }
            is CarouselExperienceModel -> {
                // Each experience becomes a DiscoverCat card keyed by its id. The carousel is
                // built with betWeenMarginPx turned on.
                getCarousel(
                    carouselModel = model,
                    items = model.experiences.map { e ->
                        DiscoverCatBindingModel_()
                            .id(e.id)
                            .data(e)
                            .onClickListener { clicked, _, _, _ ->
                                clicked.data()?.let {
                                    // A card with no bound data sends nothing. Otherwise the
                                    // experience id goes out as ShowTicket.
                                    launchEvent(
                                        CategoryEpoxyEvent.ShowTicket(it.id)
                                    )
                                }
                            }
                    },
                    SettingModel(
                        betWeenMarginPx = true
                    )
                )
            }
            is CarouselExperienceOneModel -> {
                // This follows the same flow as the carousel above, but with the ExperienceCat
                // card layout. Both carousels emit an identical ShowTicket, so a listener cannot
                // tell which one was clicked.
                getCarousel(
                    carouselModel = model,
                    items = model.experiences.map { e ->
                        ExperienceCatBindingModel_()
                            .id(e.id)
                            .data(e)
                            .onClickListener { clicked, _, _, _ ->
                                clicked.data()?.let {
                                    launchEvent(
                                        CategoryEpoxyEvent.ShowTicket(it.id)
                                    )
                                }
                            }
                    },
                    SettingModel(
                        betWeenMarginPx = true
                    )
                )
            }
        }
    }
}
