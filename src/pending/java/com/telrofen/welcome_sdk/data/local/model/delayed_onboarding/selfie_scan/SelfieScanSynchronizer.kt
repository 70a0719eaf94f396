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
import wy.a_2
import wy.v_2

class SelfieScanSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val moduleRepository: SelfieScanModuleRepository,
    private val entity: SelfieScanEntity
) : EntitySynchronizer<ResponseAddFace> {

    override val isSynced: Boolean = entity.maskThreshold

    override fun syncFunction(): v_2<ResponseAddFace> {
        return v_2.e { upload() }
    }

    override fun saveFunction(it: ResponseAddFace): a_2 {
        // The response is stored under this entity's key, so each entity keeps its own result.
        return a_2.k { moduleRepository.saveResponse(it, entity.entityKey()) }
    }

    private fun upload(): v_2<ResponseAddFace> {
        // A blank or missing image path ends the upload with a response carrying
        // MissingFileException, so addFace is never called for it.
        if (entity.imagePath.isNullOrEmpty() || !File(entity.imagePath.toString()).exists()) return v_2.x(
            ResponseAddFace(
                MissingFileException()
            )
        )
        return v_2.u {
            loadBase64(entity)
        }
            .A {
                // Any failure to read or encode the image is rewrapped as MissingFileException, so
                // the later handler turns it into a response instead of failing the sync.
                v_2.o(MissingFileException(it))
            }
            .q {
                repository.addFace(
                    it,
                    entity.features,
                    entity.captureType
                ).firstOrError()
            }
            .A {
                // Bad requests, final errors and missing files are wrapped in a response; other errors fail the sync
                if (it.isBadRequestError() || ErrorUtils.isFinalError(ErrorUtils.getErrorCode(it)) || it is MissingFileException) {
                    v_2.x(ResponseAddFace(it))
                } else {
                    v_2.o(it)
                }
            }
    }

    private fun loadBase64(entity: SelfieScanEntity) =
        BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(File(entity.imagePath.toString())))
}
