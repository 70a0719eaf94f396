/*
 * Describes the option-row item type for the nested checkbox list. It supplies the layout id, the
 * diff rules and view holder creation, and it forwards binding to the option holder with the
 * listener given at construction.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.ViewGroup

import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusCsatCheckboxOptionItemView(private val clickListener: KusCsatCheckboxQuestionListener) :
    KusItemView<KusUICsatCheckboxOption, KusSatisfactionCheckboxItemViewHolder>(
        KusUICsatCheckboxOption::class.java
    ) {
    override fun getFeedItemType(): Int = R.layout.kus_item_csat_checkbox_option

    override fun areContentsTheSame(
        oldItem: KusUICsatCheckboxOption,
        newItem: KusUICsatCheckboxOption
    ): Boolean = oldItem == newItem

    /**
     * Rows are matched by display value alone, and full equality then decides whether a matched
     * row is rebound.
     */
    override fun areItemsTheSame(
        oldItem: KusUICsatCheckboxOption,
        newItem: KusUICsatCheckboxOption
    ): Boolean = oldItem.value == newItem.value

    override fun bindViewHolder(
        model: KusUICsatCheckboxOption,
        viewHolder: KusSatisfactionCheckboxItemViewHolder
    ) = viewHolder.bind(model, clickListener)

    override fun createViewHolder(parent: ViewGroup): KusSatisfactionCheckboxItemViewHolder =
        KusSatisfactionCheckboxItemViewHolder.from(parent)

}
