package navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A [DefaultLifecycleObserver] that triggers a callback each time the observed
 * [LifecycleOwner] is resumed.
 */
internal class LifecycleResumeObserver(
    private val onReadyToNavigateFromIncodeSdk: () -> Unit,
) : DefaultLifecycleObserver {

    /**
     * This runs on every resume, not only the first, so the callback must tolerate repeated calls.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onReadyToNavigateFromIncodeSdk()
    }
}
