/*
 * Declares core shared accessors: URL handling, the prefetched data holder, device details, the
 * JSON parser and the countries repository, the last two types being what
 * VerificationFragmentFactory takes.
 */
package metamap.sdk.di

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.core.utils.device_info.DeviceDetails
import kotlinx.serialization.json.Json
import prefetch2.PrefetchDataHolder
import repo.CountriesRepo

/**
 * urlManager is a UrlManager, not the ApiRequestManager exposed by NetworkComponent.
 */
internal interface CoreComponent {
    val urlManager: UrlManager
    val prefetchDataHolder: PrefetchDataHolder
    val deviceInfo: DeviceDetails
    val parser: Json
    val countriesRepo: CountriesRepo
}
