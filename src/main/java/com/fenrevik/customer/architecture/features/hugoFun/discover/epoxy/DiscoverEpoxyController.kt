/*
 * Turns each list item into Epoxy row models for the discover screen: a clickable title row, or a
 * horizontal carousel of experience cards built by getCarousel. Each click becomes a
 * DiscoverEpoxyEvent passed to launchEvent. A title click carries the title's design type, and a
 * card click carries that experience's id.
 */
package com.fenrevik.customer.architecture.features.hugoFun.discover.epoxy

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

class DiscoverEpoxyController(override val eventListener: EventListener) : BaseEpoxyController() {
    override fun buildModel(id: String, model: Model) {
        // The when has no else branch, so a Model of any other type adds no row.
        when (model) {
            is TitleFunModel -> {
                // The row id comes from model.id so that Epoxy can match this row across rebuilds.
                add(TitleCatBindingModel_()
                    .id(model.id)
                    .data(model)
                    .onClickListener { m, _, _, _ ->
                        m.data().designType.let {
                            launchEvent(DiscoverEpoxyEvent.ChangeDesign(it))
                        }
                    })
            }
            is CarouselExperienceModel -> {
                // Each experience becomes one card, keyed by its own id, and all the cards are
                // handed to getCarousel together as one list.
                getCarousel(
                    this, model, model.experiences.map {
                        DiscoverCatBindingModel_()
                            .id(it.id)
                            .data(it)
                            .onClickListener { m, _, _, _ ->
                                m.data()?.let {
                                    launchEvent(DiscoverEpoxyEvent.ShowTicket(it.id))
                                }
                            }
                    }, SettingModel(0, false, true, true)
                )
            }
            is CarouselExperienceOneModel->{
                // Built the same way as the branch above, with the same SettingModel arguments;
                // only the card binding type differs.
                getCarousel(
                    this, model, model.experiences.map {
                        ExperienceCatBindingModel_()
                            .id(it.id)
                            .data(it)
                            .onClickListener { m, _, _, _ ->
                                m.data()?.let {
                                    launchEvent(DiscoverEpoxyEvent.ShowTicket(it.id))
                                }
                            }
                    }, SettingModel(0, false, true, true)
                )
            }
        }
    }
}
