/*
 * Looks up the finish-GPT module's message in a flow configuration response.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.Modules

/**
 * Only the first module with that name is used, and null is returned when none matches; that
 * module's configuration must be a FinishGPTConfiguration, or the cast throws.
 */
internal fun ResponseFlowConfiguration.findFinishGPTConfiguration() = modules
    .find { it.name == Modules.FINISH_GPT.name }
    ?.let { (it.configuration as ModuleConfiguration.FinishGPTConfiguration).message }
