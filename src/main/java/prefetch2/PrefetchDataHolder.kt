/*
 * Keeps one in-memory copy of the data fetched before a verification starts, for other components
 * to read. Every field is volatile, so reads take no lock, while clear and most setters hold the
 * instance lock so that a reset and a store do not interleave field by field. Getters built on !!
 * require the matching setter to have run first, and the OrNull and has variants let callers check
 * beforehand. PrefetchDataSaver copies these fields into and out of a SavedStateHandle.
 */
package prefetch2

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.consent_data.ConsentDetails
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

class PrefetchDataHolder {
    @Volatile
    private var verificationFlow: VerificationFlow? = null

    @Volatile
    private var inputs: List<Input>? = null

    @Volatile
    private var webContainerConfigs: List<WebContainerConfig>? = null

    @Volatile
    private var sdkConfig: SdkConfig? = null

    @Volatile
    private var consentDetails: ConsentDetails? = null

    @Volatile
    private var prefetchedData: PrefetchedData? = null

    @Volatile
    private var screenName: String? = null

    @Volatile
    private var reusageData: ReusageData? = null

    @Volatile
    private var countries: List<Country>? = null

    /**
     * Never null: it starts as a default Config, clear resets it to a new default, and only
     * non-null values replace it.
     */
    @Volatile
    private var config: Config = Config()


    /**
     * Resets every field under the lock; config gets a fresh default instead of null, so the
     * fallback in getConfig still has a value.
     */
    fun clear() {
        synchronized(this) {
            this.verificationFlow = null
            this.inputs = null
            this.webContainerConfigs = null
            this.prefetchedData = null
            this.sdkConfig = null
            this.screenName = null
            this.reusageData = null
            this.consentDetails = null
            this.countries = null
            this.config = Config()
        }
    }

    /**
     * Throws if no verification flow has been set since construction or the last clear.
     */
    fun getAppearanceData() = getVerificationFlow().appearanceData

    /**
     * The config inside the prefetched data wins, and the separately stored config is used only
     * when prefetched data is absent or its config is null.
     */
    fun getConfig() = prefetchedData?.config ?: config

    fun getConsentDetails() = consentDetails

    fun getCountries() = countries

    /**
     * Throws if setInputs has not run since construction or the last clear.
     */
    fun getInputs() = inputs!!

    fun getScreenName() = screenName

    fun getPrefetchedData() = prefetchedData!!

    fun getPrefetchedDataOrNull() = prefetchedData

    /**
     * Requires prefetched data to be set, just as getPrefetchedData does.
     */
    fun getPrefetchedId() = getPrefetchedData().verificationId

    fun getReusageData() = reusageData

    fun getSdkConfig() = sdkConfig

    internal fun getVerificationFlow() = verificationFlow!!

    internal fun getVerificationFlowOrNull() = verificationFlow

    internal fun getWebContainerConfigs() = webContainerConfigs!!

    fun hasPrefetchedData() = prefetchedData != null

    fun hasVerificationFlow() = verificationFlow != null

    fun setConfig(config: Config?) {
        // A null argument is ignored, so the current config is kept and not cleared.
        if (config == null) return

        synchronized(this) {
            this.config = config
        }
    }


    fun setConsentDetails(consentDetails: ConsentDetails?) {
        synchronized(this) {
            this.consentDetails = consentDetails
        }
    }

    fun setCountries(countries: List<Country>?) { this.countries = countries }

    fun setInputs(initialInputs: List<Input>) {
        synchronized(this) {
            this.inputs = initialInputs
        }
    }

    fun setPrefetchedData(data: PrefetchedData) {
        synchronized(this) {
            this.prefetchedData = data
        }
    }

    fun setReusageData(reusageData: ReusageData) {
        synchronized(this) {
            this.reusageData = reusageData
        }
    }

    fun setScreenName(screenName: String) {
        synchronized(this) {
            this.screenName = screenName
        }
    }

    fun setSdkConfig(sdkConfig: SdkConfig) {
        synchronized(this) {
            this.sdkConfig = sdkConfig
        }
    }

    internal fun setVerificationFlow(verificationFlow: VerificationFlow) {
        synchronized(this) {
            this.verificationFlow = verificationFlow
        }
    }

    internal fun setWebContainerConfigs(webContainerConfig: List<WebContainerConfig>) {
        synchronized(this) {
            this.webContainerConfigs = webContainerConfig
        }
    }
}
