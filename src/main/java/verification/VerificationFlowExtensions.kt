package verification

import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow

/** The flow's biometric method id ("none" without a biometric step; voice+liveness when it has a voice step). */
internal val VerificationFlow.biometryTypeId: String
    get() {
        val types = verificationSteps.filterIsInstance<BiometryUpload>().map { it.biometryType }
        return when {
            BiometryType.VOICE_LIVENESS in types -> BiometryType.VOICE_LIVENESS.id
            else -> (types.firstOrNull() ?: BiometryType.NONE).id
        }
    }

/** The documents that each document step of the flow accepts, in step order. */
internal fun VerificationFlow.getDocumentGroups(): List<List<Document>> =
    verificationSteps.filterIsInstance<DocumentVerificationStep>().map { it.acceptableDocuments }
