/*
 * Maps a finish-onboarding response to the completable that marks the captured entity complete
 * through the handler's delayed onboarding repository.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding
import io.reactivex.CompletableSource

internal class FinishOnboardingFunction(
    private val handler: SyncDelayedOnboardingHandler,
    private val entity: DelayedOnboardingEntity
) : Function1<ResponseFinishOnboarding, CompletableSource> {

    override fun invoke(onboarding: ResponseFinishOnboarding): CompletableSource {
        // The response argument is ignored; only the entity given at construction is completed.
        return handler.delayedOnboardingRepository.completeOnboarding(entity)
    }
}
