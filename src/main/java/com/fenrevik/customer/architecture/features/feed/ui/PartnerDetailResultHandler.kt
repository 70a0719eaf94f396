/*
 * Forwards the like-or-dislike flag from a partner-detail result bundle to the feed fragment.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import android.os.Bundle

internal class PartnerDetailResultHandler(
    private val feedFragment: FeedFragment
) : (Bundle) -> Unit {

    override fun invoke(data: Bundle) {
        // getBoolean yields false when the key is absent.
        val isLikeOrDislikePartner = data.getBoolean("KEY_LIKE_OR_DISLIKE")
        feedFragment.setLikeOrDislikePartner(isLikeOrDislikePartner)
    }
}
