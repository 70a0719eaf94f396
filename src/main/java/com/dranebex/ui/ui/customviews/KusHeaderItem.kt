/*
 * Shows a section title as one row type of a list. KusHeaderItemView gives the row's layout,
 * compares two headers by title and then by content, and inflates and fills the
 * KusItemHeaderBinding that KusHeaderItemViewHolder keeps.
 */
package com.dranebex.ui.ui.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemHeaderBinding

/** A section title in a list (e.g. "Categories" above the categories of the knowledge base). */
internal data class KusHeaderItem(val title: String)

internal class KusHeaderItemView :
    KusItemView<KusHeaderItem, KusHeaderItemViewHolder>(KusHeaderItem::class.java) {
    override fun getFeedItemType() = R.layout.kus_item_header
    /**
     * Title is the only field, so a header with the same title also has the same content.
     */
    override fun areItemsTheSame(oldItem: KusHeaderItem, newItem: KusHeaderItem) = oldItem.title == newItem.title
    override fun areContentsTheSame(oldItem: KusHeaderItem, newItem: KusHeaderItem) = oldItem == newItem
    /**
     * The parent is passed only for layout params; the list attaches the row itself.
     */
    override fun createViewHolder(parent: ViewGroup) = KusHeaderItemViewHolder(
        KusItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
    override fun bindViewHolder(model: KusHeaderItem, viewHolder: KusHeaderItemViewHolder) {
        viewHolder.binding.title.text = model.title
    }
}

internal class KusHeaderItemViewHolder(val binding: KusItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)
