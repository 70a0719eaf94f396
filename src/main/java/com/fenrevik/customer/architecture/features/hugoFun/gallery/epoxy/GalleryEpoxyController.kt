/*
 * Turns list models into Epoxy views for a gallery screen: a CarouselGalleryModel becomes a
 * carousel holding one zoom-binding model per gallery item, built in list order.
 */
package com.fenrevik.customer.architecture.features.hugoFun.gallery.epoxy

import com.fenrevik.customer.TicketGalleryZoomBindingModel_
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.CarouselGalleryModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController
import com.fenrevik.customer.architecture.presentation.utils.epoxy.getCarousel

class GalleryEpoxyController(override val eventListener: EventListener) : BaseEpoxyController() {
	override fun buildModel(id: String, model: Model) {
		// Each zoom model uses its gallery item's id as its Epoxy id, so items in one gallery list
		// need distinct ids. Any other Model type falls to the else branch and adds no view.
		when (model) {
			is CarouselGalleryModel -> getCarousel(
				model, model.galleryList.map { galleryItem ->
					TicketGalleryZoomBindingModel_().id(galleryItem.id).model(galleryItem)
				}
			)
			else -> Unit
		}
	}
}
