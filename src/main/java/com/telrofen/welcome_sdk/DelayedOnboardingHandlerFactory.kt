/*
 * Supplies a new DelayedOnboardingHandler on each call, wherever a no-argument factory function is
 * expected.
 */
package com.telrofen.welcome_sdk

internal class DelayedOnboardingHandlerFactory : () -> DelayedOnboardingHandler {
    private fun createHandler(): DelayedOnboardingHandler = DelayedOnboardingHandler()

    override fun invoke(): DelayedOnboardingHandler = createHandler()
}
