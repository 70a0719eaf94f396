/*
 * Supplies the core utilities of the dependency graph by implementing CoreComponent: a JSON
 * parser, a URL manager, device details and a countries repository. Each is created lazily on
 * first read and then reused. The PrefetchDataHolder passed in is exposed as is and shared by
 * urlManager and countriesRepo.
 */
package com.bravirex.sdk_components.di

import android.app.Application

import metamap.sdk.di.CoreComponent

import prefetch2.PrefetchDataHolder

import repo.CountriesRepo

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.core.utils.device_info.DeviceDetails
import kotlinx.serialization.json.Json

internal class ToolsModuleImpl(
    private val application: Application,
    override val prefetchDataHolder: PrefetchDataHolder
) : CoreComponent {

    // Shared JSON parser, built with two builder flags switched on.
    override val parser by lazy {
        // With these flags, unknown JSON keys are skipped instead of failing decoding, and loosely
        // quoted input is accepted.
        Json {
            isLenient = true
            ignoreUnknownKeys = true
        }
    }
    override val urlManager by lazy {
        UrlManager(prefetchDataHolder)
    }
    override val deviceInfo by lazy {
        DeviceDetails(application)
    }

    override val countriesRepo by lazy {
        CountriesRepo(application, prefetchDataHolder)
    }

}
