package metamap.sdk.di

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.core.utils.device_info.DeviceInfo
import json.JsonCodec
import prefetch2.PrefetchDataHolder
import repository.CountriesRepo

/**
 * requestManager returns a UrlManager, not the ApiRequestManager exposed by NetworkComponent.
 */
interface CoreComponent {
    fun requestManager(): UrlManager
    fun prefetchDataHolder(): PrefetchDataHolder
    fun deviceInfo(): DeviceInfo
    fun jsonCodec(): JsonCodec
    fun countriesRepo(): CountriesRepo
}
