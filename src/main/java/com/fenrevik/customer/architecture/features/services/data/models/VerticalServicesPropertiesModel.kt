/*
 * Groups an image with a list of service models and a click callback that receives a SelectService
 * event; by default the list is empty and the callback does nothing.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.fenrevik.customer.architecture.features.services.epoxy.ServiceEpoxyEvent
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class VerticalServicesPropertiesModel (
    override val id: String = "",
    val image: String = "",
    val services: List<ServiceModel> = arrayListOf(),
    val onClickServiceListener: (event: ServiceEpoxyEvent.SelectService) -> Unit = { /* Nothing */ }
) : Model
