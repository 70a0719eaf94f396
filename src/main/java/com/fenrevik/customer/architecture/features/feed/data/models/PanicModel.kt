/*
 * Pairs a panic flag with an integer time; neither field has a default.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

data class PanicModel(
        val isPanic: Boolean,
        val time: Int
)
