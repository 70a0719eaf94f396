package com.fenrevik.customer.architecture.presentation.data.models

/**
 * A match found in a text: [start] inclusive, [end] exclusive.
 */
data class IndexWrapper(val start: Int, val end: Int)
