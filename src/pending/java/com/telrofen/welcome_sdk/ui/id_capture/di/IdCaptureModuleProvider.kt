package com.telrofen.welcome_sdk.ui.id_capture.di

import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureVersionGate
import koin.module.a_2
import k60.b

object IdCaptureModuleProvider {
    // An empty module stands in when the camera dependency is not on the classpath
    fun optionalIdCaptureModule(): a_2 =
        if (IdCaptureVersionGate.doesCameraDependencyExist()) {
            // Reached only when the camera dependency exists, so idCaptureModule never runs
            // without it.
            idCaptureModule()
        } else {
            b { }
        }
}
