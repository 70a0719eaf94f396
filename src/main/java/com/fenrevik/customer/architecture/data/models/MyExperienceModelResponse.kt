/*
 * Wraps a list of MyExperience records; the list has no default.
 */
package com.fenrevik.customer.architecture.data.models

data class MyExperienceModelResponse(
        val myExperiences: List<MyExperience>
)
