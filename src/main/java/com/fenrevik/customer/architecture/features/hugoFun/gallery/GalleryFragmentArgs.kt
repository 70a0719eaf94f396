/*
 * Rebuilds the gallery screen's arguments from a navigation Bundle: a String id, an array of
 * GalleryModel images and a String title, all three required.
 */
package com.fenrevik.customer.architecture.features.hugoFun.gallery

import android.os.Bundle
import androidx.navigation.NavArgs
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel

/** Arguments of the gallery screen: the position to open, the images and the title. */
data class GalleryFragmentArgs(val id: String, val images: Array<GalleryModel>, val title: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            bundle.classLoader = GalleryFragmentArgs::class.java.classLoader
            val id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" }
            // Each element of the untyped Parcelable array is cast to GalleryModel; an empty array
            // passes and yields no images.
            val images = requireNotNull(bundle.getParcelableArray("images")) {
                "Required argument \"images\" is missing"
            }.map { it as GalleryModel }.toTypedArray()
            val title = requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" }
            // The keys are checked in the order id, images, title, so the error names the first
            // key that is missing.
            return GalleryFragmentArgs(id, images, title)
        }
    }
}
