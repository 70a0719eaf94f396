/*
 * Shows one document attachment in a RecyclerView row with its name, size and a file-type icon,
 * plus a remove button that passes the document back to the listener. The constructor is private,
 * so holders are built only through the companion factory.
 */
package com.dranebex.ui.ui.chat.input

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.databinding.KusItemDocumentThumbnailBinding
import com.dranebex.ui.model.KusThumbnailFile
import com.dranebex.ui.utils.helpers.KusFileUtil

class KusDocumentThumbnailItemViewHolder private constructor(val binding: KusItemDocumentThumbnailBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusThumbnailFile.Document, clickListener: ThumbnailClickListener) {
        with(binding) {
            tvDocumentName.text = data.fileName
            tvDocumentSize.text = data.displayFileSize
            ivDocumentType.setImageDrawable((KusFileUtil.getFileTypeDrawable(data.fileType, itemView.context)))

            // The listener is set again on every bind, so a recycled holder reports the document
            // it currently shows.
            ivRemoveDocument.setOnClickListener {
                clickListener.removeClicked(data)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusDocumentThumbnailItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching the row to RecyclerView itself.
            return KusDocumentThumbnailItemViewHolder(KusItemDocumentThumbnailBinding.inflate(layoutInflater, parent, false))
        }
    }
}
