/*
 * Holds one search result, with its nested categories, currency, picture, planner and schedules,
 * as a Parcelable value.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
@Parcelize
data class DataSearch(
    val categories: List<CategorySearch> = listOf(),
    val currency: CurrencySearch? = null,
    val description: String? = "",
    val keywords: List<String> = listOf(),
    val lowest: Double? = 0.0,
    val name: String? = "",
    val stream: Boolean? = false,
    val picture: Picture? = null,
    val planner: PlannerSearch? = null,
    val schedules: List<ScheduleSearch> = listOf(),
    val status: String? = ""
): Parcelable
