/*
 * Holds one verification outcome, all fields optional, with groupIdx defaulting to 0.
 */
package app.verification2

data class VerificationResult (
    val id: String? = null,
    val groupIdx: Int? = 0,
    val text: String? = null,
    val optional: Boolean? = null,
    val inputId: String? = null,
    val error: VerificationResultError? = null
)
