/*
 * Pushes the isEmptyPartner flag from the view model's params into its empty-state stream.
 */
package com.fenrevik.customer.architecture.features.feed.ui

internal suspend fun FeedViewModel.emitEmptyState() {
    _showEmptyState.emit(value = params.isEmptyPartner.get())
}
