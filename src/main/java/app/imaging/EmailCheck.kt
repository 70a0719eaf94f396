package app.imaging

import android.util.Patterns

/** True for a well-formed email address (the platform's address pattern), false for blank text. */
fun String.isValidEmail(): Boolean = isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(trim()).matches()
