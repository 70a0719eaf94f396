/*
 * Turns each list Model into Epoxy binding models. A TitleFunModel becomes one title row added
 * straight to this controller. The two carousel model types instead map their experiences into
 * child binding models and hand them, with the parent model, to getCarousel. Every child gets a
 * click listener that sends a FeaturedEpoxyEvent.ShowTicket with the tapped experience's id
 * through launchEvent from BaseEpoxyController.
 */
package com.fenrevik.customer.architecture.features.hugoFun.featured.epoxy

import com.fenrevik.customer.DiscoverCatBindingModel_
import com.fenrevik.customer.ExperienceCatBindingModel_
import com.fenrevik.customer.TitleFunBindingModel_
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselExperienceModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselExperienceOneModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.TitleFunModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController
import com.fenrevik.customer.architecture.presentation.utils.epoxy.getCarousel

/**
 * This is controller for featured fragment,
 * responsible for showing list
 *
 */
class FeaturedEpoxyController(override val eventListener: EventListener) :
    BaseEpoxyController() {

    override fun buildModel(id: String, model: Model) {
        // Any other Model subtype matches no branch, so no row is built for it.
        when (model) {
            is TitleFunModel -> {
                // Epoxy uses the id to tell rows apart between builds, so model.id must be unique
                // within the list.
                TitleFunBindingModel_()
                    .id(model.id)
                    .data(model)
                    .addTo(this)
            }

            is CarouselExperienceModel -> {
                // Inside the click lambda, model is the clicked DiscoverCatBindingModel_ and
                // shadows the outer carousel model. So data().id is the tapped experience's id,
                // not the carousel's.
                val exps: List<DiscoverCatBindingModel_> = model.experiences.map {
                    DiscoverCatBindingModel_()
                        .id(it.id)
                        .data(it)
                        .onClickListener { model, parentView, clickedView, position ->
                            launchEvent(FeaturedEpoxyEvent.ShowTicket(model.data().id))
                        }
                }
                // The children are never added to this controller directly; only getCarousel
                // receives them, together with the parent model.
                getCarousel(model, exps)
            }

            is CarouselExperienceOneModel -> {
                // Works like the branch above but builds ExperienceCatBindingModel_ children,
                // whose taps send the same ShowTicket event.
                val exps: List<ExperienceCatBindingModel_> = model.experiences.map {
                    ExperienceCatBindingModel_()
                        .id(it.id)
                        .data(it)
                        .onClickListener { model, parentView, clickedView, position ->
                            launchEvent(FeaturedEpoxyEvent.ShowTicket(model.data().id))
                        }
                }
                getCarousel(model, exps)

            }
        }
    }
}
