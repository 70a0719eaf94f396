package mappers

import android.util.Base64
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.IdTokenResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import kotlinx.serialization.json.Json

/** The merchant that the token response's id token (a JWT) names: its claims, the token's middle part. */
internal object IdTokenMapper {
    fun map(response: NewAuthorizationTokenResponse, json: Json): IdTokenResponse {
        val claims = response.idToken.split('.')[1]
        val decoded = String(Base64.decode(claims, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
        return json.decodeFromString(IdTokenResponse.serializer(), decoded)
    }
}
