/*
 * Forwards each emitted screen name to the downstream collector unless it is ScreenName.UNUSED.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ScreenName
import kotlinx.coroutines.flow.FlowCollector

class IdCaptureFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    /**
     * The activity is required to get access to [IdCaptureActivity.screenName].
     */
    private val activity: IdCaptureActivity,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked for generic T, so a value that is not a ScreenName throws
        // ClassCastException.
        val screenName = value as ScreenName
        if (screenName != ScreenName.UNUSED) {
            downstream.emit(value)
        }
    }
}
