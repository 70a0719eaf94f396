/*
 * Wraps a screen-name flow so that its collectors never receive ScreenName.UNUSED.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ScreenName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IdCaptureFilterFlow(
    private val flow: Flow<ScreenName>,
    /**
     * The activity is required to get access to [IdCaptureActivity.screenName].
     */
    private val activity: IdCaptureActivity,
) : Flow<ScreenName> {
    override suspend fun collect(collector: FlowCollector<ScreenName>) {
        // Each collect call builds a fresh filtering collector and collects the upstream flow
        // anew.
        flow.collect(IdCaptureFilterCollector(collector, activity))
    }
}
