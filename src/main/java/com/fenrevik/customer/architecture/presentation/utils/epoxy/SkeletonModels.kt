package com.fenrevik.customer.architecture.presentation.utils.epoxy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.SimpleEpoxyModel
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel

/** Adds the placeholder rows of the skeletons, each layout as many times as its count. */
fun EpoxyController.addSkeletonModels(skeletons: List<SkeletonModel>?) {
    skeletons?.forEachIndexed { index, skeleton ->
        repeat(skeleton.count) { row ->
            add(SimpleEpoxyModel(skeleton.layout).id("skeleton", "$index-$row"))
        }
    }
}
