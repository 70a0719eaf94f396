/*
 * Result of one verification step: optional data paired with a nullable VerificationError.
 */
package app.verification2

import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

internal data class StepVerificationResult<out T>(val data: T? = null, val error: VerificationError?)
