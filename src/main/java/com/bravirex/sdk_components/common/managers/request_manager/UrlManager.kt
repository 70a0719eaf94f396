/*
 * Maps the environment in the prefetch config to the set of hosts the SDK talks to. Staging and
 * production get fixed hosts, and devel hosts are built from the environment's name. The values
 * are host names without a scheme, and ApiRequestManager sets HTTPS on its requests; prsBaseUrl
 * also carries a path segment.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.metamap_sdk.metadata.Environment
import prefetch2.PrefetchDataHolder

class UrlManager(private val prefetchDataHolder: PrefetchDataHolder) {
    fun buildUrls(): UrlsHolder {
        // A null config, a null environment or any other Environment subtype falls to the else
        // branch and throws, and ApiRequestManager's lazy URL properties pass that exception on.
        val environment = prefetchDataHolder.getConfig()?.environment
        return when (environment) {
            is Environment.Staging -> {
                UrlsHolder(
                    baseUrl = "api.stage.service.example",
                    uploadUrl = "media.stage.service.example",
                    webVerificationBaseUrl = "product.staging.service.example",
                    prsBaseUrl = "product-frontend-builds-staging.platform.example/stage-builds"
                )
            }
            is Environment.Production -> {
                UrlsHolder(
                    baseUrl = "api.service.example",
                    uploadUrl = "media.service.example",
                    webVerificationBaseUrl = "product.service.example",
                    prsBaseUrl = "product-frontend-builds.platform.example/builds"
                )
            }
            is Environment.Devel -> {
                // For example, a devel name "qa" gives the baseUrl
                // "api-qa.devel.platform.example".
                val develName = environment.name
                UrlsHolder(
                    baseUrl = "api-$develName.devel.platform.example",
                    uploadUrl = "media-$develName.devel.platform.example",
                    webVerificationBaseUrl = "product.$develName.web.example",
                    prsBaseUrl = "product-frontend-builds.$develName.web.example/builds"
                )
            }
            else -> throw IllegalArgumentException("Unhandled environment")
        }
    }

    data class UrlsHolder(
        val baseUrl: String,
        val uploadUrl: String,
        val webVerificationBaseUrl: String,
        val prsBaseUrl: String
    )
}
