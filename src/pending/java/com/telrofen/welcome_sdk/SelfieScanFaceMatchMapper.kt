/*
 * Turns a selfie scan entity into a Maybe of a face match synchronizer, paired with the face match
 * entity fixed at construction.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.Maybe

internal class SelfieScanFaceMatchMapper(
    private val handler: SyncDelayedOnboardingHandler,
    private val component: DelayedOnboardingRepositoryComponent,
    private val faceMatchEntity: FaceMatchEntity,
) : Function1<SelfieScanEntity, Maybe<out FaceMatchSynchronizer>> {

    override fun invoke(entity: SelfieScanEntity): Maybe<out FaceMatchSynchronizer> {
        // The call runs inside with(handler), so names can also resolve against the handler;
        // whether the Maybe emits or stays empty is decided inside getFaceMatchSynchronizer.
        return with(handler) { component.getFaceMatchSynchronizer(entity, faceMatchEntity) }
    }
}
