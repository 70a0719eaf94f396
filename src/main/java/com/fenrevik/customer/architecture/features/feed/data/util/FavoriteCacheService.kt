package com.fenrevik.customer.architecture.features.feed.data.util

import android.os.Bundle

class FavoriteCacheService {
    var isSpecialFlow = false

    /**
     * Parallel to isFavoriteCommerce: index i in both lists describes the same commerce, so
     * entries are always added and removed together.
     */
    val commerces = mutableListOf<Bundle>()
    val isFavoriteCommerce = mutableListOf<Boolean>()

    // Toggles the pending change: an unknown commerce is recorded, a known one is dropped again
    fun setLikeOrDislikeCommerce(bundle: Bundle, isLike: Boolean) {
        // Bundle does not override equals, so matching is by instance, not by contents.
        if (commerces.firstOrNull { it == bundle } == null) {
            commerces.add(bundle)
            isFavoriteCommerce.add(isLike)
        } else {
            // The index is read before removal, because removing first would lose the matching
            // position.
            val index = commerces.indexOf(bundle)
            isFavoriteCommerce.removeAt(index)
            commerces.remove(bundle)
        }
    }
}
