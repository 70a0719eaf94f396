/*
 * Runs the inner screen-change handling only while the capture activity is started, launching it
 * again each time the activity returns to that state.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

class HandleScreenChanges(private val activity: IdCaptureActivity) {

    suspend fun handleScreenChanges(scope: CoroutineScope) {
        // Suspends until the activity is destroyed; the block is cancelled when the activity stops
        // and started afresh on each start.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            HandleScreenChangesInner(activity).invoke(this)
        }
    }
}
