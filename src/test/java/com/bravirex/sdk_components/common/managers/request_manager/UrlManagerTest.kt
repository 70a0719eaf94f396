/*
 * Checks which hosts UrlManager.buildUrls derives from the environment held in a
 * PrefetchDataHolder.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import prefetch2.PrefetchDataHolder

class UrlManagerTest {

    /**
     * The holder gets only a Config with the parsed environment.
     */
    private fun urlsFor(serverName: String): UrlManager.UrlsHolder {
        val holder = PrefetchDataHolder()
        holder.setConfig(Config(environment = Environment.fromString(serverName)))
        return UrlManager(holder).buildUrls()
    }

    @Test
    fun develServerNameGoesIntoEveryHost() {
        // For a Devel environment, the name "qa" is placed inside each of the three hosts.
        val urls = urlsFor("qa")
        assertEquals("api-qa.devel.platform.example", urls.baseUrl)
        assertEquals("media-qa.devel.platform.example", urls.uploadUrl)
        assertEquals("product.qa.web.example", urls.webVerificationBaseUrl)
    }

    @Test
    fun stagingNameSelectsStagingHostsAndNoNameProduction() {
        assertEquals("api.stage.service.example", urlsFor("staging").baseUrl)
        // An empty name resolves to Production and its host.
        assertEquals("api.service.example", urlsFor("").baseUrl)
    }
}
