package uploadrepo

import app.verification2.StepVerificationResult

/**
 * Uploads a recorded video of one verification and waits for its processing result.
 */
internal interface VideoRepository {
    suspend fun upload(id: String, path: String): StepVerificationResult<Any>
}
