/*
 * As activity lifecycle callbacks, it sets a flag on each resume of a KusMainActivity and clears
 * it on that activity's pause. It ignores every other activity and every other callback.
 */
package com.dranebex.ui.utils.helpers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dranebex.ui.activities.KusMainActivity

/**
 * Follows the app's activities to tell whether the chat's KusMainActivity is on screen (between
 * its resume and its pause).
 */
internal class KusApplicationLifecycleHelper : Application.ActivityLifecycleCallbacks {

    /**
     * Volatile so that reads made off the thread that runs the callbacks see the latest write;
     * only this class can set it.
     */
    @Volatile
    var isKusMainActivityVisible: Boolean = false
        private set

    override fun onActivityResumed(activity: Activity) {
        if (activity is KusMainActivity) isKusMainActivityVisible = true
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is KusMainActivity) isKusMainActivityVisible = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
