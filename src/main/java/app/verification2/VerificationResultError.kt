/*
 * Error attached to a VerificationResult: a required code, optional flag and detail.
 */
package app.verification2

data class VerificationResultError(val code: String, val optional: Boolean, val details: VerificationErrorDetail?)
