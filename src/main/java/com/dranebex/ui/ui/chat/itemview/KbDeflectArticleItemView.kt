/*
 * Renders KusKbArticle models in the kus_item_kb_deflect_article layout and builds
 * KusKbDeflectArticleItemViewHolder rows through that holder's from factory. On every bind it
 * hands the holder the article and the KbDeflectClickListener given at construction.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KbDeflectArticleItemView(
    private val clickListener: KbDeflectClickListener
) : KusItemView<KusKbArticle, KusKbDeflectArticleItemViewHolder>(KusKbArticle::class.java) {
    
    /** This item's layout resource */
    override fun getFeedItemType(): Int {
        return R.layout.kus_item_kb_deflect_article
    }

    override fun areContentsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle): Boolean {
        // Row identity rests on articleId alone, so an article whose other fields change stays the
        // same row, and only its contents are rechecked with equals.
        return oldItem.articleId == newItem.articleId
    }

    override fun bindViewHolder(model: KusKbArticle, viewHolder: KusKbDeflectArticleItemViewHolder) {
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusKbDeflectArticleItemViewHolder {
        return KusKbDeflectArticleItemViewHolder.from(parent)
    }

}
