/*
 * Feeds a fixed list of image path strings into a RecyclerView, one carousel_item view per entry,
 * and forwards taps on an item to onItemClick.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R

class ImageCarouselAdapter(
    private val imagesList: List<String>
): RecyclerView.Adapter<ImageCarouselViewHolder>(){
    /**
     * Defaults to a no-op. Each holder captures the current lambda when it binds, so a
     * reassignment reaches only rows bound afterwards.
     */
    var onItemClick:((String) -> Unit) = {}

    override fun onBindViewHolder(holder: ImageCarouselViewHolder, position: Int) {
        holder.bind(imagesList[position], onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageCarouselViewHolder {
        return ImageCarouselViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.carousel_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return imagesList.size
    }
}
