/*
 * Hands a success result's list to convertChatResponseToUIModel. Any non-Success result makes the
 * cast throw.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult

suspend fun KusChatViewModel.convertSuccessResult(result: KusResult<List<Any>>) {
    val data = (result as KusResult.Success<List<Any>>).data
    convertChatResponseToUIModel(data)
}
