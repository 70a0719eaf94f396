/*
 * Uploads a stored selfie image for a delayed-onboarding entity to the server and stores the reply
 * under that entity's key. The upload checks the image file, encodes it to Base64, and sends it
 * with the entity's features and capture type through the repository. saveFunction hands a
 * ResponseAddFace to the module repository together with the entity key.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import java.io.File
import io.reactivex.Completable
import io.reactivex.Single

class SelfieScanSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val moduleRepository: SelfieScanModuleRepository,
    private val entity: SelfieScanEntity
) : EntitySynchronizer<ResponseAddFace> {

    /**
     * Read once, when the object is built, so later changes to the entity's maskThreshold are not
     * seen here.
     */
    override val isSynced: Boolean = entity.maskThreshold

    override fun syncFunction(): Single<ResponseAddFace> {
        return Single.e { upload() }
    }

    override fun saveFunction(it: ResponseAddFace): Completable {
        return Completable.k { moduleRepository.saveResponse(it, entity.entityKey()) }
    }

    private fun upload(): Single<ResponseAddFace> {
        // An empty path or an absent file returns a response that holds a MissingFileException,
        // without reading the image or calling the repository.
        if (entity.imagePath.isNullOrEmpty() || !File(entity.imagePath.toString()).exists()) return Single.just(
            ResponseAddFace(
                MissingFileException()
            )
        )
        return Single.u {
            loadBase64(entity)
        }
            .A {
                // The cause is wrapped in a MissingFileException, which the last handler below
                // turns into a response.
                Single.o(MissingFileException(it))
            }
            .q {
                // firstOrError keeps only the first value from addFace, and an empty stream ends
                // in an error.
                repository.addFace(
                    it,
                    entity.features,
                    entity.captureType
                ).firstOrError()
            }
            .A {
                // Bad requests, final errors and missing files are wrapped in a response; other errors fail the sync
                if (it.isBadRequestError() || ErrorUtils.isFinalError(ErrorUtils.getErrorCode(it)) || it is MissingFileException) {
                    Single.just(ResponseAddFace(it))
                } else {
                    Single.o(it)
                }
            }
    }

    /**
     * The path is checked in upload before this runs, so toString is not reached with a null path
     * from there.
     */
    private fun loadBase64(entity: SelfieScanEntity) =
        BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(File(entity.imagePath.toString())))
}
