package com.bravirex.sdk_components.featue_common.translations

import com.bravirex.sdk_components.common.api.TranslationsApi
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.ApiResult

/**
 * TranslationsRepo is responsible for fetching translations for Merlin from the translation API.
 *
 * @property translationsApi The TranslationsApi instance used for making API calls.
 */
internal class TranslationsRepo(private val translationsApi: TranslationsApi) {

    /**
     * Fetches translations for Merlin from the API.
     *
     * @param merlinType Passed to the translations API.
     * @return A map of translation keys to texts, or null if the fetch was unsuccessful.
     */
    suspend fun fetchTranslationsForMerlin(merlinType: String): HashMap<String, String>? =
        when (val response = translationsApi.getTranslationsForMerlinType(merlinType)) {
            is ApiResult.Success -> {
                val translations = HashMap<String, String>()
                // Any throw here escapes the call instead of producing the null result.
                for (entry in response.data.jsonObject.entries) {
                    // jsonPrimitive throws if a value is a nested object or array, and a JSON null
                    // becomes the text "null".
                    translations[entry.key] = entry.value.jsonPrimitive.content
                }
                translations
            }
            else -> null
        }
}
