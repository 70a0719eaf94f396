/*
 * Lists the supported UI languages, each pairing a short code and a locale tag with a title string
 * and a flag image. Lookup goes by the short code only.
 */
package com.bravirex.sdk_components.common.models.clean

import app.resources.DrawableIds
import app.resources.StringResources

enum class Language(
    val id: String,
    val iso: String,
    val titleRes: Int,
    val imageRes: Int
) {
    GERMAN("de", "de_DE", StringResources.metamap_title_german, DrawableIds.metamap_ic_flag_germany),
    ENGLISH("en", "en_US", StringResources.metamap_title_english, DrawableIds.metamap_ic_flag_england),
    SPANISH("es", "es_MX", StringResources.metamap_title_spanish, DrawableIds.metamap_ic_flag_spain),
    FRENCH("fr", "fr_FR", StringResources.metamap_title_french, DrawableIds.metamap_ic_flag_france),
    ITALIAN("it", "it_IT", StringResources.metamap_title_italian, DrawableIds.metamap_ic_flag_italy),
    PORTUGUESE("pt", "pt_PT", StringResources.metamap_title_portuguese, DrawableIds.metamap_ic_flag_brazil),
    RUSSIAN("ru", "ru_RU", StringResources.metamap_title_russian, DrawableIds.metamap_ic_flag_russia),
    TURKISH("tr", "tr_TR", StringResources.metamap_title_turkish, DrawableIds.metamap_ic_flag_turkey),
    POLISH("pl", "pl_PL", StringResources.metamap_title_polish, DrawableIds.metamap_ic_flag_poland),
    THAI("th", "th_TH", StringResources.metamap_title_thai, DrawableIds.metamap_ic_flag_thailand);

    companion object {
        /**
         * Scans the entries in declared order and returns the first whose id matches. It returns
         * null for a null or unknown id. For example, "pt" gives PORTUGUESE, while "pt_PT" gives
         * null because iso is never compared.
         */
        @JvmStatic
        fun fromId(id: String?) = values().firstOrNull { it.id == id }
    }
}
