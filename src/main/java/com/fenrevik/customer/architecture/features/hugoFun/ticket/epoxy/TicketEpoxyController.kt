/*
 * Turns each model of the ticket screen into an Epoxy binding model, chosen by the model's runtime
 * type. Single rows are added directly. Carousel models are mapped into a list of child binding
 * models and passed to getCarousel together with a SettingModel for their layout. Click listeners
 * turn taps into TicketEpoxyEvent values and send them through launchEvent. The gallery listeners
 * read currentData when the tap happens, not when the row is built, and gather every image on the
 * screen into one list.
 */
package com.fenrevik.customer.architecture.features.hugoFun.ticket.epoxy

import com.fenrevik.customer.ExperienceBindingModel_
import com.fenrevik.customer.R
import com.fenrevik.customer.TicketAvailableBindingModel_
import com.fenrevik.customer.TicketAvailableMoreBindingModel_
import com.fenrevik.customer.TicketFlexBindingModel_
import com.fenrevik.customer.TicketGalleryBindingModel_
import com.fenrevik.customer.TicketGalleryOneBindingModel_
import com.fenrevik.customer.TicketHeaderBindingModel_
import com.fenrevik.customer.TicketLocationBindingModel_
import com.fenrevik.customer.TicketPoliciesBindingModel_
import com.fenrevik.customer.TicketReviewBindingModel_
import com.fenrevik.customer.TicketSection2BindingModel_
import com.fenrevik.customer.TicketSectionBindingModel_
import com.fenrevik.customer.TicketSuggestionsBindingModel_
import com.fenrevik.customer.TitleFunBindingModel_
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselExperienceModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.TitleFunModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableMoreModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.CarouselAvailableFlexModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.CarouselAvailableModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.CarouselGalleryModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.CarouselReviewModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.LocationModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.PolicyModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SectionTitleModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SettingModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SuggestionModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.TicketHeaderModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController
import com.fenrevik.customer.architecture.presentation.utils.epoxy.getCarousel

/**
 * The listener is a constructor property that overrides the base controller's eventListener
 * member, so it is fixed when the controller is created.
 */
