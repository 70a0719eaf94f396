/*
 * Turns each screen Model into an Epoxy binding model and gives it a click handler that turns a
 * tap into a ServiceEpoxyEvent sent through launchEvent. buildModel takes one id and model at a
 * time. Single rows are added straight to the controller with addTo(this). Carousel types map
 * their children to binding models, each keyed by the child's own id, and hand them to getCarousel
 * together with a SettingModel. Several branches share one routing rule that falls back to
 * launchSelectService, but the yummy rides branch checks its fields in a different order.
 */
package com.fenrevik.customer.architecture.features.services.epoxy

import com.fenrevik.customer.GeographicBindingModel_
import com.fenrevik.customer.HugoFunBindingModel_
import com.fenrevik.customer.R
import com.fenrevik.customer.RecentServiceBindingModel_
import com.fenrevik.customer.ServiceBindingModel_
import com.fenrevik.customer.SimpleTitleServiceBindingModel_
import com.fenrevik.customer.TitleServiceBindingModel_
import com.fenrevik.customer.YummyRidesBindingModel_
import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SettingModel
import com.fenrevik.customer.architecture.features.services.data.models.CarouselFunModel
import com.fenrevik.customer.architecture.features.services.data.models.CarouselRecentServiceModel
import com.fenrevik.customer.architecture.features.services.data.models.CarouselServiceModel
import com.fenrevik.customer.architecture.features.services.data.models.CarouselYummyRidesModel
import com.fenrevik.customer.architecture.features.services.data.models.GeographicModel
import com.fenrevik.customer.architecture.features.services.data.models.ServiceModel
import com.fenrevik.customer.architecture.features.services.data.models.SimpleTitleModel
import com.fenrevik.customer.architecture.features.services.data.models.TitleServiceModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController
import com.fenrevik.customer.architecture.presentation.utils.epoxy.getCarousel

/**
 * The eventListener comes from whoever creates the controller and overrides the property the base
 * controller declares.
 */
class ServicesEpoxyController(override val eventListener: EventListener) : BaseEpoxyController() {

