/*
 * Registers the SDK's core services in a Koin module: single bindings are built once and cached,
 * and factory bindings are rebuilt on every request. Several bindings read values from the
 * IncodeWelcome singleton, so resolving them relies on IncodeWelcome.getInstance().
 */
package com.telrofen.welcome_sdk.di

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.IntentLauncher
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.utils.ConnectivityChecker
import com.telrofen.welcome_sdk.commons.utils.DeviceEnvironmentChecker
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.commons.utils.LocaleUtils
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.f_2
import org.koin.dsl.module
import q50.a_2
import r30.d0_2
import r30.v1_2

/**
 * This custom getter runs module { } on each access, so every read returns a new Module object.
 */
val incodeCoreModule
    get() = module {
        factory { IntentLauncher(get()) }
        single { PermissionManager(get()) }
        single { DeviceEnvironmentChecker(get(), get()) }
        factory { ConnectivityChecker(get()) }
        factory { get<Context>().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager }
        single { IncodeWelcome.getInstance() }
        // Repositories are read from IncodeWelcome once, at first resolution, then cached. The
        // internalConfig and videoStreamingManager factories below re-read their values on every
        // request.
        single { get<IncodeWelcome>().incodeWelcomeRepositoryComponent.incodeRepository }
        single { get<IncodeWelcome>().delayedOnboardingRepositoryComponent.delayedOnboardingRepository }
        single { DelayedOnboardingHandler.create() }
        factory { get<IncodeWelcome>().internalConfig }
        single { ScreenNameHolder() }
        factory { get<IncodeWelcome>().videoStreamingManager }
        factory { OpenTokBinder(get<IncodeWelcome>(), get<VideoStreamingManager>()) }
        factory { EventUtilsWrapper(get(), get(), get()) }

        // Callers must request d0_2 with this same qualifier to get this instance.
        single<d0_2>(CoreModuleQualifer.coreQualifier()) {
            f_2.a(v1_2.b(null, 1, null))
        }
        single { PhoneNumberUtil.createInstance(a_2.a(this).applicationContext) }
        // The locale is computed once, at first resolution, and the cached result is reused
        // afterwards.
        single { LocaleUtils.currentLocale(a_2.a(this).applicationContext) }
    }
