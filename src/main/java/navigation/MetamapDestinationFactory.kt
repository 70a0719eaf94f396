package navigation

import app.verification2.VerificationStep
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep

/**
 * A factory for creating [MetamapDestination] instances.
 */
internal interface MetamapDestinationFactory {

    /**
     * Creates a destination for a document verification step.
     *
     * @param step The document verification step configuration.
     * @param countries The available countries, if any.
     * @return A [MetamapDestination] for the document step.
     */
    fun destinationForDocument(
        step: DocumentVerificationStep,
        countries: List<Country>?,
    ): MetamapDestination

    /**
     * Creates a destination for the given progress state.
     *
     * @return A [MetamapDestination] for the progress state.
     */
    fun destinationForProgress(value: Boolean): MetamapDestination

    /**
     * Creates a destination for an error.
     *
     * @param error The [InputError], if any.
     * @return A [MetamapDestination] for the error, or `null`.
     */
    fun destinationForError(error: InputError?): MetamapDestination?

    /**
     * Creates the destination for a completed verification.
     *
     * @return A [MetamapDestination] for the completion.
     */
    fun destinationForCompletion(): MetamapDestination

    /**
     * Creates a destination for an arbitrary verification step.
     *
     * @param step The [VerificationStep] to navigate to.
     * @param countries The available countries, if any.
     * @return A [MetamapDestination] corresponding to the given step.
     */
    fun destinationForStep(
        step: VerificationStep,
        countries: List<Country>?,
    ): MetamapDestination
}
