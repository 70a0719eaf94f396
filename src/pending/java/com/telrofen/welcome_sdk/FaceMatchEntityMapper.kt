/*
 * Turns a stored face match entity into a face match synchronizer by first loading the selfie scan
 * whose id comes from the flow modules. That scan is then passed to SelfieScanFaceMatchMapper
 * together with this face match entity. The result is a Maybe: when the selfie scan lookup is
 * empty, flatMap never runs and no synchronizer is emitted.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.Maybe

internal class FaceMatchEntityMapper(
    private val component: DelayedOnboardingRepositoryComponent,
    private val flowModules: FlowModulesEntity,
    private val handler: SyncDelayedOnboardingHandler
) : Function1<FaceMatchEntity, Maybe<out FaceMatchSynchronizer>> {

    override fun invoke(entity: FaceMatchEntity): Maybe<out FaceMatchSynchronizer> {
        return faceMatchQuery(entity)
    }

    private fun faceMatchQuery(entity: FaceMatchEntity): Maybe<out FaceMatchSynchronizer> {
        // The selfie scan is looked up by the flow's selfieScanId, not through the face match
        // entity.
        val module = component.selfieScanModuleRepository.getSelfieScan(flowModules.selfieScanId)
        // A new mapper is built on each call, so each one is bound to the face match entity passed
        // in.
        val selfieScanFunction = SelfieScanFaceMatchMapper(handler, component, entity)
        // The face match synchronizer is built only from the selfie scan that this lookup yields.
        val selectFunction = { selfieScan: SelfieScanEntity -> selectQuery(selfieScanFunction, selfieScan) }
        // chaining functions
        return module.flatMap(selectFunction)
    }

    private fun selectQuery(
        function: Function1<SelfieScanEntity, Maybe<out FaceMatchSynchronizer>>,
        entity: SelfieScanEntity
    ): Maybe<out FaceMatchSynchronizer> {
        // An empty result here completes the chain with no synchronizer.
        return function.invoke(entity)
    }
}
