/*
 * Syncs one stored face-match entity: its face image goes to repository.processFace,
 * FaceMatchSuccessMapper and FaceMatchErrorMapper are applied to the reply, and saveResult stores
 * the wrapper.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace
import io.reactivex.Completable
import io.reactivex.Single

class FaceMatchSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val moduleRepository: FaceMatchModuleRepository,
    private val entity: FaceMatchEntity,
) : EntitySynchronizer<WrappedResponseProcessFace> {

    /**
     * Copied at construction, so later changes to the entity's flag are not seen here.
     */
    override val isSynced: Boolean = entity.isSynced

    override fun syncFunction(): Single<out WrappedResponseProcessFace> =
        Single.e {
            repository.processFace(entity.faceImage, false)
                .y(FaceMatchSuccessMapper)
                .A(FaceMatchErrorMapper)
        }

    /**
     * Both mappers build this wrapper type, so data may carry a response or a bad-request error;
     * it is stored under entity.id.
     */
    override fun saveFunction(data: WrappedResponseProcessFace): Completable =
        Completable.k { moduleRepository.saveResult(data, entity.id) }
}
