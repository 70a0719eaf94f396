/*
 * Mirrors PrefetchDataHolder fields into an Android SavedStateHandle and back, so the prefetched
 * data survives a recreated screen or process. restoreState works key by key: if a key is missing,
 * the handle is seeded from the holder, and if the key is present, the holder is refilled from the
 * handle. saveState and savePrefetchData only write to the handle. The holder's getters for
 * prefetched data, verification flow, inputs and web container configs throw when unset, so
 * saveState needs all four, and restoreState needs each one whose key is still missing.
 */
package prefetch2

import androidx.lifecycle.SavedStateHandle
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

class PrefetchDataSaver {
    fun restoreState(prefetchDataHolder: PrefetchDataHolder, savedStateHandle: SavedStateHandle) {
        // On the first call with this handle the key is seeded from the holder; later calls copy
        // the stored value into the holder, and a stored null leaves the holder unchanged.
        if (!savedStateHandle.contains(ARG_DATA_PREFETCH)) savedStateHandle.set(
            ARG_DATA_PREFETCH,
            prefetchDataHolder.getPrefetchedData()
        )
        else savedStateHandle.get<PrefetchedData>(ARG_DATA_PREFETCH)?.let {
            prefetchDataHolder.setPrefetchedData(it)
        }

        if (!savedStateHandle.contains(ARG_VERIFICATION_FLOW)) savedStateHandle.set(
            ARG_VERIFICATION_FLOW,
            prefetchDataHolder.getVerificationFlow()
        )
        else savedStateHandle.get<VerificationFlow>(ARG_VERIFICATION_FLOW)?.let {
            // Unlike the other keys, a flow already in the holder is kept, and the stored flow
            // only fills a holder that has none.
            if (!prefetchDataHolder.hasVerificationFlow()) prefetchDataHolder.setVerificationFlow(it)
        }

        if (!savedStateHandle.contains(ARG_INPUTS)) savedStateHandle.set(
            ARG_INPUTS,
            prefetchDataHolder.getInputs()
        )
        else savedStateHandle.get<List<Input>>(ARG_INPUTS)?.let {
            prefetchDataHolder.setInputs(it)
        }

        if (!savedStateHandle.contains(ARG_WEB_CONTAINER_CONFIG)) savedStateHandle.set(
            ARG_WEB_CONTAINER_CONFIG,
            prefetchDataHolder.getWebContainerConfigs()
        )
        else savedStateHandle.get<List<WebContainerConfig>>(ARG_WEB_CONTAINER_CONFIG)?.let {
            prefetchDataHolder.setWebContainerConfigs(it)
        }

        // Countries are copied back even when the stored value is null, which then clears the
        // holder's list.
        if (!savedStateHandle.contains(ARG_COUNTRIES)) savedStateHandle.set(ARG_COUNTRIES, prefetchDataHolder.getCountries())
        else prefetchDataHolder.setCountries(savedStateHandle.get(ARG_COUNTRIES))

        if (!savedStateHandle.contains(ARG_SDK_CONFIG)) savedStateHandle.set(
            ARG_SDK_CONFIG,
            prefetchDataHolder.getSdkConfig()
        )
        else savedStateHandle.get<SdkConfig>(ARG_SDK_CONFIG)?.let {
            prefetchDataHolder.setSdkConfig(it)
        }

        // As with countries, the stored consent details are written to the holder even when null.
        if (!savedStateHandle.contains(ARG_CONSENT_DATA)) savedStateHandle.set(
            ARG_CONSENT_DATA,
            prefetchDataHolder.getConsentDetails()
        )
        else prefetchDataHolder.setConsentDetails(savedStateHandle.get(ARG_CONSENT_DATA))

        if (!savedStateHandle.contains(ARG_RE_USAGE_DATA)) savedStateHandle.set(
            ARG_RE_USAGE_DATA,
            prefetchDataHolder.getReusageData()
        )
        else savedStateHandle.get<ReusageData>(ARG_RE_USAGE_DATA)?.let {
            prefetchDataHolder.setReusageData(it)
        }
    }

    /**
     * Overwrites six keys and leaves countries and consent details with whatever the handle
     * already holds.
     */
    fun saveState(prefetchDataHolder: PrefetchDataHolder, savedStateHandle: SavedStateHandle) {
        savedStateHandle.set(ARG_DATA_PREFETCH, prefetchDataHolder.getPrefetchedData())
        savedStateHandle.set(ARG_VERIFICATION_FLOW, prefetchDataHolder.getVerificationFlow())
        savedStateHandle.set(ARG_INPUTS, prefetchDataHolder.getInputs())
        savedStateHandle.set(ARG_WEB_CONTAINER_CONFIG, prefetchDataHolder.getWebContainerConfigs())
        savedStateHandle.set(ARG_SDK_CONFIG, prefetchDataHolder.getSdkConfig())
        savedStateHandle.set(ARG_RE_USAGE_DATA, prefetchDataHolder.getReusageData())
    }

    /**
     * Writes only the prefetched data key and leaves the other seven entries untouched.
     */
    fun savePrefetchData(prefetchDataHolder: PrefetchDataHolder, savedStateHandle: SavedStateHandle) {
        savedStateHandle.set(ARG_DATA_PREFETCH, prefetchDataHolder.getPrefetchedData())
    }

    /**
     * Restore and both save paths read and write the same handle entries, so each key must stay
     * identical across them.
     */
    companion object {
        private const val ARG_DATA_PREFETCH = "ARG_DATA_PREFETCH"
        private const val ARG_VERIFICATION_FLOW = "ARG_VERIFICATION_FLOW"
        private const val ARG_INPUTS = "ARG_INPUTS"
        private const val ARG_WEB_CONTAINER_CONFIG = "ARG_WEB_CONTAINER_CONFIG"
        private const val ARG_COUNTRIES = "ARG_COUNTRIES"
        private const val ARG_SDK_CONFIG = "ARG_SDK_CONFIG"
        private const val ARG_CONSENT_DATA = "ARG_CONSENT_DATA"
        private const val ARG_RE_USAGE_DATA = "ARG_RE_USAGE_DATA"
    }
}
