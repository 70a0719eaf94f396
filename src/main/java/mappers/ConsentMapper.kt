package mappers

import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse

/** The additional consents that a new verification asks for; missing fields become empty or false. */
internal object ConsentMapper {
    fun map(response: CreateVerificationResponse): List<ConsentData> =
        response.additionalConsents.map {
            ConsentData(
                country = it.country.orEmpty(),
                documents = it.documents.orEmpty(),
                isConsentSigned = it.isConsentSigned ?: false,
                stepId = it.stepId.orEmpty()
            )
        }
}
