package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.OnboardingValidationModule

/**
 * Room type converter of a session config's validation module list: stored as the modules' names,
 * separated by commas (an empty list as an empty string).
 */
class OnboardingValidationModuleListConverter {

    companion object {
        @JvmStatic
        fun encode(modules: List<OnboardingValidationModule>?): String? =
            modules?.joinToString(",") { it.name }

        @JvmStatic
        fun decode(value: String?): List<OnboardingValidationModule> =
            if (value.isNullOrEmpty()) emptyList() else value.split(",").map { OnboardingValidationModule.valueOf(it) }
    }
}
