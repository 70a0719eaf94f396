/*
 * Immutable data class of four strings, each defaulting to empty, so it can be built with no
 * arguments.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class ProcessMessageParams(val objectId: String = "",
                                val type: String = "",
                                val lang: String = "",
                                val api: String = "")
