/*
 * Maps each snake_case wire string to an enum constant through its @Json name. With
 * generateAdapter = false, Moshi's built-in enum adapter reads and writes these names rather than
 * the constant names, and it throws JsonDataException on a string not listed here. Renaming a
 * constant leaves the wire format alone, but editing a @Json name changes what is accepted.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusModelType {
    @Json(name = "chat_settings")
    CHAT_SETTINGS,
    @Json(name = "schedule")
    SCHEDULE,
    @Json(name = "holiday")
    HOLIDAY,
    @Json(name = "tracking_token")
    TRACKING_TOKEN,
    @Json(name = "chat_session")
    CHAT_SESSION,
    @Json(name = "chat_message")
    CHAT_MESSAGE,
    @Json(name = "attachment")
    ATTACHMENT,
    @Json(name = "user")
    USER,
    @Json(name = "pubnub_auth")
    PUBNUB_AUTH,
    /**
     * The wire name differs from the constant name, so search payloads by the string, not the
     * constant.
     */
    @Json(name = "tracking_identity")
    IDENTITY,
    @Json(name = "category")
    KB_CATEGORY,
    @Json(name = "article")
    KB_ARTICLE,
    @Json(name = "customer")
    CUSTOMER,
    @Json(name = "conversation")
    CONVERSATION,
    @Json(name = "satisfaction")
    SATISFACTION,
    @Json(name = "satisfaction_response")
    SATISFACTION_RESPONSE,
    @Json(name = "template")
    TEMPLATE,
    @Json(name = "assistant")
    ASSISTANT,
    /**
     * "session_merge" decodes to CONVERSATION_MERGE, not to a session-named constant.
     */
    @Json(name = "session_merge")
    CONVERSATION_MERGE,
    @Json(name = "knowledge_base")
    KNOWLEDGE_BASE,
    @Json(name = "article_feedback")
    ARTICLE_FEEDBACK,
    @Json(name = "pubnub_auth_v2")
    PUBNUB_AUTH_V2,
    @Json(name = "session_stats")
    SESSION_STATS,
    @Json(name = "settings_version")
    SETTINGS_VERSION
}
