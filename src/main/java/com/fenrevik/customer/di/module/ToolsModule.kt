/*
 * Declares singletons that need the Android context: a GeocodeData and a SecurityTools.
 */
package com.fenrevik.customer.di.module

import android.location.Geocoder
import com.fenrevik.customer.common.SecurityTools
import com.fenrevik.customer.common.geocoder.GeocodeData
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

internal val toolsModule = module {
    // The locale is read once, when this singleton is built.
    single { GeocodeData(Geocoder(androidContext(), Locale.getDefault())) }

    single { SecurityTools(androidContext()) }
}
