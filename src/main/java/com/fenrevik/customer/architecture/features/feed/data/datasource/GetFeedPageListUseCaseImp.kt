/*
 * Builds the feed's LiveData of paged lists from the page-keyed data source factory and forwards
 * end-of-list events to the caller's callback.
 */
package com.fenrevik.customer.architecture.features.feed.data.datasource

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.fenrevik.customer.architecture.presentation.data.models.Model

class GetFeedPageListUseCaseImp(
    private val feedDataSourceFactory: PageKeyedFeedDataSource.Factory
) : GetFeedPageListUseCase {

    override fun invoke(boundaryCallback: ((Boolean) -> Unit)): LiveData<PagedList<Model>> {

        val boundary: PagedList.BoundaryCallback<Model> =
            object : PagedList.BoundaryCallback<Model>() {
                override fun onItemAtEndLoaded(itemAtEnd: Model) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    // The caller only ever receives true here, meaning the last loaded item was
                    // reached.
                    boundaryCallback.invoke(true)
                }
            }
        val pageSize = 50

        // The page size doubles as the initial load key, so the first load is requested with key
        // 50.
        return LivePagedListBuilder(feedDataSourceFactory, pageSize)
            .setInitialLoadKey(pageSize)
            .setBoundaryCallback(boundary)
            .build()

    }

}
