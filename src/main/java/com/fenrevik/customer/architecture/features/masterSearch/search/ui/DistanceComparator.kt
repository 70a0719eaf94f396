/*
 * Orders search results nearest first by comparing the distance the view model computes from one
 * fixed location to each result's geo string.
 */
package com.fenrevik.customer.architecture.features.masterSearch.search.ui

import com.fenrevik.customer.partner.elastic_search.model.response.ResultSearch

/** Orders search results by their distance from the given location. */
class DistanceComparator(
    private val model: MasterSearchViewModel,
    private val location: String
) : Comparator<ResultSearch> {
    /**
     * A missing geo value becomes an empty string, which is measured from coordinates 0,0.
     */
    override fun compare(search: ResultSearch, other: ResultSearch): Int =
        model.getCalculateDistance(location, search.geo?.raw.orEmpty()).compareTo(model.getCalculateDistance(location, other.geo?.raw.orEmpty()))
}
