/*
 * Turns the flow's verificationSteps into the document groups of the document step, keeping the
 * order of groups and of names within each group. A built-in name creates a fresh default
 * document. Any other name is decoded from customDocumentConfig with the given Json. A missing
 * entry or a decoding failure drops that name, so a group may end up empty. A custom document's
 * hint URLs hold the front image first, then the back image only when one exists, so a front-only
 * document gets one URL.
 */
package app.mapping

import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse
import kotlinx.serialization.json.Json

/**
 * The flow's document groups: each inner list of verificationSteps names the documents that one
 * group accepts ("passport", "national-id", "driving-license", "proof-of-residency", or a custom
 * document's type, looked up in customDocumentConfig by that type). Unknown names are left out.
 */
internal fun VerificationFlowResponse.toDocumentGroups(json: Json): List<List<Document>> =
    verificationSteps.orEmpty().map { group ->
        group.mapNotNull { name ->
            when (name) {
                // The four built-in names each create a new instance, so two groups that both name
                // a passport hold separate objects.
                Passport.DOCUMENT_ID -> Passport()
                NationalId.DOCUMENT_ID -> NationalId()
                DrivingLicense.DOCUMENT_ID -> DrivingLicense()
                ProofOfResidency.DOCUMENT_ID -> ProofOfResidency()
                else -> customDocumentConfig?.get(name)?.let { element ->
                    runCatching { json.decodeFromJsonElement(CustomDocumentResponse.serializer(), element) }.getOrNull()
                }?.let { custom ->
                    CustomDoc(
                        id = custom.id,
                        name = custom.name,
                        description = custom.description,
                        skippable = custom.skippable,
                        hintImageUrls = listOfNotNull(custom.hintImages.front.publicUrl, custom.hintImages.back?.publicUrl),
                        pages = custom.pages,
                        isSingleFile = custom.singleFile
                    )
                }
            }
        }
    }
