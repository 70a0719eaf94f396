package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ScreenName
import u30.c_2
import u30.d_2

class IdCaptureFilterFlow(
    private val flow: c_2<ScreenName>,
    /**
     * The activity is required to get access to [IdCaptureActivity.screenName].
     */
    private val activity: IdCaptureActivity,
) : c_2<ScreenName> {
    override suspend fun collect(collector: d_2<ScreenName>) {
        flow.collect(IdCaptureFilterCollector(collector, activity))
    }
}
