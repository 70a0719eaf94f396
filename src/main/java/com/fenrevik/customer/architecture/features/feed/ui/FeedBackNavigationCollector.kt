/*
 * Starts the feedback activity from the feed fragment whenever true is emitted, while false values
 * are ignored.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import android.content.Intent

import com.fenrevik.customer.user.feedback.FeedBackActivity

import kotlinx.coroutines.flow.FlowCollector

class FeedBackNavigationCollector(
    private val feedFragment: FeedFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            feedFragment.startActivity(createFeedBackIntent())
        }
    }

    /**
     * requireContext throws IllegalStateException if a value arrives after the fragment has
     * detached.
     */
    private fun createFeedBackIntent() =
        Intent(feedFragment.requireContext(), FeedBackActivity::class.java).apply {
            putExtra("objectId", "")
        }
}
