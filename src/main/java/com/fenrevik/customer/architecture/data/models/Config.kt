/*
 * Holds configuration values with a default for every property, so a bare Config has empty lists
 * and both flags false.
 */
package com.fenrevik.customer.architecture.data.models

data class Config(
    val policy: String? = "",
    val countries: List<String> = listOf(),
    val profiles: List<String> = listOf(),
    val section: Section? = null,
    val status: Boolean = false,
    val translate: Boolean = false
)
