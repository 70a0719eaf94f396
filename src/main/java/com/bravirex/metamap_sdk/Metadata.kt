/*
 * Wraps an SDK Config so callers can read its values by key, and builds one from key/value pairs.
 * Metadata.Builder sorts each pair into one of two JSONObjects: keys listed in configKeys go to
 * the object that Config.fromJson parses, and the rest go to an additional-data object that build
 * stores in the Config as a string. The companion's extension functions turn a JSON string into a
 * Metadata and back, both passing through Config.
 */
package com.bravirex.metamap_sdk

import androidx.annotation.Keep
import com.bravirex.metamap_sdk.metadata.UIConfig
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import kotlin.jvm.JvmStatic
import org.json.JSONObject

@Keep
class Metadata(internal val config: Config) {

    /**
     * Converted once, on first access, and then shared by get and toJson, so both read the same
     * cached result.
     */
    val dataJson by lazy {
        config.toJson()
    }

    /**
     * The caller picks T and the stored value is cast to it without a check, so
     * get<String>(KEY_IDENTITY_ID) works only if that key holds a string.
     */
    operator fun <T : Any> get(key: String): T {
        return dataJson[key] as T
    }

    companion object {

        const val KEY_SDK_TYPE = "sdkType"
        const val KEY_IDENTITY_ID = "identityId"
        const val KEY_VERIFICATION_ID = "verificationId"

        const val KEY_FIXED_LANGUAGE = "fixedLanguage"
        const val KEY_BACKGROUND_COLOR = "configBackgroundColor"
        const val KEY_REGULAR_FONT = "regularFont"
        const val KEY_BOLD_FONT = "boldFont"
        const val KEY_ACCENT_COLOR = "configAccentColor"
        const val KEY_LINE_COLOR = "configLineColor"
        const val KEY_SUBTITLE_TEXT_COLOR = "configSubtitleTextColor"
        const val KEY_TITLE_TEXT_COLOR = "configTitleTextColor"
        const val KEY_SHOW_ANALYTICS_LOGS = "showAnalyticsLogs"
        const val ENV_KEY = "MetaMapServer"

        /** The keys that Config reads into its own fields; every other key is additional data. */
        @JvmStatic
        fun reservedKeys(): Set<String> = setOf(
            ENV_KEY, "sdkType", "identityId", "verificationId", "fixedLanguage",
            KEY_SHOW_ANALYTICS_LOGS, KEY_ACCENT_COLOR, KEY_TITLE_TEXT_COLOR, KEY_SUBTITLE_TEXT_COLOR,
            "configBackgroundColor", KEY_LINE_COLOR, KEY_REGULAR_FONT, KEY_BOLD_FONT
        )

        /**
         * Parses the string with Config.fromJson and wraps the result; it pairs with toJson below
         * for a round trip through a string.
         */
        @JvmStatic
        fun String.fromJson(): Metadata = Metadata(Config.fromJson(this))

        @JvmStatic
        fun Metadata.toJson(): String {
            // Serializes the cached dataJson, so the text reflects the Config as it was converted
            // on first access.
            return dataJson.toString()
        }

        // Keys that belong to the SDK configuration rather than to the additional data
        val configKeys = listOf(
            ENV_KEY,
            KEY_SDK_TYPE,
            KEY_IDENTITY_ID,
            KEY_VERIFICATION_ID,
            KEY_SHOW_ANALYTICS_LOGS,
            KEY_FIXED_LANGUAGE,
            KEY_ACCENT_COLOR,
            KEY_TITLE_TEXT_COLOR,
            KEY_SUBTITLE_TEXT_COLOR,
            KEY_BACKGROUND_COLOR,
            KEY_LINE_COLOR,
            KEY_REGULAR_FONT,
            KEY_BOLD_FONT
        )
    }

    /**
     * Holds two JSONObjects until build is called; setters write into them in call order, and a
     * later put for the same key replaces the earlier value.
     */
    @Keep
    class Builder {

        private val metadataJson = JSONObject()
        private val additionalDataJson = JSONObject()

        /**
         * For example, additionalData("identityId", "abc") lands in both objects,
         * additionalData("sdkType", "x") goes only into metadataJson, and additionalData("foo", 1)
         * goes only into additionalDataJson.
         */
        fun additionalData(key: String, value: Any): Builder {
            if (configKeys.contains(key)) {
                with(metadataJson) {
                    // Identity and verification ids are mirrored into the additional data as well
                    // as the config, the same way identityId() and verificationId() do it.
                    if (key == KEY_IDENTITY_ID) additionalDataJson.put(key, value)
                    if (key == KEY_VERIFICATION_ID) additionalDataJson.put(key, value)
                    put(key, value)
                }
            } else {
                additionalDataJson.put(key, value)
            }
            return this
        }

        /**
         * Each call parses a fresh Config from the accumulated metadataJson and then replaces its
         * additionalDataJsonString, so the builder can be reused and later results include every
         * earlier pair.
         */
        fun build(): Metadata {
            return Config.fromJson(metadataJson.toString())
                .copy(additionalDataJsonString = additionalDataJson.toString())
                .let(::Metadata)
        }

        fun identityId(identityId: String) = this.apply {
            metadataJson.put(KEY_IDENTITY_ID, identityId)
            additionalDataJson.put(KEY_IDENTITY_ID, identityId)
        }

        /**
         * In org.json, putting null removes a key, so a UIConfig without fontConfig clears any
         * fonts set earlier; fixedLanguage is written only when present and otherwise keeps its
         * earlier value.
         */
        fun uiConfig(uiConfig: UIConfig) = this.apply {
            with(metadataJson) {
                put(KEY_ACCENT_COLOR, uiConfig.accentColor)
                put(KEY_TITLE_TEXT_COLOR, uiConfig.titleTextColor)
                put(KEY_SUBTITLE_TEXT_COLOR, uiConfig.subtitleTextColor)
                put(KEY_BACKGROUND_COLOR, uiConfig.backgroundColor)
                put(KEY_LINE_COLOR, uiConfig.lineColor)
                put(KEY_REGULAR_FONT, uiConfig.fontConfig?.regularFontName)
                put(KEY_BOLD_FONT, uiConfig.fontConfig?.boldFontName)
                uiConfig.fixedLanguage?.let {
                    put(KEY_FIXED_LANGUAGE, it.id)
                }
            }
        }

        fun verificationId(verificationId: String) = this.apply {
            metadataJson.put(KEY_VERIFICATION_ID, verificationId)
            additionalDataJson.put(KEY_VERIFICATION_ID, verificationId)
        }

        /**
         * Alias of additionalData, with the same key routing.
         */
        fun with(key: String, value: Any) = additionalData(key, value)
    }

}
