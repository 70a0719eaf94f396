/*
 * Holds a manifest permission string and an integer code as one value-compared pair.
 */
package com.dranebex.ui.ui.chat.input

data class KusRequestPermission(
    val manifestString: String,
    val permissionCode: Int,
)
