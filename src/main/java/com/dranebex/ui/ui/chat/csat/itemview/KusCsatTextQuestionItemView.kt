/*
 * Registers text questions as an item type in the CSAT list. It matches KusUICsatTextTemplate
 * items, diffs them by id and then by full equality, and binds each one through
 * KusTextSatisfactionItemViewHolder.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.ViewGroup

import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUICsatTextTemplate

/**
 * The listener and lock flag given here apply to every text question this item view binds.
 */
internal class KusCsatTextQuestionItemView(
    private val clickListener: KusCsatTextQuestionListener,
    private val isLocked: Boolean
) : KusItemView<KusUICsatTextTemplate, KusTextSatisfactionItemViewHolder>(KusUICsatTextTemplate::class.java) {

    override fun getFeedItemType(): Int = R.layout.kus_item_csat_text_question

    override fun areContentsTheSame(
        oldItem: KusUICsatTextTemplate,
        newItem: KusUICsatTextTemplate
    ): Boolean = oldItem == newItem

    /**
     * Matching ids mark the same question, so the list can rebind it in place when only its
     * content changed.
     */
    override fun areItemsTheSame(
        oldItem: KusUICsatTextTemplate,
        newItem: KusUICsatTextTemplate
    ): Boolean = oldItem.id == newItem.id

    override fun bindViewHolder(
        model: KusUICsatTextTemplate,
        viewHolder: KusTextSatisfactionItemViewHolder
    ) = viewHolder.bind(model, clickListener, isLocked)

    override fun createViewHolder(parent: ViewGroup): KusTextSatisfactionItemViewHolder =
        KusTextSatisfactionItemViewHolder.from(parent)
}
