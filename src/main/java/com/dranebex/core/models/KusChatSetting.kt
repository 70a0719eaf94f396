package com.dranebex.core.models

import com.dranebex.core.DranebexCore
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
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
    /** The keyset of the conversation clients; org keysets carry push notifications. */
    val pubNubKeySet: PubNubKeySet
        get() = sharedPubNubKeySet

    val isPushNotificationEnabled: Boolean
        get() = !orgPubNubKeysets.isNullOrEmpty()

    val orgId: String?
        get() = DranebexCore.orgId

    fun assistantId(): String? = activeAssistant

    fun brandId(): String? = brandId

    /**
     * Disabled chat stays disabled; otherwise the chat is online within the schedule's hours (day
     * of week "0" = Sunday, minute ranges of the day in its time zone) outside its holidays, and
     * shows the off-hours display the rest of the time. Without a schedule it is online.
     */
    fun isChatAvailable(schedule: KusSchedule?): KusChatAvailability {
        if (!enabled) return KusChatAvailability.KUS_DISABLED
        schedule ?: return KusChatAvailability.KUS_ONLINE
        val now = Calendar.getInstance(TimeZone.getTimeZone(schedule.timezone ?: "UTC"))
        val today = String.format(Locale.US, "%04d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
        val holiday = schedule.holidays.orEmpty().any {
            val start = it.startDate?.take(10) ?: return@any false
            today >= start && today <= (it.endDate?.take(10) ?: start)
        }
        val minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        val open = schedule.hours?.get((now.get(Calendar.DAY_OF_WEEK) - 1).toString()).orEmpty()
            .any { range -> range.size == 2 && minute >= range[0] && minute < range[1] }
        return if (open && !holiday) KusChatAvailability.KUS_ONLINE else availability
    }

    @JsonClass(generateAdapter = true)
    data class PubNubKeySet(
        val publishKey: String,
        val subscribeKey: String
    )
}
