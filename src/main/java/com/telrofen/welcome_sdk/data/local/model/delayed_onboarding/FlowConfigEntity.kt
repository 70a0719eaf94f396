package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/** The flow a delayed onboarding runs, stored by FlowConfigDao (its id and the FlowConfig's tag). */
data class FlowConfigEntity(
    val id: Long,
    val flowTag: String?
)
