/*
 * Extension helpers that read the steps of a VerificationFlow: one finds the biometry type id of
 * the first biometry upload step, the other collects each document step's acceptable documents.
 */
package app.verification2

import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow

internal fun VerificationFlow.getBiometryTypeId(): String {
    // Only the first BiometryUpload counts; later biometry steps are ignored.
    val firstBiometryStep = verificationSteps.firstOrNull { it is BiometryUpload } as? BiometryUpload
    // Falls back to BiometryType.NONE's id when the flow has no biometry step or that step has no
    // type.
    return firstBiometryStep?.biometryType?.id ?: BiometryType.NONE.id
}

internal fun VerificationFlow.getDocumentGroups(): List<List<Document>> {
    // Keeps step order, so group i holds the documents accepted by the i-th document step.
    val documentVerificationSteps = verificationSteps.filterIsInstance<DocumentVerificationStep>()

    return documentVerificationSteps.map { step ->
        step.acceptableDocuments
    }
}
