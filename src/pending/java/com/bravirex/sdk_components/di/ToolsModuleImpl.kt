package com.bravirex.sdk_components.di

import android.app.Application

import metamap.sdk.di.CoreComponent

import prefetch2.PrefetchDataHolder

import repo.CountriesRepo

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.core.utils.device_info.DeviceInfo

/**
 * The prefetch holder is supplied by the caller, not built here, so urlManager and every reader of
 * this property use the caller's instance.
 */
internal class ToolsModuleImpl(
    private val application: Application,
    override val prefetchDataHolder: PrefetchDataHolder
) : CoreComponent {

    // Shared JSON parser, built with two builder flags switched on.
    override val parser by lazy {
        j40.b {
            i(true)
            h(true)
        }
    }
    override val urlManager by lazy {
        UrlManager(prefetchDataHolder)
    }
    override val commonInfo by lazy {
        DeviceInfo(application)
    }

    override val countriesRepo by lazy {
        CountriesRepo(application)
    }

}
