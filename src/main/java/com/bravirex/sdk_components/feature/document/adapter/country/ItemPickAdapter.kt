/*
 * Lists pickable values under section titles and reports the one the user taps. Rows come in
 * through submitList, which fills a local copy and hands the list to ListAdapter to diff with
 * PickItemDiffCallback. Binding reads ListAdapter's current list. A row whose value is null is
 * drawn as a title, and any other row as a clickable item whose value goes to itemClickBody.
 */
package com.bravirex.sdk_components.feature.document.adapter.country

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.picker.PickItem
import app.picker.PickItemDiffCallback
import app.resources.StringResources
import app.ui.binding.CountryPickItemBinding
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager

internal class ItemPickAdapter<T>(
    private val appearanceManager: AppearanceManager
) : ListAdapter<PickItem<T>, ItemPickAdapter.ItemViewHolder>(PickItemDiffCallback()) {

    private val items = arrayListOf<PickItem<T>>()
    /**
     * Called with the value of a tapped item row. It does nothing until it is replaced, and title
     * rows never call it.
     */
    var itemClickBody: (T) -> Unit = {}

    private lateinit var binding: CountryPickItemBinding

    class ItemViewHolder(val binding: CountryPickItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        CountryPickItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).also { binding = it }
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Positions past the list leave the row unbound instead of throwing.
        val item = currentList.getOrNull(position) ?: return
        with(holder.binding) {
            val value = item.value
            val data = appearanceManager.appearanceData
            appearanceManager.applyTypefaces(tvItem, tvTitle)
            divider.setBackgroundColor(data.borderColor)
            // A null value marks a title row, so exactly one of the two text views is shown.
            tvItem.isVisible = value != null
            tvTitle.isVisible = value == null
            // The divider appears only on the all-items title, and only when the list also holds a
            // suggested title.
            divider.isVisible =
                value == null && item.type == TITLE_TYPE_ALL && currentList.any { it.type == TITLE_TYPE_SUGGESTED }
            // For title rows this sets the text "null", but tvItem is hidden there.
            tvItem.text = value.toString()
            tvItem.setTextColor(data.bodyTextColor)
            tvTitle.setTextColor(data.labelTextColor)
            // Any type other than TITLE_TYPE_ALL, TITLE_TYPE_SUGGESTED included, gets the
            // suggested label. Item rows set it too but keep it hidden.
            tvTitle.text = when (item.type) {
                TITLE_TYPE_ALL -> holder.itemView.context.getString(StringResources.metamap_label_allCountries)
                else -> holder.itemView.context.getString(StringResources.metamap_label_suggested_countries)
            }
            holder.itemView.setOnClickListener {
                if (item.value != null) {
                    itemClickBody(item.value)
                }
            }
        }
    }

    /**
     * Keeps a local copy. It is replaced here at once, while ListAdapter's own list, which binding
     * reads from, changes only after its diff. A null list leaves no rows.
     */
    override fun submitList(list: MutableList<PickItem<T>>?) {
        items.clear()
        if (list != null) items += list
        super.submitList(list)
    }

    companion object {

        const val TITLE_TYPE_SUGGESTED = "title_type_suggested"
        const val TITLE_TYPE_ALL = "title_type_all"
    }
}
