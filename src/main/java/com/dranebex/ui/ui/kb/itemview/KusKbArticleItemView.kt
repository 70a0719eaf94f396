/*
 * Adapts KusKbArticle models for the shared KusItemView list adapter. The row layout id doubles as
 * the view type, and diffing treats articles as the same row by title and as unchanged by full
 * equality. Binding hands each article and the click listener to a holder inflated from the
 * parent.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.ViewGroup

import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

class KusKbArticleItemView(private val kbItemListener: KbArticleItemListener) : KusItemView<KusKbArticle, KusKbArticleItemViewHolder>(
    KusKbArticle::class.java
) {

    override fun getFeedItemType(): Int {
        return R.layout.kus_item_kb_article
    }

    override fun areContentsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle): Boolean {
        // Two articles with the same title are matched as one row even when other fields differ.
        return oldItem.title == newItem.title
    }

    override fun bindViewHolder(model: KusKbArticle, viewHolder: KusKbArticleItemViewHolder) {
        viewHolder.bind(model, kbItemListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusKbArticleItemViewHolder {
        return KusKbArticleItemViewHolder.from(parent)
    }

}
