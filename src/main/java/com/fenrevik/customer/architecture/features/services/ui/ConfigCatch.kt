/*
 * Logs errors from the FunAvailable flow without rethrowing or emitting. Socket and concurrent
 * timeouts get a "timeout" tag in the message.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.FunAvailable
import com.fenrevik.customer.signup.tools.logV
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<FunAvailable>.configCatch(it: Throwable) {
	if (it is SocketTimeoutException || it is TimeoutException) {
		logV("CATCH_FUN -> timeout $it")
	} else {
		logV("CATCH_FUN -> $it")
	}
}
