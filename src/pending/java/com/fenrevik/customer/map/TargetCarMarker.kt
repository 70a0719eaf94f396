package com.fenrevik.customer.map

import com.google.android.gms.maps.model.Marker
import com.fenrevik.customer.managers.GoogleMapAnimator

class TargetCarMarker : GoogleMapAnimator.BaseTargetCarMarker {
    private val marker: Marker?

    constructor(marker: Marker?, isRoundCorner: Boolean = false) : super(isRoundCorner) {
        this.marker = marker
        // Holds the same reference as marker, not a duplicate.
        markerCopy = getMarker()
    }

    override fun getMarker(): Marker? {
        return marker
    }

    private var markerCopy: Marker?

    override fun getMarkerCopy(): Marker? {
        return markerCopy
    }

    override fun setMarkerCopy(markerCopy: Marker?) {
        this.markerCopy = markerCopy
    }

}
