package reusage

import app.verification2.VerificationStep
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import prefetch2.PrefetchDataHolder

/**
 * Reuse of an earlier verification of the same person: the socket's "verification.reusage.profile"
 * data is kept in the prefetch holder, the steps whose inputs it already holds are dropped from the
 * flow, and its phone numbers and profile id go back to the host with the result.
 */
class ReUsageManager(private val prefetchDataHolder: PrefetchDataHolder) {

    /** Set when found reusage data arrives, until the navigation has restarted the flow for it once. */
    @Volatile
    private var restartPending = false

    val phoneNumbers: List<String>?
        get() = prefetchDataHolder.getReusageData()?.phoneNumber

    val profileId: String?
        get() = prefetchDataHolder.getReusageData()?.profileId

    fun updateReusage(reusageDataJson: ReusageData) {
        prefetchDataHolder.setReusageData(reusageDataJson)
        restartPending = reusageDataJson.found
    }

    /** True once after found reusage data arrived. */
    fun isReUsable(): Boolean = restartPending.also { restartPending = false }

    /** Drops the steps whose inputs the found reusage data already holds as done. */
    fun applyReusageData(verificationSteps: MutableList<VerificationStep>): List<VerificationStep> {
        val reusage = prefetchDataHolder.getReusageData()?.takeIf { it.found } ?: return verificationSteps
        val reused = reusage.inputs.filter { it.status == InputStatus.SUCCESS }.map { it.id }.toSet()
        verificationSteps.removeAll { it.inputId in reused }
        return verificationSteps
    }

    companion object {
        /** Whether the prefetch holder has found reusage data. */
        fun isReusageAvailable(prefetchDataHolder: PrefetchDataHolder): Boolean =
            prefetchDataHolder.getReusageData()?.found == true
    }
}
