package verification

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData

/**
 * State of the SDK's start (the prefetch screen): loading, the verification created (with the
 * voice liveness id that its creation may carry), the flow received over the socket, or an error.
 */
internal sealed class VerificationResult {
    object Loading : VerificationResult()

    data class Success(val prefetchedData: PrefetchedData, val runtimeData: String?) : VerificationResult()

    object Done : VerificationResult()

    data class Error(val error: MediaVerificationError) : VerificationResult()
}
