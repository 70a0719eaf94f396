/*
 * Retrofit declarations for the two endpoints RemoteConfig polls: a version map read under
 * "version", and a keys map turned into JSON. Both take a bearer Authorization header.
 */
package com.fenrevik.customer.common.remote_config

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface RemoteConfigApi {
    @GET("get_version")
    fun getVersionAsync(@Header("Authorization") auth: String): Deferred<Response<Map<String, Int>>>

    @GET("get_config_encrypted")
    fun getKeysAsync(@Header("Authorization") auth: String): Deferred<Response<Map<String, Any>>>
}
