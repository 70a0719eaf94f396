/*
 * Logs a fixed message when the deep-link flow fails; the throwable itself is neither logged nor
 * rethrown.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.DeepLinkModel
import com.fenrevik.customer.signup.tools.logE
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DeepLinkModel>.deepLinkCatch(it: Throwable) {
	logE("Fail deep link")
}
