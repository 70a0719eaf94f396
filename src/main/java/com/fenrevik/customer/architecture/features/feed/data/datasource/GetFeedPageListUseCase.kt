/*
 * Contract for an observable, paged feed list that reports through a callback when its loaded end
 * is reached.
 */
package com.fenrevik.customer.architecture.features.feed.data.datasource

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.fenrevik.customer.architecture.presentation.data.models.Model

interface GetFeedPageListUseCase {
    operator fun invoke(boundaryCallback: ((Boolean) -> Unit)): LiveData<PagedList<Model>>
}
