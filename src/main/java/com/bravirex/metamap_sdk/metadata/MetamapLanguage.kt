/*
 * Lists the supported languages as a parcelable enum, each with a two-letter id. fromId maps an id
 * back to its constant.
 */
package com.bravirex.metamap_sdk.metadata

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
enum class MetamapLanguage(internal val id: String) : Parcelable {
    GERMAN("de"),
    ENGLISH("en"),
    SPANISH("es"),
    FRENCH("fr"),
    ITALIAN("it"),
    PORTUGUESE("pt"),
    RUSSIAN("ru"),
    TURKISH("tr"),
    POLISH("pl"),
    THAI("th");

    companion object {
        fun fromId(languageId: String): MetamapLanguage {
            // The match is exact, so an unknown or differently cased id such as "ja" or "EN" falls
            // back to ENGLISH.
            return values().find { it.id == languageId } ?: ENGLISH
        }
    }
}
