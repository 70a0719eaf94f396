package com.bravirex.sdk_components.feature_data.document.domain.model

/**
 * Titles must match exactly, including case and accents: "Quebec" without the accent finds no
 * code, and a null title returns null.
 */
internal enum class Province(val title: String) {
    AB("Alberta"),
    BC("British Columbia"),
    MB("Manitoba"),
    NB("New Brunswick"),
    NL("Newfoundland and Labrador"),
    NS("Nova Scotia"),
    NT("Northwest Territories"),
    NU("Nunavut"),
    ON("Ontario"),
    PE("Prince Edward Island"),
    QC("Québec"),
    SK("Saskatchewan"),
    YT("Yukon");

    companion object {
        /**
         * Returns the enum constant name (province code) whose title matches [title], or null.
         */
        fun findCodeByTitle(title: String?): String? =
            values().firstOrNull { it.title == title }?.name
    }
}
