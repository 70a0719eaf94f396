/*
 * Wraps Parse cloud function calls and builds HTTP header maps. The two typed wrappers call a
 * cloud function that returns a map or a list of maps, then convert the result into Model data
 * classes with toDataClass or toListDataClass. The string variant passes the raw result through as
 * whatever type the caller names. The header helpers build either a bearer-token header set or the
 * full set of Parse headers, which are read from keys, session, installation and device at the
 * moment of the call.
 */
package com.fenrevik.customer.architecture.data.parse

import android.os.Build

import com.parse.ParseInstallation
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.parse.Parse.CONTENT_TYPE
import com.fenrevik.customer.architecture.data.parse.Parse.PARSE_APPLICATION_ID
import com.fenrevik.customer.architecture.data.parse.Parse.PARSE_APP_BUILD_VERSION
import com.fenrevik.customer.architecture.data.parse.Parse.PARSE_APP_DISPLAY_VERSION
import com.fenrevik.customer.architecture.data.parse.Parse.PARSE_CLIENT_KEY
import com.fenrevik.customer.architecture.data.parse.Parse.PARSE_INSTALLATION_ID
import com.fenrevik.customer.architecture.data.parse.Parse.PARSE_OS_VERSION
import com.fenrevik.customer.architecture.data.parse.Parse.PARSE_SESSION_TOKEN
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.UserParse
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import com.fenrevik.customer.architecture.presentation.utils.extensions.toListDataClass
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils

/**
 * A null cloud response yields null; otherwise the returned map goes through toDataClass.
 */
suspend inline fun <reified M : Model> callCloudFunctionHasMapAny(query: String, params: Map<String, Any?>): M? {
    val response = callCloudFunction<HashMap<String, Any?>>(query, params)
    return response?.toDataClass()
}

/**
 * A null response becomes an empty list, so callers never get null back, though the element type
 * still allows null entries.
 */
suspend inline fun <reified M : Model> callCloudFunctionHasMapAnyList(query: String, params: Map<String, Any?>): MutableList<M?> {
    val response = callCloudFunction<MutableList<HashMap<String, Any?>>>(query, params)
    return response?.toListDataClass() ?: mutableListOf()
}

/**
 * The token is placed after "Bearer " as given, with no check for an empty value.
 */
fun getHeaderAuthorization(token: String) = mapOf(
        "Content-Type" to "application/json",
        "Authorization" to "Bearer $token")


/**
 * Every value is read again on each call, so the session token and installation id match the
 * current user and installation.
 */
fun getParseHeaders() = mapOf(
        PARSE_APPLICATION_ID to Keys.applicationId(),
        PARSE_CLIENT_KEY to Keys.clientKey(),
        PARSE_SESSION_TOKEN to UserParse.getUserParseToken(),
        PARSE_INSTALLATION_ID to ParseInstallation.getCurrentInstallation().installationId,
        PARSE_APP_BUILD_VERSION to Utils.getAppCodeVersionNumber().toString(),
        PARSE_APP_DISPLAY_VERSION to Utils.getVersionName(),
        PARSE_OS_VERSION to Build.VERSION.SDK_INT.toString(),
        CONTENT_TYPE to "application/json"
)

/**
 * C is not reified, so the result type rests only on what the caller asks for.
 */
suspend inline fun <C> callCloudFunctionString(query: String, params: Map<String, Any?>): C? {
    return callCloudFunction(query, params)
}
