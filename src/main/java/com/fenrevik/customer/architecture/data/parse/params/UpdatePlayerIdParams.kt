/*
 * Carries profile, player, notification-service and app fields for a player-id update; every field
 * is read-only with a default, so callers pass only differing values.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class UpdatePlayerIdParams(
        val profileId: String = "",
        val playerId: String = "",
        val notificationService: String = "Firebase",
        val vendorIdentifier: String = "",
        val api: String = "V1",
        val build: Int = 0,
        val app: String = "",
        val lang: String = "es",
        val autoToken: Boolean = false
)
