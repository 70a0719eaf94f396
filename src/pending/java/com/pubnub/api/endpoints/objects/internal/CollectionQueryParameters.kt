/*
 * Turns optional list options (filter, sort keys, limit, count flag and a page cursor) into a
 * string map of query parameters. A parameter is added only when its option is set, so the
 * defaults produce an empty map.
 */
package com.pubnub.api.endpoints.objects.internal

import com.pubnub.api.models.consumer.objects.PNPage
import com.pubnub.api.models.consumer.objects.PNSortKey

data class CollectionQueryParameters(
    private val limit: Int? = null,
    private val page: PNPage? = null,
    private val filter: String? = null,
    private val sort: Collection<PNSortKey<*>> = listOf(),
    private val includeCount: Boolean = false
) {
    companion object {
        const val FILTER_PARAM_NAME = "filter"
        const val SORT_PARAM_NAME = "sort"
        const val LIMIT_PARAM_NAME = "limit"
        const val COUNT_PARAM_NAME = "count"
        const val PAGE_START_PARAM_NAME = "start"
        const val PAGE_END_PARAM_NAME = "end"
    }

    internal fun createCollectionQueryParams(): Map<String, String> {
        val queryParam = mutableMapOf<String, String>()

        filter?.let { queryParam[FILTER_PARAM_NAME] = filter }
        if (sort.isNotEmpty()) {
            // Keys are joined in collection order, so two sort keys yield "first,second", built
            // from each key's toParamString.
            queryParam[SORT_PARAM_NAME] = sort.joinToString(",") { it.toParamString() }
        }
        limit?.let { queryParam[LIMIT_PARAM_NAME] = it.toString() }
        if (includeCount) {
            // Count is sent only when requested, and then always as "true"; false is never sent.
            queryParam[COUNT_PARAM_NAME] = includeCount.toString()
        }

        // A next-page cursor goes in start and a previous-page cursor in end; a null page adds
        // neither.
        when (page) {
            is PNPage.PNNext -> queryParam[PAGE_START_PARAM_NAME] = page.pageHash
            is PNPage.PNPrev -> queryParam[PAGE_END_PARAM_NAME] = page.pageHash
            else -> { /*no-op*/ }
        }

        // Returns a copy, so changes to the builder map after this call don't reach the caller.
        return queryParam.toMap()
    }
}
