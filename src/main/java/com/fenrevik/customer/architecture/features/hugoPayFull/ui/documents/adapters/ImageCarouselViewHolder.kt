/*
 * Holds one carousel row. It looks up its ImageView once, at creation, then on each bind loads the
 * given image string through setImageGlide and makes the whole row report that string when tapped.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide

class ImageCarouselViewHolder(
    itemView: View
): RecyclerView.ViewHolder(itemView) {
    private val imageCarouselItem = itemView.findViewById<ImageView>(R.id.imageCarouselItem)
    fun bind(
        image: String,
        onItemClick:((String) -> Unit)
    ) = with(itemView) {
        imageCarouselItem.setImageGlide(image, null, true)
        // Replacing the listener on each bind makes a recycled row report its current image, not
        // an earlier one.
        setOnClickListener { onItemClick(image) }
    }
}
