/*
 * Pairs an optional Section, null by default, with a status flag that defaults to false.
 */
package com.fenrevik.customer.architecture.data.models

data class FunAvailable(
    val section: Section? = null,
    val status : Boolean = false
)
