package com.telrofen.welcome_sdk

internal class DelayedOnboardingHandlerCompanionInstance2 : () -> DelayedOnboardingHandler {
    private fun createHandler(): DelayedOnboardingHandler = DelayedOnboardingHandler()

    override fun invoke(): DelayedOnboardingHandler = createHandler()
}
