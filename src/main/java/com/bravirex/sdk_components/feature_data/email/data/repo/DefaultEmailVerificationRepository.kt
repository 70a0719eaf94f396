/*
 * Implements the email verification repository by running each API call inside
 * netManager.processVerification, tagged as EMAIL_VERIFICATION. Skip and verify hand their calls a
 * NetworkErrorHandler, while submit uses SubmitEmailRequest as the response handler. Each method
 * returns a StepVerificationResult, and the three share no state beyond the injected dependencies.
 */
package com.bravirex.sdk_components.feature_data.email.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import app.verification2.StepVerificationResult
import app.verification3.NetworkErrorHandler
import app.verification3.SubmitEmailRequest

internal class DefaultEmailVerificationRepository(
    private val netManager: NetManager,
    private val emailProcessApi: EmailProcessApi,
    private val skipApi: SkipApi
) : EmailVerificationRepository {

    override suspend fun skip(email: String): StepVerificationResult<Any> {
        return netManager.processVerification(
            verificationType = VerificationType.EMAIL_VERIFICATION,
            response = NetworkErrorHandler()
        ) {
            // The API receives the enum's id rather than the enum itself.
            skipApi.skip(email, VerificationType.EMAIL_VERIFICATION.id)
        }
    }

    override suspend fun verifyEmail(
        email: String,
        locale: String,
        confirmationCode: String
    ): StepVerificationResult<Any> {
        return netManager.processVerification(
            verificationType = VerificationType.EMAIL_VERIFICATION,
            response = NetworkErrorHandler()
        ) {
            emailProcessApi.verifyEmail(email, locale, confirmationCode)
        }
    }

    override suspend fun submitEmail(email: String, locale: String): StepVerificationResult<String> {
        return netManager.processVerification(
            verificationType = VerificationType.EMAIL_VERIFICATION,
            response = SubmitEmailRequest()
        ) {
            // The result is copied with its data replaced by the caller's locale, so whatever the
            // API returned, this method's result carries the requested locale as its data.
            emailProcessApi.submitEmail(email, locale)
        }.copy(data = locale)
    }
}
