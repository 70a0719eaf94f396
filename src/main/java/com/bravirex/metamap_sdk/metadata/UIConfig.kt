/*
 * Gathers optional UI settings into an object that can only be made through the nested Builder,
 * because the constructor is private. Each setter stores one value and returns the same builder,
 * so calls can be chained. build copies the current values into a new UIConfig.
 */
package com.bravirex.metamap_sdk.metadata

import androidx.annotation.Keep

@Keep
class UIConfig private constructor(
    val fixedLanguage: MetamapLanguage? = null,
    val accentColor: Int? = null,
    val titleTextColor: Int? = null,
    val subtitleTextColor: Int? = null,
    val backgroundColor: Int? = null,
    val lineColor: Int? = null,
    val fontConfig: FontConfig? = null
) {
    @Keep
    class Builder {
        /**
         * Every builder field starts null and stays null in the built config unless its setter is
         * called.
         */
        private var fixedLanguage: MetamapLanguage? = null

        private var accentColor: Int? = null
        private var titleTextColor: Int? = null
        private var subtitleTextColor: Int? = null
        private var backgroundColor: Int? = null
        private var lineColor: Int? = null

        private var fontConfig: FontConfig? = null

        /**
         * Setters take only non-null values, so once a field is set on a builder it cannot be
         * cleared back to null.
         */
        fun fixedLanguage(fixedLanguage: MetamapLanguage) = apply { this.fixedLanguage = fixedLanguage }

        fun accentColor(accentColor: Int) = apply { this.accentColor = accentColor }

        fun titleTextColor(titleTextColor: Int) = apply { this.titleTextColor = titleTextColor }

        fun subtitleTextColor(subtitleTextColor: Int) = apply { this.subtitleTextColor = subtitleTextColor }

        fun backgroundColor(backgroundColor: Int) = apply { this.backgroundColor = backgroundColor }

        fun lineColor(lineColor: Int) = apply { this.lineColor = lineColor }

        fun fontConfig(fontConfig: FontConfig) = apply { this.fontConfig = fontConfig }

        /**
         * Each call copies the builder's current fields, so setter calls made afterwards do not
         * change configs that were already built.
         */
        fun build() = UIConfig(
            fixedLanguage,
            accentColor,
            titleTextColor,
            subtitleTextColor,
            backgroundColor,
            lineColor,
            fontConfig
        )
    }
}
