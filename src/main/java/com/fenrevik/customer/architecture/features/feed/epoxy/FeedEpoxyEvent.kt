/*
 * Closed set of click events the feed list raises, so a handler can match them exhaustively with
 * when. Most carry the data the handler needs; ShowMoreCategories carries none and is a single
 * shared instance.
 */
package com.fenrevik.customer.architecture.features.feed.epoxy

import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardModel
import com.fenrevik.customer.architecture.features.feed.data.models.PromotionModel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class FeedEpoxyEvent: EpoxyOnClickEvent {
    data class ShowPartnerDetail(val model: CommerceCardModel) : FeedEpoxyEvent()
    data class ShowPartnerDetailPromotion(val model: PromotionModel) : FeedEpoxyEvent()
    data class ShowAllElements(val type: String) : FeedEpoxyEvent()
    data class LikePartner(val id: String, val isFavorite: Boolean) : FeedEpoxyEvent()
    data class SelectCategory(val name: String, val categoryId: String) : FeedEpoxyEvent()

    object ShowMoreCategories : FeedEpoxyEvent()
}
