package com.bravirex.sdk_components.feature_data.email.data.repo

import app.verification2.StepVerificationResult

/** The email step's calls: skip the step, send the address for a code, check the code. */
internal interface EmailVerificationRepository {
    suspend fun skip(email: String): StepVerificationResult<Any>

    suspend fun verifyEmail(email: String, locale: String, confirmationCode: String): StepVerificationResult<Any>

    /** The result's data is the locale the code was sent in. */
    suspend fun submitEmail(email: String, locale: String): StepVerificationResult<String>
}
