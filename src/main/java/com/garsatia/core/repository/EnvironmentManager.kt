/*
 * Picks the API base URL from the shape of a publishable API key, falling back to the default URL
 * otherwise.
 */
package com.garsatia.core.repository

import java.net.URLEncoder

internal object EnvironmentManager {

    private const val UTF8 = "UTF-8"
    private const val API_URL = "https://live.garsatia.click/v2/"
    private const val PUBLISHABLE_KEY = "publishable_key_"
    private const val BEFORE_API_KEY_INDEX = 2
    private const val TEST = "test"
    private const val LIVE = "live"

    fun getApiUrl(apiKey: String): String {
        if (apiKey.startsWith(PUBLISHABLE_KEY)) {
            val region = apiKey.substring(PUBLISHABLE_KEY.length)
            // Example: publishable_key_eu_abc leaves eu_abc, which splits to [eu, abc]; the
            // second-to-last part, eu, becomes the host's first label. A key with one part, or
            // whose part there is test or live, falls back to the default URL.
            val regionSplit = region.split("_")
            val regionNameEncoded = regionSplit
                .getOrNull(regionSplit.size - BEFORE_API_KEY_INDEX)
            if (regionSplit.size >= BEFORE_API_KEY_INDEX &&
                regionNameEncoded != TEST &&
                regionNameEncoded != LIVE &&
                regionNameEncoded != null
            ) {
                val regionName = URLEncoder.encode(regionNameEncoded, UTF8)
                return "https://${regionName}.garsatia.click/v2/"
            }
        }
        return API_URL
    }
}
