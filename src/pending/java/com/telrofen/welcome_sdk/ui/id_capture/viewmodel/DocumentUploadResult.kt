/*
 * Acts as a suspending function that passes its scope to the view model's injection detection. It
 * then hands the selected ID type, document type, capture mode and bitmap to the repository's
 * storeAndUpload and returns that result.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.results.IdScanResult

import r30.d0_2

// Runs injection detection first, then stores and uploads the captured document image.
internal class DocumentUploadResult(
    private val model: IdCaptureViewModel,
    private val bitmap: Bitmap,
) : suspend (d0_2) -> IdScanResult? {

    override suspend fun invoke(scope: d0_2): IdScanResult? {
        model.performInjectionDetection(scope)
        val repository = model.idCaptureRepository
        val idType = model.selectedIdType
        val documentType = model.documentType
        // The holder's manual flag picks MANUAL, otherwise AUTO.
        val captureType = if (model.captureResultHolder.isManualCapture) CaptureType.MANUAL else CaptureType.AUTO
        val bitmap = bitmap
        return repository.storeAndUpload(
            idType,
            documentType,
            captureType,
            bitmap,
        )
    }
}
