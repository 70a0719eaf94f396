/*
 * Maps KusUIAnswerFeedbackTemplate models to the kus_item_answer_feedback layout and creates
 * KusAnswerFeedbackItemViewHolder rows through from. Each bind passes the
 * AnswerFeedbackClickListener from the constructor, so every selected action and its template go
 * back to that one listener.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.AnswerFeedbackClickListener
import com.dranebex.ui.model.KusUIAnswerFeedbackTemplate

internal class KusAnswerFeedbackItemView(
    private val clickListener: AnswerFeedbackClickListener,
) :

    KusItemView<KusUIAnswerFeedbackTemplate, KusAnswerFeedbackItemViewHolder>(
        KusUIAnswerFeedbackTemplate::class.java,
    ) {
    /** This item's layout resource */
    override fun getFeedItemType(): Int {
        return R.layout.kus_item_answer_feedback
    }

    override fun areContentsTheSame(
        oldItem: KusUIAnswerFeedbackTemplate,
        newItem: KusUIAnswerFeedbackTemplate,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: KusUIAnswerFeedbackTemplate,
        newItem: KusUIAnswerFeedbackTemplate,
    ): Boolean {
        // Identity is the template's type alone, so two templates of the same type count as one
        // row even if their follow-up text or actions differ. Those differences are left to the
        // equals check in areContentsTheSame.
        return oldItem.type == newItem.type
    }

    override fun bindViewHolder(
        model: KusUIAnswerFeedbackTemplate,
        viewHolder: KusAnswerFeedbackItemViewHolder,
    ) {
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusAnswerFeedbackItemViewHolder {
        return KusAnswerFeedbackItemViewHolder.from(parent)
    }
}
