/*
 * Image-thumbnail entry for the adapter. It supplies the diff rules, creates and binds
 * KusImageThumbnailItemViewHolder with the shared listener, and uses the image thumbnail layout id
 * as its item type.
 */
package com.dranebex.ui.ui.chat.input

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusThumbnailFile

class KusImageThumbnailItemView(private val clickListener: ThumbnailClickListener) :
    KusItemView<KusThumbnailFile.Image, KusImageThumbnailItemViewHolder>(KusThumbnailFile.Image::class.java) {

    override fun areItemsTheSame(
        oldItem: KusThumbnailFile.Image,
        newItem: KusThumbnailFile.Image
    ): Boolean {
        // Identity rests on the uri alone, so entries with equal uris count as the same item even
        // if other fields differ.
        return oldItem.uri == newItem.uri
    }

    override fun areContentsTheSame(
        oldItem: KusThumbnailFile.Image,
        newItem: KusThumbnailFile.Image
    ): Boolean {
        // Uses equals, so any difference it detects marks the item for rebinding.
        return oldItem == newItem
    }

    override fun bindViewHolder(model: KusThumbnailFile.Image, viewHolder: KusImageThumbnailItemViewHolder) {
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup) = KusImageThumbnailItemViewHolder.from(parent)

    override fun getFeedItemType() = R.layout.kus_item_image_thumbnail
}