    /**
     * The when has no else branch, so a Model of any type not listed here adds nothing to the
     * list.
     */
    override fun buildModel(id: String, model: Model) {

        when (model) {

            is SimpleTitleModel -> {
                SimpleTitleServiceBindingModel_()
                    .id(id)
                    .model(model)
                    .addTo(this)
            }

            is TitleServiceModel -> {
                // At click time the handler reads the type from the binding model's own model, so
                // the event carries the type of the row that was tapped.
                TitleServiceBindingModel_()
                    .id(id)
                    .model(model)
                    .onClickListener { titleServiceModelBindingModel, _, _, _ ->
                        launchEvent(ServiceEpoxyEvent.ShowAllServices(titleServiceModelBindingModel.model().type))
                    }
                    .addTo(this)
            }

            is CarouselRecentServiceModel -> {

                // Null entries in the recent list are skipped
                val recentServices = model.recent.filterNotNull().map { recentService ->
                    RecentServiceBindingModel_().id(recentService.id).model(recentService)
                        .onClickListener { recentServiceModelBindingModel, _, _, _ ->
                            recentServiceModelBindingModel.model().run {
                                // Recent services always lead to service selection, with no check
                                // of verticalUrl or externalLink, unlike the other service
                                // branches.
                                launchSelectService(
                                    this.id,
                                    category,
                                    vertical,
                                    territories
                                )
                            }
                        }
                }

                // This carousel is the only one here built with a seven-argument SettingModel
                // using the selago_light colour; the others pass just white and true.
                SettingModel(
                    R.color.selago_light,
                    true,
                    true,
                    true,
                    true,
                    null,
                    false
                ).run {
                    // Inside run, this is the SettingModel, so the qualified receiver is needed to
                    // call getCarousel on the controller; the SettingModel is passed as its third
                    // argument.
                    this@ServicesEpoxyController.getCarousel(model, recentServices, this)
                }
            }

            is CarouselServiceModel -> {

                // Unlike the recent carousel, this list is not filtered for nulls. Children are
                // keyed by service.id, not by the id passed to buildModel.
                val services = model.services.map { service ->
                    ServiceBindingModel_().id(service.id).model(service)
                        .onClickListener { genericModelBindingModel, _, _, _ ->
                            genericModelBindingModel.model().run {
                                // Routing order is verticalUrl, then externalLink, then selection.
                                // For example, with verticalUrl "a" and externalLink "b" only
                                // OpenAppOrUrl is sent. If both are empty, SelectService is sent
                                // with the service's territories.
                                if (verticalUrl.isNotEmpty()) launchEvent(ServiceEpoxyEvent.OpenAppOrUrl(
                                    id,
                                    category,
                                    vertical,
                                    verticalUrl
                                )) else {
                                    if (externalLink.isNotEmpty()) launchEvent(
                                        ServiceEpoxyEvent.OpenExternalLink(
                                            id,
                                            category,
                                            vertical,
                                            externalLink
                                        )
                                    ) else launchSelectService(this.id, category, vertical, territories)
                                }
                            }
                        }
                }

                getCarousel(
                    model,
                    services,
                    SettingModel(R.color.white, true)
                )
            }

            is ServiceModel -> {
                // This applies the same routing as the service carousel, but to a standalone row
                // keyed by the id given to buildModel.
                ServiceBindingModel_().id(id).model(model)
                    .onClickListener { serviceModelBindingModel, _, _, _ ->
                        serviceModelBindingModel.model().run {

                            if (verticalUrl.isNotEmpty()) launchEvent(ServiceEpoxyEvent.OpenAppOrUrl(
                                id,
                                category,
                                vertical,
                                verticalUrl
                            )) else {
                                if (externalLink.isNotEmpty()) launchEvent(
                                    ServiceEpoxyEvent.OpenExternalLink(
                                        id,
                                        category,
                                        vertical,
                                        externalLink
                                    )
                                ) else launchSelectService(id, category, vertical, territories)
                            }

                        }
                    }
                    .addTo(this)
            }

            is GeographicModel -> {
                // The flag view is shown only when the flag string is not empty.
                GeographicBindingModel_().id(id).model(model)
                    .isVisibleFlag(model.flag.isNotEmpty())
                    .onClickListener { geographicModelBindingModel, _, _, _ ->
                        geographicModelBindingModel.model()?.run {
                            // The whole GeographicModel is passed in the event, not just selected
                            // fields.
                            launchEvent(ServiceEpoxyEvent.SelectGeographic(this))
                        }
                    }
                    .addTo(this)
            }

            is CarouselYummyRidesModel -> {

                val services = model.services.map { service ->
                    YummyRidesBindingModel_().id(service.id).model(service)
                        .onClickListener { yummyRidesModelBindingModel, _, _, _ ->
                            yummyRidesModelBindingModel.model().run {

                                // A category equal to "referido" always opens the referral screen,
                                // whatever links the item has. The fixed "referral_code" string is
                                // sent as the third event argument.
                                if (category == "referido") launchEvent(ServiceEpoxyEvent.OpenNewActivity(id, category, "referral_code"))
                                else {
                                    // Here externalLink is checked before verticalUrl, the reverse
                                    // of the service branches. An item with both set opens the
                                    // external link in this carousel, but would open the app or
                                    // URL as a service.
                                    if (externalLink.isNotEmpty()) launchEvent(
                                        ServiceEpoxyEvent.OpenExternalLink(
                                            id,
                                            category,
                                            vertical,
                                            externalLink
                                        )
                                    ) else {
                                        if (verticalUrl.isNotEmpty()) launchEvent(ServiceEpoxyEvent.OpenAppOrUrl(
                                            id,
                                            category,
                                            vertical,
                                            verticalUrl
                                        )) else launchSelectService(
                                            this.id,
                                            category,
                                            vertical,
                                            territories
                                        )
                                    }
                                }

                            }
                        }
                }

                getCarousel(
                    model,
                    services,
                    SettingModel(R.color.white, true)
                )
            }

            is CarouselFunModel -> {

                // Fun items skip the link checks entirely.
                val services = model.services.map { service ->
                    HugoFunBindingModel_().id(service.id).model(service)
                        .onClickListener { hugoFunModelBindingModel, _, _, _ ->
                            hugoFunModelBindingModel.model().run {
                                // SelectFun carries id, category and territories but no vertical,
                                // unlike the service events.
                                launchEvent(
                                    ServiceEpoxyEvent.SelectFun(
                                        id,
                                        category,
                                        territories
                                    )
                                )
                            }
                        }
                }

                // This uses the same white SettingModel as the service and yummy rides carousels.
                getCarousel(
                    model,
                    services,
                    SettingModel(R.color.white, true)
                )
            }
        }
    }

    /**
     * This is the shared fallback for recent, carousel, standalone and yummy rides items, so every
     * one of them builds SelectService with the same argument order.
     */
    private fun launchSelectService(
        id: String,
        category: String,
        vertical: String,
        territories: List<AvailableTerritoryModel>
    ) {
        launchEvent(ServiceEpoxyEvent.SelectService(id, category, vertical, territories))
    }

}
