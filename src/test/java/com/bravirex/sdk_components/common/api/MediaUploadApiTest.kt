/*
 * Checks that uploadMedia reports a missing local file as an error result rather than throwing.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import network.ApiError
import network.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Test
import prefetch2.PrefetchDataHolder

class MediaUploadApiTest {

    @Test
    fun missingFileGivesAnErrorResult() {
        // use closes the HttpClient once the check finishes.
        HttpClient(OkHttp).use { client ->
            val api = MediaUploadApi(client, UrlManager(PrefetchDataHolder()))
            val result = runBlocking { api.uploadMedia("verification-1", MediaType.SELFIE, "/nonexistent/selfie.jpg") }
            // The cast assumes an ApiResult.Error; any other result fails with a
            // ClassCastException.
            assertEquals(ApiError.UnknownError, (result as ApiResult.Error).error)
        }
    }
}
