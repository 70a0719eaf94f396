/*
 * Reports verification activity lifecycle to subclasses: one created event per real launch and a
 * finished event when the activity finishes, ignoring recreation caused by configuration changes.
 * Pause records whether the activity is changing configuration, and the next create reads and
 * clears that flag.
 */
package app.verification.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity

abstract class VerificationActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    abstract fun onVerificationActivityCreated()
    abstract fun onVerificationFinished()

    /**
     * Written on pause and read then reset on the next create of a verification activity.
     */
    private var wasChangingConfigurations = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if(activity is VerificationActivity) {
            // On rotation, pause sets the flag to true, so the recreated activity's create skips
            // the callback and resets the flag.
            if(!wasChangingConfigurations)
                onVerificationActivityCreated()
            wasChangingConfigurations = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if(activity is VerificationActivity) {
            // Checked at pause, so the finished event fires before stop and destroy.
            if(activity.isFinishing)
                onVerificationFinished()
            wasChangingConfigurations = activity.isChangingConfigurations
        }
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
