/*
 * Wraps a list of experience details, empty by default.
 */
package com.fenrevik.customer.architecture.data.models

data class ExperienceDetailResponse(
    val experiences: List<ExperienceDetailModel>? = emptyList()
)
