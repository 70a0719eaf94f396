/*
 * Adapts typing indicator models to rows: it builds and binds KusTypingIndicatorItemViewHolder and
 * uses the typing layout resource id as the row type.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusTypingIndicatorItemView :
    KusItemView<KusTypingIndicator, KusTypingIndicatorItemViewHolder>(KusTypingIndicator::class.java) {

    override fun createViewHolder(parent: ViewGroup): KusTypingIndicatorItemViewHolder =
        KusTypingIndicatorItemViewHolder.from(parent)

    override fun bindViewHolder(
        model: KusTypingIndicator,
        viewHolder: KusTypingIndicatorItemViewHolder
    ) {
        viewHolder.bind(model)
    }

    /**
     * Rows are matched by userId, so a changed indicator from the same user is rebound in place
     * rather than inserted.
     */
    override fun areItemsTheSame(oldItem: KusTypingIndicator, newItem: KusTypingIndicator) =
        oldItem.userId == newItem.userId

    override fun areContentsTheSame(oldItem: KusTypingIndicator, newItem: KusTypingIndicator) =
        oldItem == newItem

    override fun getFeedItemType() = R.layout.kus_item_agent_typing
}
