/*
 * Downloads remote configuration over HTTP and serves typed reads from the last JSON it received.
 * A coroutine checks a version endpoint every defaultCacheIntervalMillis and downloads the keys
 * only when the version differs from the one last stored, then reports the result to a completion
 * callback. fetch returns a Task with two overloads. The activity overload starts polling at once
 * in that activity's lifecycleScope. The plain overload only records the interval and callback;
 * polling then starts in an IO scope on the next process ON_START. A process ON_STOP cancels
 * whichever job is running.
 */
package com.fenrevik.customer.common.remote_config

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.signup.tools.logV
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@KoinApiExtension
class RemoteConfig : KoinComponent, LifecycleObserver {
    companion object {
        /**
         * Lives in the companion, so keys loaded by any instance are read by all of them. It stays
         * null until a keys body arrives, and until then the getters return their fallbacks.
         */
        private var keys: JSONObject? = null

        /**
         * Set true when a job launches, and false after each polling pass or after an IOException.
         */
        private var isRequest = false
    }

    private val api: RemoteConfigApi by inject()
    private val resourceManager: ResourceManager by inject()
    /**
     * Stored by the plain addOnCompleteListener and reused by setGlobalScopeJobKeys each time the
     * app comes to the foreground.
     */
    private var defaultSuccessfulCallback:((isSuccessful: Boolean) -> Unit)? = null
    private var isGlobalScopeRequest = false
    private val authentication: String = "Bearer ${Keys.remoteConfigToken()}"

    private var job: Job? = null
    private var currentVersion: Int? = null
    /**
     * Poll delay in milliseconds: 360000 is six minutes. Only the plain overload replaces it.
     */
    private var defaultCacheIntervalMillis = 360000L

    /**
     * This registration lets the ON_START and ON_STOP handlers below receive process-wide events.
     */
    init {
        ProcessLifecycleOwner
            .get()
            .lifecycle
            .addObserver(this)

    }

    /**
     * Loops until its job is cancelled. Keys are downloaded, and the callback invoked, only on the
     * first pass, when the version changes, or after a failed keys download.
     */
    private suspend fun getDataRemote(callback: (isSuccessful: Boolean) -> Unit) {
        // The first version request happens before the loop; later ones follow each delay.
        var version = api.getVersionAsync(authentication).await()

        while (true) {
            if (version.isSuccessful) {
                val map = version.body()
                if (map != null) {
                    val latestVersion = map["version"]
                    if (latestVersion != null) {
                        // Example: stored version 3 and server version 4 leads to a download;
                        // server version 3 again skips the download and the callback.
                        if (currentVersion == null || latestVersion != currentVersion) {
                            val response = api.getKeysAsync(authentication).await()
                            if (response.isSuccessful && response.body() != null) {
                                // The version is recorded only when the keys arrived, so a failed
                                // download is retried on the next pass.
                                currentVersion = latestVersion
                            }
                            response.body()?.let {
                                keys = JSONObject(it)
                            }
                            // The callback runs after every download attempt, whether it worked or
                            // not, so it can run many times during one job.
                            callback(response.isSuccessful)
                        }
                    }
                }
            }

            isRequest = false
            //Async calls at a time interval
            delay(defaultCacheIntervalMillis)
            version = api.getVersionAsync(authentication).await()
        }
    }

    private fun setGlobalScopeJobKeys() {
        // Nothing happens unless the plain overload stored a callback; when offline, no job starts
        // and no callback runs.
        defaultSuccessfulCallback?.also { successfulCallback ->
            if (Utils.verifyConnection(resourceManager.context))
                // The new scope is tied to no activity, so only onAppBackgrounded stops it,
                // through job.
                job = setKeys(CoroutineScope(Dispatchers.IO), defaultCacheIntervalMillis,successfulCallback)
        }
    }

    fun getJsonObject(key: String): JSONObject {
        // A missing key, or no keys yet, gives a new empty object instead of null.
        return keys?.optJSONObject(key) ?: JSONObject()
    }

    fun getLong(key: String, fallBack: Long): Long {
        return keys?.optLong(key, fallBack) ?: fallBack
    }

    fun getString(key: String): String {
        return keys?.optString(key, "") ?: ""
    }

    fun isDeveloperModeEnable() : Boolean {
        return false
    }

    private fun setKeys(coroutineScope: CoroutineScope,
                        cacheIntervalMillis: Long,
                        successfulCallback: ((isSuccessful: Boolean) -> Unit)): Job {

        // Connectivity is checked again inside the coroutine; when offline it reports false once
        // and ends. Only IOException is caught here.
        return coroutineScope.launch(Dispatchers.IO) {
            try {
                isRequest = true
                if (Utils.verifyConnection(resourceManager.context)) {
                    getDataRemote(successfulCallback)
                }else{
                    successfulCallback(false)
                }
            } catch (e: IOException) {
                logV("error in remote config ${e.message}")
                isRequest = false
                successfulCallback(false)
            }
        }

    }

    /**
     * cacheIntervalMillis affects polling only through the plain overload, which stores it in
     * defaultCacheIntervalMillis.
     */
    fun fetch(cacheIntervalMillis: Long): Task {
        return object : Task {
            override fun addOnCompleteListener(context: AppCompatActivity, completion: (isSuccessful: Boolean) -> Unit) {
                if (Utils.verifyConnection(resourceManager.context)) {
                    // Any running job is cancelled first, so job holds a single poll loop.
                    job?.cancel()
                    job = setKeys(context.lifecycleScope, cacheIntervalMillis, completion)
                    // Clearing the flag stops onAppForegrounded from starting the default loop
                    // over this one.
                    isGlobalScopeRequest = false
                } else {
                    completion(false)
                }
            }

            override fun addOnCompleteListener(completion: (isSuccessful: Boolean) -> Unit) {
                if (Utils.verifyConnection(resourceManager.context)) {
                    // Nothing starts here; the loop begins on the next process ON_START.
                    defaultCacheIntervalMillis = cacheIntervalMillis
                    defaultSuccessfulCallback = completion
                    isGlobalScopeRequest = true
                } else {
                    completion(false)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        job?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // Only a plain-overload registration is restarted; an activity-scoped job stays cancelled.
        if (isGlobalScopeRequest) {
            setGlobalScopeJobKeys()
        }
    }

    interface Task {
        fun addOnCompleteListener(context: AppCompatActivity, completion: (isSuccessful: Boolean) -> Unit)
        fun addOnCompleteListener(completion: (isSuccessful: Boolean) -> Unit)
    }
}
