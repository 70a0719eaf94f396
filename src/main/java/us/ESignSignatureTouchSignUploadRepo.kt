package us

import app.verification2.StepVerificationResult

/**
 * Uploads the signature drawn on the touch screen and waits for the e-signature input's result.
 */
internal interface ESignSignatureTouchSignUploadRepo {
    suspend fun upload(verificationId: String, sessionId: String): StepVerificationResult<Any>
}
