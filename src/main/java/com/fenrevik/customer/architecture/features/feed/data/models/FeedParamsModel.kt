/*
 * Groups feed filters: a fixed category plus observable search, type, range and tag that bound
 * views update in place.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import kotlinx.coroutines.CoroutineScope

/**
 * Not a data class, so instances compare by reference; scope has no default.
 */
class FeedParamsModel(
    val category: String,
    val search: ObservableField<String> = ObservableField(),
    val type: ObservableField<String> = ObservableField(),
    val range: ObservableDouble = ObservableDouble(),
    val tag: ObservableField<String> = ObservableField(),
    val scope: CoroutineScope,
    val isEmptyPartner: ObservableBoolean = ObservableBoolean(false),
)
