/*
 * Wraps a required schedule list; the field has no default value.
 */
package com.fenrevik.customer.architecture.data.models

data class DateModelResponse(
    val schedules: List<ExperienceScheduleModel>,
)
