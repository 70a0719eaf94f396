/*
 * Passes label loading straight through to the API. The dynamic-input update goes through
 * NetManager.processVerification, tagged as the DYNAMIC_USER_INPUT step with a fresh
 * InputValidationStep, which turns the plain ApiResult into a StepVerificationResult.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import network.ApiResult
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest
import app.documentinput.InputValidationStep
import app.verification2.StepVerificationResult

internal class DynamicInputRepository(private val api: DynamicInputAPI, private val netManager: NetManager) {

    suspend fun getLocalizedLabels(locale: String): ApiResult<Map<String, String>> {
        return api.getLocalizedLabels(locale)
    }

    suspend fun updateDynamicInput(
        verificationId: String,
        request: DynamicInputUpdateRequest,
        group: Int,
    ): StepVerificationResult<Unit> {
        // The API call is handed over as a lambda, so processVerification decides when, and
        // whether, it runs.
        return netManager.processVerification(VerificationType.DYNAMIC_USER_INPUT, InputValidationStep()) {
            api.updateDynamicInput(verificationId, request, group)
        }
    }
}
