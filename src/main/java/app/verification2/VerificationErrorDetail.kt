/*
 * Wraps an optional text detail attached to a VerificationResultError.
 */
package app.verification2

data class VerificationErrorDetail(val text: String?)
