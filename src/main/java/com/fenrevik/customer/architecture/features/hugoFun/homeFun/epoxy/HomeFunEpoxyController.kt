/*
 * Turns each home-section Model into Epoxy view models according to its concrete type. Category,
 * experience and discover lists become carousels through getCarousel, while title rows and the
 * dark slider are added as single models. Click listeners on these models turn taps into
 * HomeFunEpoxyEvent values passed to launchEvent, and models of any other type add nothing. Each
 * item uses its own id as its Epoxy id, so those ids need to be unique within one build.
 */
package com.fenrevik.customer.architecture.features.hugoFun.homeFun.epoxy

import com.fenrevik.customer.CategoryHomeBindingModel_
import com.fenrevik.customer.DiscoverBindingModel_
import com.fenrevik.customer.ExperienceBindingModel_
import com.fenrevik.customer.ExplorerBindingModel_
import com.fenrevik.customer.TitleFunBindingModel_
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselCategoriaModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselDiscoverModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselExperienceModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselSliderDarkModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.TitleFunModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.getCarousel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController
import com.fenrevik.customer.common.clevertap.getEventData
import com.fenrevik.customer.common.clevertap.sendEvent

class HomeFunEpoxyController constructor(override val eventListener: EventListener) : BaseEpoxyController() {

    /**
     * Called once per section; the type checks run in order and only the first match builds
     * anything.
     */
    override fun buildModel(id: String, model: Model) {
        if (model is CarouselCategoriaModel) {
            val categories = model.categories
            getCarousel(model,
                    categories.map {
                        // The click handler reads the model bound at click time, not the loop
                        // variable, and does nothing if none is bound.
                        CategoryHomeBindingModel_().id(it.id).model(it).onClickListener { binding, holder, view, i ->
                            binding.model()?.let {
                                "hugoFun-clic-categoría".sendEvent(getEventData().apply { put("Category", it.name ?: "") })
                                // Sends the whole category list captured from the carousel, not
                                // just the tapped one.
                                launchEvent(HomeFunEpoxyEvent.ShowAllCategory(it.id, categories))
                            }
                        }
                    })
        } else if (model is TitleFunModel) {
            // The title row's data id selects the event, so the same binding class serves several
            // section headers.
            add(TitleFunBindingModel_().id(model.id).data(model).onClickListener { binding, holder, view, i ->
                when (binding.data().id) {
                    "TITLE0" -> {
                        launchEvent(HomeFunEpoxyEvent.ShowAllFeatured(binding.data().idExp, binding.data().categories))
                    }
                    "TITLE1" -> {
                        launchEvent(HomeFunEpoxyEvent.ShowAllDiscover(binding.data().idExp, binding.data().categories))
                    }
                    "TITLE2" -> {
                    }
                    else -> {
                        // Any unrecognised title id falls back to the featured listing, the same
                        // as "TITLE0".
                        launchEvent(HomeFunEpoxyEvent.ShowAllFeatured(binding.data().idExp, binding.data().categories))
                    }
                }


            })
        } else if (model is CarouselExperienceModel) {
            getCarousel(model,
                    model.experiences.map {
                        // Experience and discover cards both open a ticket with the bound item's
                        // id.
                        ExperienceBindingModel_().id(it.id).data(it).onClickListener { binding, holder, view, i ->
                            launchEvent(HomeFunEpoxyEvent.ShowTicket(binding.data().id))
                        }
                    })
        } else if (model is CarouselDiscoverModel) {
            getCarousel(model,
                    model.discover.map {
                        DiscoverBindingModel_().id(it.id).data(it).onClickListener { binding, holder, view, i ->
                            launchEvent(HomeFunEpoxyEvent.ShowTicket(binding.data().id))

                        }
                    })
        } else if (model is CarouselSliderDarkModel) {
            // The slider gets no click listener, so it emits no events from here.
            add(ExplorerBindingModel_().id(model.id).data(model))
        }
    }
}
