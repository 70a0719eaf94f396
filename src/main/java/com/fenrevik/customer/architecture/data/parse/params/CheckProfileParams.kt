/*
 * Holds the fields for a profile check; unset fields default to empty, zero, "Firebase", "V1" or
 * "es".
 */
package com.fenrevik.customer.architecture.data.parse.params

data class CheckProfileParams(
    val playerId: String = "",
    val appId: String = "",
    val userId: String = "",
    val notificationService: String = "Firebase",
    val api: String = "V1",
    val build: Int = 0,
    val app: String = "",
    val lang: String = "es",
)
