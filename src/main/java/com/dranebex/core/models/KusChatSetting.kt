package com.dranebex.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Chat settings of the organisation, read by KusChatSettingJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class KusChatSetting(
    val id: String?,
    val widgetType: KusPreferredView,
    val teamName: String? = null,
    val teamIconUrl: String?,
    val greeting: String?,
    @Json(name = "activeForm") val activeFormId: String?,
    val activeAssistant: String?,
    val enabled: Boolean,
    val kbId: String?,
    val brandId: String?,
    @Json(name = "offhoursDisplay") val availability: KusChatAvailability = KusChatAvailability.KUS_ONLINE,
    @Json(name = "offhoursImageUrl") val offHoursImageUrl: String?,
    @Json(name = "offhoursMessage") val offHoursMessage: String?,
    val volumeControl: KusVolumeControlSetting?,
    @Json(name = "waitMessage") val defaultWaitMessage: String?,
    val closableChat: Boolean,
    val singleSessionChat: Boolean,
    val noHistory: Boolean,
    val showBrandingIdentifier: Boolean? = null,
    val showTypingIndicatorCustomerWeb: Boolean? = null,
    val showTypingIndicatorWeb: Boolean? = null,
    val sharedPubNubKeySet: PubNubKeySet,
    val orgPubNubKeysets: List<PubNubKeySet>?,
    val assistantRules: List<KusAssistantRule>?,
    val disableAttachments: Boolean? = null,
    val outboundChatEnabled: Boolean? = null,
    val sentry: KusSentryConfig? = null,
    var rawJson: Any?
) {
    @JsonClass(generateAdapter = true)
    data class PubNubKeySet(
        val publishKey: String,
        val subscribeKey: String
    )
}
