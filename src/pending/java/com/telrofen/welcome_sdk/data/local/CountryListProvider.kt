/*
 * Reads the ISO2 country list from a raw JSON resource on first request, decodes it and keeps it
 * in memory so later calls skip the read.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.Context
import resources.RawResources
import org.json.JSONArray

object CountryListProvider {
    private var cachedCountries: List<CountryIso2>? = null

    @JvmStatic
    fun getCountries(context: Context): List<CountryIso2> {
        return cachedCountries ?: loadCountries(context)
    }

    private fun loadCountries(context: Context): List<CountryIso2> {
        val json = context.resources.openRawResource(
            RawResources.onboard_sdk_country_list_iso2,
        ).bufferedReader().use { it.readText() }
        val countries = CountryIso2.decodeString(JSONArray(json))
        // The cache is set only after decoding succeeds, so a failed read leaves it null and the
        // next call retries.
        cachedCountries = countries
        return countries
    }
}
