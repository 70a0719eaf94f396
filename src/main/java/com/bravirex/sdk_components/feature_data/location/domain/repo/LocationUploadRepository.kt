/*
 * Sends location-intelligence data for the current verification. uploadLocation wraps the API call
 * in NetManager.processVerification as a LOCATION step and passes the caller's disableRetry flag
 * through. The id in the request path comes from the prefetch holder.
 */
package com.bravirex.sdk_components.feature_data.location.domain.repo

import app.input.InputStringValidator
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi
import prefetch2.PrefetchDataHolder
import app.verification2.StepVerificationResult

internal class LocationUploadRepository(
    private val locationUploadRepository: LocationUploadApi,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val netManager: NetManager
) {

    /**
     * Read from the holder on the first upload, then cached for this repository's lifetime, so a
     * later change in the holder is not picked up.
     */
    private val verificationId: String by lazy {
        prefetchDataHolder.getPrefetchedId()
    }

    suspend fun uploadLocation(
        requestBody: LocationIntelligenceRequestBody,
        disableRetry: Boolean
    ): StepVerificationResult<String> {
            return netManager.processVerification(
                VerificationType.LOCATION,
                InputStringValidator(),
                null,
                disableRetry
            ) {

                locationUploadRepository.uploadLocationApi(verificationId, requestBody)
            }
    }
}
