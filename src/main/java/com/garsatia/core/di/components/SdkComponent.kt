/*
 * Builds the injector for a GarsatiaSDK instance. It binds the given Application and API key
 * through the generated Dagger factory.
 */
package com.garsatia.core.di.components

import android.app.Application
import com.garsatia.core.GarsatiaSDK

/**
 * Dependency Injection SDK component
 */
interface SdkComponent {
    fun inject(app: GarsatiaSDK)

    interface Factory {
        fun create(application: Application, apiKey: String): SdkComponent
    }

    companion object {
        fun create(application: Application, apiKey: String): SdkComponent =
            DaggerSdkComponent.factory().create(application, apiKey)
    }
}
