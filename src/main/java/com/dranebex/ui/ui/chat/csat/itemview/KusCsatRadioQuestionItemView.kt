/*
 * Registers radio questions as an item type in the CSAT list. It matches KusUICsatRadioTemplate
 * items, diffs them by id and then by full equality, and binds each one through
 * KusRadioSatisfactionItemViewHolder.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.ViewGroup

import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUICsatRadioTemplate

/**
 * The listener and lock flag are shared by every radio question this item view binds.
 */
internal class KusCsatRadioQuestionItemView(
    private val clickListener: KusCsatRadioQuestionListener,
    private val isLocked: Boolean
) : KusItemView<KusUICsatRadioTemplate, KusRadioSatisfactionItemViewHolder>(KusUICsatRadioTemplate::class.java) {
    override fun getFeedItemType(): Int = R.layout.kus_item_csat_radio_question

    override fun areContentsTheSame(
        oldItem: KusUICsatRadioTemplate,
        newItem: KusUICsatRadioTemplate
    ): Boolean= oldItem == newItem

    /**
     * The same id means the same question, and areContentsTheSame then decides whether its bind
     * runs again.
     */
    override fun areItemsTheSame(
        oldItem: KusUICsatRadioTemplate,
        newItem: KusUICsatRadioTemplate
    ): Boolean = oldItem.id == newItem.id

    override fun bindViewHolder(
        model: KusUICsatRadioTemplate,
        viewHolder: KusRadioSatisfactionItemViewHolder
    ) = viewHolder.bind(model, clickListener, isLocked)

    override fun createViewHolder(parent: ViewGroup): KusRadioSatisfactionItemViewHolder =
        KusRadioSatisfactionItemViewHolder.from(parent)
}
