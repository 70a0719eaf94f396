/*
 * Fetches PubNub auth data, then builds the conversation, metadata and optional push clients,
 * starts a repeating re-authentication job and subscribes, storing the outcome in isInitialised.
 * The auth response's ttl sets the job's delay, and its keysets supply the tokens. Any exception
 * leaves isInitialised false and is only logged.
 */
package com.dranebex.core.network.services

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.network.api.KusPubNubAuthBody
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.PubNub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun KusPubnubService.initializePubnub(chatSetting: KusChatSetting): Boolean {
    try {
        val pubnubAuthBody = KusPubNubAuthBody(
            chatSetting.orgPubNubKeysets?.isNotEmpty() ?: false,
            chatSetting.outboundChatEnabled ?: false
        )

        val pubnubAuthResponse = pubnubRepository.fetchPubnubAuth(
            pubnubAuthBody
        ).dataOrNull

        // With no auth data, setup stops before any client or re-authentication job is created.
        if (pubnubAuthResponse == null) {
            isInitialised = false
            KusLog.kusLogDebug("No chat history -- Pubnub is not initialised")
            return isInitialised
        }

        // Re-authenticate somewhat before the token's ttl runs out
        val reAuthCycleTime = pubnubAuthResponse.ttl - 450000.0

        // Each pass waits ttl minus 450000 and then calls initAndSubscribe, so a ttl of 3600000
        // gives 3150000. A ttl at or below 450000 gives a zero or negative delay, which delay
        // treats as no wait.
        pubnubInitializationJob = CoroutineScope(ioDispatcher).launch {
            while (isActive) {
                delay(reAuthCycleTime.toLong())
                KusLog.kusLogDebug("Reinitializing PubNub")
                initAndSubscribe()
            }
        }

        // init pubnub_config (Convo Subscription) credentials
        val pubNubConfig = createPNConfiguration(chatSetting.sharedPubNubKeySet)

        // Both clients share one configuration and the shared keyset token, and each gets its own
        // listener from the service locator.
        _pubnubConvo = PubNub(pubNubConfig)
        _pubnubConvo.setToken(pubnubAuthResponse.sharedKeyset.token)
        _pubnubConvo.addListener(KusServiceLocator.providePubNubListener(context))

        _pubnubMeta = PubNub(pubNubConfig)
        _pubnubMeta.setToken(pubnubAuthResponse.sharedKeyset.token)
        _pubnubMeta.addListener(KusServiceLocator.providePubNubListener(context))

        // Init pubnub with Org credentials for push notification
        if (pubnubAuthResponse.orgKeysets.isNotEmpty()) {
            // Only the first org keyset is used. A null publish or subscribe key makes !! throw,
            // which the catch below turns into a failed init.
            val orgCredentials = pubnubAuthResponse.orgKeysets.first()
            val config = createPNConfiguration(
                KusChatSetting.PubNubKeySet(
                    publishKey = orgCredentials.publishKey!!,
                    subscribeKey = orgCredentials.subscribeKey!!
                )
            )
            _pushNotificationPubnub = PubNub(config)
            _pushNotificationPubnub.setToken(orgCredentials.token)
        }

        isInitialised = subscribePubnub(chatSetting)

        KusLog.kusLogDebug(
            if (isInitialised) "Pubnub is initialised" else "Pubnub is not initialised"
        )
    } catch (e: Exception) {
        isInitialised = false
        KusLog.kusLogError("Pubnub is not initialised -- ${e.localizedMessage}")
    }

    return isInitialised
}
