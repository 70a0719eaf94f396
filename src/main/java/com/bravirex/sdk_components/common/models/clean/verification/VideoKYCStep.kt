/*
 * Verification step for the video-agreement input id that wraps VideoKycFlowData and parcels
 * nothing except that data.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable
import app.verification2.VerificationStep
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData

internal class VideoKYCStep(
    val consentData: VideoKycFlowData
) : VerificationStep(InputIdType.VIDEO_AGREEMENT.inputId),
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parcel layout is exactly the wrapped data's layout, so createFromParcel can hand the
        // Parcel straight to VideoKycFlowData.CREATOR.
        consentData.writeToParcel(out, flags)
    }

    class VideoKYCStepCreator : Parcelable.Creator<VideoKYCStep> {
        override fun createFromParcel(`in`: Parcel): VideoKYCStep {
            return VideoKYCStep(
                VideoKycFlowData.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<VideoKYCStep?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoKYCStep> = VideoKYCStepCreator()
    }
}
