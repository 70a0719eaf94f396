/*
 * Renders the dynamic input list through registered delegates. The view type and binding come from
 * the first delegate whose isForItem accepts the item, and holders are made by the first delegate
 * reporting that view type. Delegates must be added before items are shown, and their order
 * decides which one wins when several match.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import adapterdelegate.DynamicInputDelegate
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.UiModel
import viewholder.DynamicInputViewHolder

internal class DynamicInputAdapter :
    ListAdapter<UiModel, DynamicInputViewHolder>(DynamicInputDiffUtil.diffCallback) {

    private val delegates = mutableListOf<DynamicInputDelegate<UiModel>>()

    fun <T : DynamicInputDelegate<UiModel>> addDelegate(deligate: T) {
        delegates.add(deligate)
    }

    override fun onBindViewHolder(holder: DynamicInputViewHolder, position: Int) {
        val item = getItem(position)
        delegates.find { it.isForItem(item) }
            ?.also {
                it.bind(item, position, holder)
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DynamicInputViewHolder {
        // Throws when no delegate reports this view type, so each type returned by getItemViewType
        // needs a delegate.
        return delegates.find { it.getViewType() == viewType }
            ?.let { it.createViewHolder(parent) }
            ?: throw Exception("no viewholder matches")
    }

    override fun onViewRecycled(holder: DynamicInputViewHolder) {
        // Every delegate sees each recycled holder, not only the one that created it.
        delegates.forEach {
            it.onViewRecycled(holder)
        }
    }

    override fun getItemViewType(position: Int): Int {
        delegates.forEach {
            if (it.isForItem(getItem(position))) {
                return it.getViewType()
            }
        }
        // Reached when no delegate accepts the item.
        throw Exception("view type not found in javaClass")
    }
}
