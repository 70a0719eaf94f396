/*
 * Holds the process-wide SDK singleton and its shared configuration. init checks the API key
 * through DranebexCoreManager, stores org details and options in companion fields, replaces the
 * instance and then starts setup in the background. The instance gets its providers from
 * KusServiceLocator using the application context, answers login checks from the stored tracking
 * token, and its override methods write the chosen assistant, brand or schedule into
 * dranebexOptions before passing the request to the chat provider. The URL helpers read orgName,
 * the options and kbTld, so they give real hosts only after init.
 */
package com.dranebex.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusNotInitializedException
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusPushRegistrationProvider
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DranebexCore private constructor(private val application: Application, internal val apiKey: String) {

    val context: Context
        get() {
            return application.applicationContext
        }

    /**
     * Needs at least one identifier. With no stored token, or an unverified one, the result is
     * Success(false). Otherwise both comparisons ignore case. For example, userId "A1" against a
     * stored "b2" gives false, but a matching email still makes the result true.
     */
    fun isLoggedIn(userEmail: String?=null, userId: String?=null): KusResult<Boolean>{
        if (userEmail == null && userId == null){
            return KusResult.Error(KusApplicationException("Provide at least one of email or externalId"))
        }
        val trackingToken = kusTrackingTokenRepository().getToken()
            ?: return KusResult.Success(false)

        if (!trackingToken.verified) {
            return KusResult.Success(false)
        } else if (trackingToken.verified) {
            var isLoggedIn = false

            // The id comparison sets the flag directly. The email check that follows can only
            // raise it to true, so a match on either identifier is enough.
            if (userId != null){
                isLoggedIn = trackingToken.externalId.equals(userId, true)
            }

            if (userEmail != null){
                if (trackingToken.email.equals(userEmail, true)){
                    isLoggedIn = true
                }
            }

            return KusResult.Success(isLoggedIn)
        }

        return KusResult.Success(false)
    }

    /**
     * Counts only an active network with Wi-Fi, cellular or Ethernet transport. A missing network,
     * missing capabilities or any other transport on its own gives false.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            application.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /**
     * Resolved through KusServiceLocator against the application context on every call, as are the
     * other provider accessors below.
     */
    fun kusChatProvider(): KusChatProvider {
        return KusServiceLocator.getChatProvider(this.context)
    }

    fun kusKbProvider(): KusKbProvider {
        return KusServiceLocator.getKBProvider(this.context)
    }

    fun kusPushRegistrationProvider(): KusPushRegistrationProvider {
        return KusServiceLocator.KusPushRegistrationProvider(this.context)
    }

    internal fun kusTrackingTokenRepository(): KusTrackingTokenRepository {
        return KusServiceLocator.provideTrackingTokenRepository(this.context)
    }

    /**
     * Delegates entirely to the chat provider. Companion fields such as orgName and
     * dranebexOptions are left as they are.
     */
    fun logOut() {
        kusChatProvider().logOut()
    }

    internal fun moshi(): Moshi {
        return KusServiceLocator.moshi
    }

    /**
     * When init received no options, a default set is built from the current host domain and log
     * level, then copied with the new assistant. The options are updated before the provider call,
     * so they keep the new assistant even if that call returns an error.
     */
    suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant>? {
        dranebexOptions = (dranebexOptions
            ?: DranebexCoreOptions.Builder(hostDomain(), logLevel = logLevel()).build())
            .copyWith(chatActiveAssistant = activeAssistant)
        return kusChatProvider().changeActiveAssistant(activeAssistant)
    }

    /**
     * Records the assistant as a KusActiveAssistant.WithId so the options match what the provider
     * is asked to use.
     */
    suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant> {
        dranebexOptions = (dranebexOptions
            ?: DranebexCoreOptions.Builder(hostDomain(), logLevel = logLevel()).build())
            .copyWith(chatActiveAssistant = KusActiveAssistant.WithId(assistantId))
        return kusChatProvider().overrideAssistant(assistantId)
    }

    /**
     * Same pattern as the assistant override, storing the brand id in the options.
     */
    suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting> {
        dranebexOptions = (dranebexOptions
            ?: DranebexCoreOptions.Builder(hostDomain(), logLevel = logLevel()).build())
            .copyWith(chatBrandId = brandId)
        return kusChatProvider().overrideBrand(brandId)
    }

    /**
     * Same pattern, storing the business schedule id before delegating.
     */
    suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule> {
        dranebexOptions = (dranebexOptions
            ?: DranebexCoreOptions.Builder(hostDomain(), logLevel = logLevel()).build())
            .copyWith(chatBusinessScheduleId = scheduleId)
        return kusChatProvider().overrideBusinessSchedule(scheduleId)
    }

    /**
     * Updates the options alone, without contacting the chat provider.
     */
    internal fun updateCoreOptions(chatActiveAssistant: KusActiveAssistant) {
        dranebexOptions = (dranebexOptions
            ?: DranebexCoreOptions.Builder(hostDomain(), logLevel = logLevel()).build())
            .copyWith(chatActiveAssistant = chatActiveAssistant)
    }

    companion object {

        @Volatile
        internal var orgId: String? = null
            get() = field

        @Volatile
        internal var orgName: String? = null
            private set

        /**
         * Stays null until init receives options or one of the override methods builds a default
         * set.
         */
        @Volatile
        internal var dranebexOptions: DranebexCoreOptions? = null
            get() = field

        /**
         * Defaults to "help"; init sets it again from the pod name in the key.
         */
        @Volatile
        internal var kbTld: String = "help"
            private set
            get() = field

        @Volatile
        private var INSTANCE: DranebexCore? = null

        private val job: CompletableJob =
            Job()

        /**
         * Background scope on the default dispatcher that runs DranebexCoreManager.setup after
         * init.
         */
        private val scope: CoroutineScope =
            CoroutineScope(
                Dispatchers.Default +
                        job)

        private var mainDispatcher: CoroutineDispatcher = Dispatchers.Main

        val instance: DranebexCore
            get() {
                return INSTANCE
                    ?: throw KusNotInitializedException("Dranebex is not initialized")
            }

        internal fun baseUrl(): String {
            return "https://$orgName.api.${hostDomain()}"
        }

        internal fun hostDomain(): String {
            return dranebexOptions?.hostDomain ?: "kustomerapp.com"
        }

        fun kbBaseUrl(domain: String?): String {
            return "https://${domain ?: orgName}.${DranebexCoreManager.kbHostDomain()}.$kbTld"
        }

        /**
         * Uses level 2 when no options are set or they carry no level.
         */
        fun logLevel(): Int {
            return dranebexOptions?.logLevel ?: 2
        }

        /**
         * The options are stored first, so they are replaced even when key verification then
         * throws AssertionError. In that case orgId, orgName and the instance stay unchanged.
         * Calling init again replaces the options, including with null, clears the locator and
         * creates a new instance.
         */
        @Throws(AssertionError::class)
        fun init(
            application: Application,
            apiKey: String,
            dranebexCoreOptions: DranebexCoreOptions? = null,
        ): KusResult<Boolean> {
            dranebexOptions = dranebexCoreOptions
            KusLog.kusLogInfo("Initialising Dranebex SDK")
            val orgInfo = DranebexCoreManager.verifyApiKeyAndGetOrgInfo(apiKey)
            orgId = orgInfo.orgId
            orgName = orgInfo.orgName
            // Orgs on the "prod2" pod use the "support" knowledge base top-level domain
            kbTld = if (orgInfo.podName == "prod2") "support" else "help"

            // Must be assigned before setup is launched, because setup reads
            // DranebexCore.instance.
            KusServiceLocator.clear()
            INSTANCE =
                DranebexCore(
                    application,
                    apiKey,
                )
            // Setup is launched and not awaited. Success(true) means the key was accepted, not
            // that the chat provider is ready, and any failure in setup does not reach the caller.
            scope.launch {
                DranebexCoreManager.setup()
            }
            return KusResult.Success(true)
        }
    }
}
