/*
 * Keeps a list of activities from creation until destruction and can finish the ones still open in
 * one call. onActivityCreated adds to the list and onActivityDestroyed removes from it. The
 * tracker learns of activities only through these callbacks.
 */
package com.telrofen.welcome_sdk.analytics

import android.app.Activity
import android.os.Bundle

internal class ActivityStackTracker : ActivityLifecycleListener() {

    private val activities = mutableListOf<Activity>()

    fun finishAll(): Boolean {
        var hasFinishedActivities = false
        val hasActivitiesOpened = activities.isNotEmpty()

        if (hasActivitiesOpened) {
            // Iterating over a copy keeps the loop stable if the list changes while activities are
            // being finished.
            activities.toList().forEach { activity ->
                if (!activity.isFinishing) {
                    activity.finish()
                    hasFinishedActivities = true
                }
            }

            activities.clear()
        }

        // False when no activity was tracked or every tracked one was already finishing.
        return hasFinishedActivities
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)

        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)

        activities.remove(activity)
    }
}
