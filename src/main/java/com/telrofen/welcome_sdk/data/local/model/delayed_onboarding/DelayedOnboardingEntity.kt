package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * One onboarding captured while offline (delayed mode): the flow and session configs it was started
 * with, whether its modules are all done and whether it was sent to the server. Stored by
 * DelayedOnboardingDao; its Room row is read back column by column in the DAOs' generated code
 * (id, flow config id, session config id, two flags, one text column).
 */
data class DelayedOnboardingEntity(
    val id: Long,
    val flowConfigId: Long,
    val sessionConfigId: Long,
    var isCompleted: Boolean = false,
    var isSynced: Boolean = false,
    var status: String? = null
)
