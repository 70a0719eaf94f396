package com.fenrevik.customer.common.geocoder

import android.location.Geocoder

/**
 * The app's single Geocoder (made in toolsModule with the device locale), injected where
 * addresses are looked up.
 */
class GeocodeData(val geocoder: Geocoder)
