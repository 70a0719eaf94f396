/*
 * Turns a Locale into a lowercase language_country tag, so fr-CA becomes fr_ca.
 */
package com.dranebex.core.utils.extensions

import java.util.Locale

fun Locale.formattedLanguage(): String {
    return if (this.country != "") {
        "${language.lowercase()}_${country.lowercase()}"
    } else if (language == "en") {
        "en_us"
    } else {
        language
    }
}
