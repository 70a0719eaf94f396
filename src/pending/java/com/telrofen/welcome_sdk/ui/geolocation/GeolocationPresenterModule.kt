/*
 * Holds the GeolocationContract.View passed in and returns that same instance from mView and
 * provideGeolocationView.
 */
package com.telrofen.welcome_sdk.ui.geolocation

class GeolocationPresenterModule(private val view: GeolocationContract.View) {

    val mView: GeolocationContract.View
        get() {
            return view
        }

    fun provideGeolocationView(): GeolocationContract.View {
        return view
    }
}
