/*
 * Wraps the consent text of the video agreement into a VideoKYCStep; toVerificationSteps appends
 * it last, and only when high-accuracy location validation is on.
 */
package app.mapping

import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.common.models.socket.response.join_room.VideoAgreementData

internal fun VideoAgreementData.toVideoKycStep(): VideoKYCStep {

    return VideoKYCStep(
        consentData = VideoKycFlowData(
            consentText = videoConsentText
        )
    )
}
