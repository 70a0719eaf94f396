/*
 * Registers checkbox questions as an item type in the CSAT list. It matches
 * KusUICsatCheckboxTemplate items and diffs them by id, then by full equality. It binds each one
 * through KusCheckboxSatisfactionItemViewHolder with the listener and lock flag fixed at
 * construction.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.ViewGroup

import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUICsatCheckboxTemplate

/**
 * isLocked applies to every checkbox question this item view binds. Changing it takes a new item
 * view instance.
 */
internal class KusCsatCheckboxQuestionItemView(
    private val clickListener: KusCsatCheckboxQuestionListener,
    private val isLocked: Boolean
) : KusItemView<KusUICsatCheckboxTemplate, KusCheckboxSatisfactionItemViewHolder>(KusUICsatCheckboxTemplate::class.java) {

    override fun getFeedItemType(): Int = R.layout.kus_item_csat_checkbox_question

    override fun areContentsTheSame(
        oldItem: KusUICsatCheckboxTemplate,
        newItem: KusUICsatCheckboxTemplate
    ): Boolean = oldItem == newItem

    /**
     * The same id means the same question, so the list can rebind it in place when only its
     * content changed.
     */
    override fun areItemsTheSame(
        oldItem: KusUICsatCheckboxTemplate,
        newItem: KusUICsatCheckboxTemplate
    ): Boolean = oldItem.id == newItem.id

    override fun bindViewHolder(
        model: KusUICsatCheckboxTemplate,
        viewHolder: KusCheckboxSatisfactionItemViewHolder
    ) = viewHolder.bind(model, clickListener, isLocked)

    override fun createViewHolder(parent: ViewGroup): KusCheckboxSatisfactionItemViewHolder =
        KusCheckboxSatisfactionItemViewHolder.from(parent)

}
