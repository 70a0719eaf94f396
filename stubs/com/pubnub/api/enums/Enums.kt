// Stand-in for the PubNub Kotlin client's enums (com.pubnub:pubnub-kotlin is not served here);
// only the values that the chat SDK names.
package com.pubnub.api.enums

enum class PNPushType { FCM, APNS, APNS2, MPNS }

enum class PNLogVerbosity { NONE, BODY }

enum class PNReconnectionPolicy { NONE, LINEAR, EXPONENTIAL }

enum class PNStatusCategory {
    PNAcknowledgmentCategory, PNAccessDeniedCategory, PNTimeoutCategory, PNUnknownCategory,
    PNBadRequestCategory, PNConnectedCategory
}
