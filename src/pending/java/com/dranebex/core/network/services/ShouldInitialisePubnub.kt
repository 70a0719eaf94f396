/*
 * Returns false when chat is disabled. Otherwise it stores the customer id, org id and uuid on the
 * service, then requires a token, a non-blank customer id and an org id.
 */
package com.dranebex.core.network.services

import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusChatSetting

internal suspend fun KusPubnubService.checkShouldInitialisePubnub(chatSetting: KusChatSetting): Boolean {
    if (!chatSetting.enabled) return false

    val token = trackingTokenRepository.getToken()
    _customerId = trackingTokenRepository.getCustomerId()
    _orgId = DranebexCore.orgId
    uuid = _customerId ?: KUS_PUBNUB_SYSTEM_UUID

    return token != null && _customerId.isNullOrBlank().not() && _orgId != null
}
