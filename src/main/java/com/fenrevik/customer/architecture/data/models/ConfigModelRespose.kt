/*
 * Wraps an optional Config and an optional FunAvailable; both are null by default.
 */
package com.fenrevik.customer.architecture.data.models

data class ConfigModelRespose(
    val config: Config? = null,
    val funAvailable: FunAvailable? = null
)
