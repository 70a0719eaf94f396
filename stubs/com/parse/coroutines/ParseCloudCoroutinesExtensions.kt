// Stand-in for the Parse SDK's coroutine extensions (com.parse.coroutines, published on JitPack
// only, not served here): suspend forms of ParseCloud.callFunctionInBackground of parse-android.
package com.parse.coroutines

import com.parse.ParseCloud
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Runs the cloud function and returns its result; a failure of the call is thrown. */
suspend fun <T> callCloudFunction(functionName: String, params: Map<String, *>): T =
    suspendCancellableCoroutine { continuation ->
        ParseCloud.callFunctionInBackground<T>(functionName, params) { result, error ->
            if (error != null) continuation.resumeWithException(error) else continuation.resume(result)
        }
    }

@JvmName("callCloudFunctionNamed")
suspend fun <T> String.callCloudFunction(params: Map<String, *>): T = callCloudFunction(this, params)

object ParseCloudCoroutinesExtensions {
    suspend fun <T> callCloudFunction(functionName: String, params: Map<String, *>): T =
        com.parse.coroutines.callCloudFunction(functionName, params)
}
