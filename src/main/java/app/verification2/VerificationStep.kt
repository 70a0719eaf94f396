/*
 * Base type for verification steps, keyed by inputId and optional by default.
 */
package app.verification2

abstract class VerificationStep(open val inputId: String, open var optional: Boolean = false)
