package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ScreenName
import u30.d_2

class IdCaptureFilterCollector<T>(
    private val downstream: d_2<T>,
    /**
     * The activity is required to get access to [IdCaptureActivity.screenName].
     */
    private val activity: IdCaptureActivity,
) : d_2<T> {
    override suspend fun emit(value: T) {
        val screenName = value as ScreenName
        if (activity.screenName != ScreenName.UNUSED) {
            downstream.emit(value)
        }
    }
}
