package com.fenrevik.customer.architecture.presentation.utils.epoxy

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.SettingModel
import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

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
 * keeps none), snapping, fixed size, the items shown at once, nested scrolling, and a vertical or
 * flexbox layout instead of the horizontal row.
 */
fun EpoxyController.getCarousel(
    carouselModel: CarouselModel,
    items: List<EpoxyModel<*>>,
    setting: SettingModel = SettingModel()
) {
    carouselModel.carouselOf(items)
        .hasFixedSize(setting.hasFixedSize)
        .apply { setting.numViewsToShow?.let { numViewsToShowOnScreen(it) } }
        .onBind { _, carousel, _ ->
            if (setting.background != 0) carousel.setBackgroundResource(setting.background) else carousel.background = null
            if (!setting.snap) carousel.onFlingListener = null
            else if (carousel.onFlingListener == null) LinearSnapHelper().attachToRecyclerView(carousel)
            carousel.isNestedScrollingEnabled = setting.nestedScrolling
            when {
                setting.flex -> if (carousel.layoutManager !is FlexboxLayoutManager) {
                    carousel.layoutManager = SafeFlexboxLayoutManager(carousel.context).apply {
                        flexDirection = FlexDirection.ROW
                        flexWrap = if (setting.wrap) FlexWrap.WRAP else FlexWrap.NOWRAP
                        justifyContent = justifyContentOf(setting.justifyContent)
                    }
                }
                !setting.horizontal -> (carousel.layoutManager as? LinearLayoutManager)?.orientation =
                    RecyclerView.VERTICAL
                carousel.layoutManager !is LinearLayoutManager ->
                    carousel.layoutManager = LinearLayoutManager(carousel.context, RecyclerView.HORIZONTAL, false)
                else -> (carousel.layoutManager as LinearLayoutManager).orientation = RecyclerView.HORIZONTAL
            }
        }
        .addTo(this)
}

/** The form that names the controller first. */
@JvmName("getCarouselOf")
fun getCarousel(
    controller: EpoxyController,
    carouselModel: CarouselModel,
    items: List<EpoxyModel<*>>,
    setting: SettingModel = SettingModel()
) = controller.getCarousel(carouselModel, items, setting)

private fun justifyContentOf(name: String): Int = when (name.uppercase()) {
    "FLEX_END" -> JustifyContent.FLEX_END
    "CENTER" -> JustifyContent.CENTER
    "SPACE_BETWEEN" -> JustifyContent.SPACE_BETWEEN
    "SPACE_AROUND" -> JustifyContent.SPACE_AROUND
    "SPACE_EVENLY" -> JustifyContent.SPACE_EVENLY
    else -> JustifyContent.FLEX_START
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
