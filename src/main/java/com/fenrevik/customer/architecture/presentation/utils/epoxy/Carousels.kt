package com.fenrevik.customer.architecture.presentation.utils.epoxy

import androidx.annotation.ColorRes
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SettingModel
import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

/**
 * The horizontal list of a carousel row: its items, the row's paddings and item spacing (pixels),
 * keyed by the row's id.
 */
private fun CarouselModel.carouselOf(models: List<EpoxyModel<*>>): CarouselModel_ =
    CarouselModel_()
        .id(id)
        .padding(Carousel.Padding(startEndPadding, topBottomPadding, startEndPadding, topBottomPadding, itemSpacing))
        .models(models)

/**
 * Adds the carousel of the row to the list, laid out by the setting: its background colour (0
 * keeps none), snapping, fixed size, the items shown at once and nested scrolling.
 */
fun EpoxyController.getCarousel(
    model: CarouselModel,
    models: List<EpoxyModel<*>>,
    setting: SettingModel = SettingModel()
) {
    model.carouselOf(models)
        .hasFixedSize(setting.hasFixedSize)
        .apply { setting.numViewsToShow?.let { numViewsToShowOnScreen(it) } }
        .onBind { _, carousel, _ ->
            if (setting.background != 0) carousel.setBackgroundResource(setting.background)
            if (!setting.snap) carousel.onFlingListener = null
            carousel.isNestedScrollingEnabled = setting.nestedScrolling
        }
        .addTo(this)
}

/**
 * The carousel of a row of a paged list, taking the whole row, for the paging controller to
 * return; the background colour is set when given.
 */
fun CarouselModel.getPagingCarousel(models: List<EpoxyModel<*>>, @ColorRes background: Int = 0): CarouselModel_ =
    carouselOf(models)
        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        .apply {
            if (background != 0) onBind { _, carousel, _ -> carousel.setBackgroundResource(background) }
        }
