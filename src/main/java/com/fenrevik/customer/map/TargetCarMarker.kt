/*
 * Car marker that keeps one Marker in both marker and markerCopy and passes the round-corner flag
 * to its base class.
 */
package com.fenrevik.customer.map

import com.google.android.gms.maps.model.Marker
import com.fenrevik.customer.managers.GoogleMapAnimator

class TargetCarMarker : GoogleMapAnimator.BaseTargetCarMarker {
    override val marker: Marker?

    constructor(marker: Marker?, isRoundCorner: Boolean = false) : super(isRoundCorner) {
        this.marker = marker
        markerCopy = marker
    }

    /**
     * This null initializer runs before the constructor body, so the constructor's assignment is
     * the value that remains.
     */
    override var markerCopy: Marker? = null

}
