package com.fenrevik.customer.architecture.presentation.utils.epoxy

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.SimpleEpoxyModel
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel

/**
 * Adds the placeholder rows of the skeletons: each layout as many times as its count, or, for a
 * horizontal skeleton, one carousel of that many items.
 */
fun EpoxyController.addSkeletonModels(skeletons: List<SkeletonModel>?) {
    skeletons?.forEachIndexed { index, skeleton ->
        if (skeleton.isHorizontal) {
            CarouselModel_()
                .id("skeleton", "$index")
                .padding(Carousel.Padding(skeleton.paddingStart, 0, skeleton.paddingStart, 0, skeleton.spacing))
                .models(List(skeleton.count) { row ->
                    SkeletonRow(skeleton.layoutRes).id("skeleton", "$index-$row")
                })
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
        } else {
            repeat(skeleton.count) { row ->
                SkeletonRow(skeleton.layoutRes).id("skeleton", "$index-$row")
                    .spanSizeOverride { totalSpanCount, _, _ -> if (skeleton.isFullSpan) totalSpanCount else 1 }
                    .addTo(this)
            }
        }
    }
}

/**
 * A placeholder row of [layout]: a view type of its own, so that RecyclerView never hands its plain view to the
 * data-binding model of the same layout (nor that model's view to it).
 */
private class SkeletonRow(layout: Int) : SimpleEpoxyModel(layout) {
    override fun getViewType(): Int = -layout
}
