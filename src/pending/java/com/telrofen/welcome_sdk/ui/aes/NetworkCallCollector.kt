/*
 * Turns each network call state from a flow into changes on the AES screen. Successful payloads go
 * either to the callback or to the view model. Errors move the screen into a failure state chosen
 * from its current state, then report an error result. The collector keeps no state of its own and
 * reads the view model's uiState on every error.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import r30.m0_2

internal class NetworkCallCollector(
    private val callback: (data: Any?) -> Unit,
    private val model: AESViewModel
) : FlowCollector<NetworkCallState> {
    override suspend fun emit(value: NetworkCallState) {
        when (value) {
            is NetworkCallState.Success -> {
                // Signed-document responses go to the callback, everything else to the view model
                if (value.data() !is ResponseSignDocument) {
                    // Because of withContext, emit suspends until handleResponseData finishes on
                    // the m0_2.c() context, while the callback branch runs on the caller's
                    // context.
                    withContext(m0_2.c()) {
                        model.handleResponseData(
                            responseData = value.data()
                        )
                    }
                } else {
                    callback.invoke(value.data())
                }
            }

            is NetworkCallState.Error -> {
                // The cast assumes uiState holds an AESUiState; any other value throws
                // ClassCastException.
                val innerClass = model.uiState.value as AESUiState
                // A no-connectivity error during a LastAPICallState wraps that state and returns
                // early, so no error result is sent; other screen states fall through.
                if (value.throwable.isNoConnectivityException()) {
                    (innerClass.aesScreenState as? LastAPICallState)?.let {
                        val state = AESScreenState.NoInternetConnection(it)
                        model.updateScreenState(state)
                        return
                    }
                }
                // Each in-progress step maps to its failed form, for example
                // FetchingUnsignedDocuments becomes FetchingUnsignedDocumentsFailed; every other
                // state becomes EmptyState.
                when (innerClass.aesScreenState) {
                    AESScreenState.SigningDocument -> {
                        model.updateScreenState(state = AESScreenState.SigningFailed)
                    }

                    AESScreenState.FetchingUnsignedDocuments -> {
                        model.updateScreenState(state = AESScreenState.FetchingUnsignedDocumentsFailed)
                    }

                    AESScreenState.GeneratingUploadLink -> {
                        model.updateScreenState(state = AESScreenState.GeneratingUploadLinkFailed)
                    }

                    else -> {
                        model.updateScreenState(state = AESScreenState.EmptyState)
                    }
                }
                // Runs for every error except the early no-connectivity return.
                model.invokeWithDelay(block = model.onResult, result = AESResult(ResultCode.ERROR, false))
            }

            is NetworkCallState.Loading -> Unit

            else -> Unit
        }
    }
}
