/*
 * Binds one image attachment row. Glide loads the thumbnail into ivAttachment, and the remove icon
 * hands the image back to the listener. Holders come only from the companion factory, which
 * inflates the row without attaching it.
 */
package com.dranebex.ui.ui.chat.input

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemImageThumbnailBinding
import com.dranebex.ui.model.KusThumbnailFile
import ad.d_2
import rc.u_2

class KusImageThumbnailItemViewHolder private constructor(val binding: KusItemImageThumbnailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusThumbnailFile.Image, clickListener: ThumbnailClickListener) {
        with(binding) {
            // Passing the view to Glide.with ties the load to it, and into replaces any earlier
            // load on the same view when the holder is recycled.
            Glide.with(ivAttachment)
                .load(data.thumbnail)
                .g0(R.drawable.ic_kus_image_placeholder)
                .apply(
                    d_2.z0()
                        .v0(u_2(10))
                )
                .into(ivAttachment)

            // The listener is reset on every bind, so the callback always carries the image now
            // shown.
            ivRemoveImage.setOnClickListener {
                clickListener.removeClicked(data)
            }
        }
    }

    companion object {

        fun from(parent: ViewGroup): KusImageThumbnailItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return KusImageThumbnailItemViewHolder(KusItemImageThumbnailBinding.inflate(layoutInflater, parent, false))
        }
    }
}
