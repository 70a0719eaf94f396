/*
 * Wraps location-intelligence flow data as a verification step tied to the geolocation input id,
 * and makes it Parcelable. Writing hands the Parcel straight to the wrapped data, and the creator
 * rebuilds the step by reading that same data back, so the two sides share one layout.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable
import app.verification2.VerificationStep

class LocationIntelligenceStep(
    val verificationFDLocationIntelligence: LocationIntelligenceFlowData
) : VerificationStep(InputIdType.GEOLOCATION_DATA.inputId),
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        verificationFDLocationIntelligence.writeToParcel(out, flags)
    }

    class LocationIntelligenceStepCreator : Parcelable.Creator<LocationIntelligenceStep> {
        override fun createFromParcel(`in`: Parcel): LocationIntelligenceStep {
            return LocationIntelligenceStep(
                LocationIntelligenceFlowData.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<LocationIntelligenceStep?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationIntelligenceStep> = LocationIntelligenceStepCreator()
    }
}
