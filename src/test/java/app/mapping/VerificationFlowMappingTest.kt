/*
 * Maps a join-room VerificationFlowResponse to an ordered list of verification steps. Document
 * groups come first, one step per inner list of verificationSteps. After them come the steps
 * derived from the verification patterns: biometry, SMS, email, then consent. The same Json
 * instance is passed to the mapper so it can decode the custom document config, keyed by document
 * type.
 */
package app.mapping

import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationPatternsResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The join-room flow as the SDK turns it into its steps. */
class VerificationFlowMappingTest {

    /**
     * Unknown keys are ignored, so custom config fields that the model does not declare do not
     * make decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun flowStepsFollowThePatternsInTheirFixedOrder() {
        // The config is keyed by "my-doc", the type named in the second document group.
        val customConfig = json.parseToJsonElement(
            """{"my-doc": {"isSkippable": true, "example": {"front": {"publicUrl": "https://x/front.png"}},
               "pages": 1, "isSingleFile": true, "name": "Payslip", "description": "A payslip", "type": "my-doc"}}"""
        ).jsonObject
        // The tag can-skip-document-verification is what makes the first document group omittable.
        val response = VerificationFlowResponse(
            verificationSteps = listOf(listOf("passport", "national-id"), listOf("my-doc")),
            verificationPatternsResponse = VerificationPatternsResponse(
                electronicSignatureDocumentValidation = false,
                biometrics = "voice+liveness",
                phoneOwnershipValidation = "sms_not_needed+optional",
                emailOwnershipValidation = "optional",
                brazilCreditCheck = false,
                colombianCreditCheck = true
            ),
            customDocumentConfig = customConfig,
            tags = listOf("can-skip-document-verification")
        )

        // The Json instance is needed to decode customDocumentConfig into a CustomDoc.
        val steps = response.toVerificationSteps(json)

        val documents = steps.filterIsInstance<DocumentVerificationStep>()
        // A group number is the inner list's position in verificationSteps, here 0 and 1.
        assertEquals(listOf(0, 1), documents.map { it.group })
        // Acceptable documents keep the order in which they are listed in the group.
        assertTrue(documents[0].acceptableDocuments[0] is Passport)
        assertTrue(documents[0].acceptableDocuments[1] is NationalId)
        assertTrue(documents[0].isMeritBlockOmitable)
        assertEquals("document-photo", documents[0].inputId)
        // A custom document group is never skippable, whatever the tags say.
        assertEquals("Payslip", (documents[1].acceptableDocuments.single() as CustomDoc).name)
        assertFalse(documents[1].isMeritBlockOmitable)
        // Standard documents use the document-photo input, while a custom document uses
        // custom-document-photo.
        assertEquals("custom-document-photo", documents[1].inputId)

        // Two document groups give two leading steps, so dropping two leaves only the
        // pattern-derived steps.
        val rest = steps.drop(2)
        // The single biometrics value "voice+liveness" expands into two uploads, VOICE_LIVENESS
        // first and then SELFIE_VIDEO.
        assertEquals(
            listOf(BiometryType.VOICE_LIVENESS, BiometryType.SELFIE_VIDEO),
            rest.take(2).map { (it as BiometryUpload).biometryType }
        )
        // "sms_not_needed+optional" sets both flags on the one SMS step.
        val sms = rest[2] as SmsUpload
        assertTrue(sms.optional)
        assertTrue(sms.skipOTPSMS)
        assertTrue((rest[3] as EmailVerification).optional)
        // Only the Brazilian check marks the consent step; the Colombian one alone adds it unmarked.
        assertFalse((rest[4] as ConsentVerificationStep).consented)
        // The five steps are two biometry uploads plus SMS, email and consent. The electronic
        // signature pattern, set to false, adds no step.
        assertEquals(5, rest.size)
    }
}