class TicketEpoxyController(override val eventListener: EventListener) : BaseEpoxyController() {
    /**
     * The when has no else branch, so a model whose type is not listed adds no row. Single rows
     * use the id passed in. Carousel children use their own item ids, and TitleFunModel uses its
     * model's id.
     */
    override fun buildModel(id: String, model: Model) {
        when (model) {
            is TicketHeaderModel -> {
                add(TicketHeaderBindingModel_().apply {
                    id(id)
                    model(model)
                })
            }
            is SectionTitleModel -> {
                // Only type 2 picks the second section layout. Every other value falls to
                // TicketSectionBindingModel_, e.g. type 1 or 3.
                if(model.type == 2) {
                    add(TicketSection2BindingModel_().apply {
                        id(id)
                        model(model)
                    })
                }else {
                    add(TicketSectionBindingModel_().apply {
                        id(id)
                        model(model)
                    })
                }
            }
            is SuggestionModel -> {
                add(TicketSuggestionsBindingModel_().apply {
                    id(id)
                    model(model)
                })
            }
            is LocationModel -> {
                add(TicketLocationBindingModel_().apply {
                    id(id)
                    model(model)
                    // Inside the lambda, model is the clicked binding model and shadows the outer
                    // LocationModel. Its model() returns the LocationModel it was bound with, and
                    // that becomes the openMaps payload.
                    onClickListener { model, _, _, _ ->
                        launchEvent(TicketEpoxyEvent.openMaps(model.model()))
                    }
                })
            }
            is GalleryModel -> {
                add(TicketGalleryOneBindingModel_().apply {
                    id(id)
                    model(model)
                    // A tap first checks that currentData is a List. If it is not, no event is
                    // sent. Otherwise the loop walks the rows in order, appends each GalleryModel
                    // and each carousel's whole galleryList, and takes the title from the header
                    // row.
                    onClickListener { _, _, _, _ ->
                        (currentData as? List<Model>)?.let { items ->
                            var gallery: MutableList<GalleryModel> = ArrayList()
                            // The title stays empty when no TicketHeaderModel is in the list.
                            var title: String = ""
                            for (data in items)
                                when(data) {
                                    is GalleryModel -> {
                                        gallery.add(data)
                                    }
                                    is CarouselGalleryModel -> {
                                        gallery.addAll(data.galleryList)
                                    }
                                    is TicketHeaderModel -> {
                                        // Each header found overwrites the title, so the last
                                        // header in the list wins.
                                        title = data.title
                                    }
                                }
                            // A single gallery item always opens the gallery at its first image
                            launchEvent(TicketEpoxyEvent.ShowGallery(
                                gallery, 0.toString(), title))
                        }
                    }
                })
            }
            is CarouselGalleryModel -> {
                // Each image becomes a TicketGalleryBindingModel_ keyed by the image's own id. The
                // carousel is laid out white, horizontal and without snapping.
                getCarousel(
                        model,
                        model.galleryList.map { galleryItem ->
                            TicketGalleryBindingModel_()
                                    .id(galleryItem.id)
                                    .model(galleryItem)
                                    .onClickListener { model, _, _, _ ->
                                        (currentData as? List<Model>)?.let { items ->
                                            var gallery: MutableList<GalleryModel> = ArrayList()
                                            var title: String = ""
                                            // Stays 0 when the clicked item is not found, so
                                            // the gallery opens at its first image.
                                            var index: Int = 0
                                            // The rows are collected the same way as for a lone
                                            // gallery item. In addition, the loop finds where the
                                            // clicked image lands in the combined list.
                                            for (data in items)
                                                when(data) {
                                                    is GalleryModel -> {
                                                        gallery.add(data)
                                                    }
                                                    is CarouselGalleryModel -> {
                                                        // Position within the combined list, set only by
                                                        // the carousel that holds the clicked item.
                                                        val position = data.galleryList.indexOf(model.model())
                                                        // Example: three single GalleryModel rows, then a
                                                        // carousel whose second image was tapped.
                                                        // gallery.size is 3 and position is 1, so index is
                                                        // 4. indexOf matches by equality, so if an equal
                                                        // image appears in a later carousel too, that later
                                                        // match replaces the index.
                                                        if (position >= 0) index = gallery.size + position
                                                        // The images are appended only after the index is
                                                        // worked out, so gallery.size counts just the images
                                                        // before this carousel. Reversing the two lines
                                                        // would shift the index by this carousel's own size.
                                                        gallery.addAll(data.galleryList)
                                                    }
                                                    is TicketHeaderModel -> {
                                                        title = data.title
                                                    }
                                                }
                                            // The index travels as a String, e.g. the third image
                                            // in the combined gallery gives "2".
                                            launchEvent(TicketEpoxyEvent.ShowGallery(
                                                    gallery,index.toString(),title))
                                        }
                                    }
                        },
                        SettingModel(
                                backgroundColor = R.color.white,
                                horizontal = true,
                                snap = false
                        )
                )
            }
            is CarouselAvailableModel -> {
                // A date chip sends ShowDate only when its calendar is not null and enable is
                // exactly true. Otherwise the tap does nothing.
                getCarousel(
                        model,
                        model.availableList.map { availableItem ->
                            TicketAvailableBindingModel_()
                                    .id(availableItem.id)
                                    .model(availableItem)
                                    .onClickListener { model, _, _, _ ->
                                        model.model().calendar?.let {
                                            // The comparison with true makes a null enable count
                                            // as disabled.
                                            if(model.model().enable == true)
                                                launchEvent(TicketEpoxyEvent.ShowDate(it))
                                        }
                                    }
                        },
                        SettingModel(
                                backgroundColor = R.color.martinique,
                                horizontal = true,
                                snap = false
                        )
                )
            }
            is CarouselAvailableFlexModel -> {
                // Taps follow the same rule as the plain date carousel. The layout differs: a flex
                // row spaced around its items, wrapping only when the model's isFlexWrap is set.
                getCarousel(
                        model,
                        model.availableList.map { availableItem ->
                            TicketFlexBindingModel_()
                                    .id(availableItem.id)
                                    .model(availableItem)
                                    .onClickListener { model, _, _, _ ->
                                        model.model().calendar?.let {
                                            if(model.model().enable == true)
                                                launchEvent(TicketEpoxyEvent.ShowDate(it))
                                        }
                                    }
                        },
                        SettingModel(
                                backgroundColor = R.color.martinique,
                                horizontal = true,
                                flex = true,
                                wrap = model.isFlexWrap,
                                justifyContent = "SPACE_AROUND",
                                snap = false
                        )
                )
            }
            is CarouselReviewModel -> {
                // Review cards get no click listener, so they only display.
                getCarousel(
                        model,
                        model.reviewList.map { review ->
                            TicketReviewBindingModel_()
                                    .id(review.id)
                                    .model(review)
                        },
                        SettingModel(
                                backgroundColor = R.color.white,
                                horizontal = true,
                                snap = false
                        )
                )
            }
            is AvailableMoreModel -> {
                // The event carries no data because ShowTicketDate is a single object.
                add(TicketAvailableMoreBindingModel_().apply {
                    id(id)
                    model(model)
                    onClickListener { _, _, _, _ ->
                        launchEvent(TicketEpoxyEvent.ShowTicketDate)
                    }
                })
            }
            is PolicyModel -> {
                add(TicketPoliciesBindingModel_().apply {
                    id(id)
                    model(model)
                })
            }
            is TitleFunModel -> {
                add(TitleFunBindingModel_().apply {
                    // This row takes its Epoxy id from model.id and ignores the id argument. It
                    // binds through data() rather than model().
                    id(model.id)
                    data(model)
                })
            }
            is CarouselExperienceModel -> {
                // Each experience card is keyed by its own id. A tap sends ShowTicket with the
                // bound experience's id, or nothing when data() returns null.
                getCarousel(
                        model,
                        model.experiences.map { gridItem ->
                            ExperienceBindingModel_()
                                    .id(gridItem.id)
                                    .data(gridItem)
                                    .onClickListener { model, _, _, _ ->
                                        model.data()?.let {
                                            launchEvent(TicketEpoxyEvent.ShowTicket(it.id))
                                        }
                                    }
                        },
                        SettingModel(
                                backgroundColor = R.color.white,
                                horizontal = true,
                                snap = false
                        )
                )
            }
        }
    }
}
