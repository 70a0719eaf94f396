/*
 * Holds experience search results; the list defaults to empty rather than null.
 */
package com.fenrevik.customer.architecture.data.models

data class ExperienceSearchResponse(
    val experiences: List<ExperienceSearchModel> = emptyList()
)
