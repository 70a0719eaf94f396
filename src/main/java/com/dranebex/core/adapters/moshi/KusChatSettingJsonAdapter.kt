/*
 * Maps underscore-separated property keys from chat settings JSON to customer or session property
 * models. Each key is split on '_': the second segment picks the type, and for customer keys an
 * optional third segment picks a sub-type or carries a custom field name. A key whose segments
 * match no branch gives null.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusCustomerProperty
import com.dranebex.core.models.KusCustomerPropertyType
import com.dranebex.core.models.KusSessionProperty
import com.dranebex.core.models.KusSessionPropertyType

fun getCustomerPropertyFromJson(propertyAsString: String): KusCustomerProperty? {
    // Index 1 is read with no size check, so a key with no '_' (one segment) throws
    // IndexOutOfBoundsException.
    val properties = propertyAsString.split("_")
    val property = properties[1]
    // A sub-segment is kept only when there are exactly three segments, and it also becomes the
    // custom field name; "customer_custom_my_field" splits into four, so subProperty is null
    // there.
    val subProperty = if (properties.size == 3) {
        properties[2]
    } else null
    // Any unknown second segment falls through to the final branch and returns null.
    return when (property) {
        "id" -> KusCustomerProperty(KusCustomerPropertyType.ID)
        "email" -> KusCustomerProperty(KusCustomerPropertyType.EMAIL)
        "phone" -> KusCustomerProperty(KusCustomerPropertyType.PHONE)
        "company" -> KusCustomerProperty(KusCustomerPropertyType.COMPANY)
        "sentiment" -> KusCustomerProperty(KusCustomerPropertyType.SENTIMENT)
        "createdAt" -> KusCustomerProperty(KusCustomerPropertyType.CREATED_AT)
        "createdBy" -> KusCustomerProperty(KusCustomerPropertyType.CREATED_BY)
        "name" -> KusCustomerProperty(KusCustomerPropertyType.NAME)
        "lastSeenAt" -> KusCustomerProperty(KusCustomerPropertyType.LAST_SEEN_AT)
        "lastMessageAt" -> KusCustomerProperty(KusCustomerPropertyType.LAST_MESSAGE_AT)
        "lastMessageUnrespondedTo" -> KusCustomerProperty(KusCustomerPropertyType.LAST_MESSAGE_UNRESPONDED_TO)
        "signedUpAt" -> KusCustomerProperty(KusCustomerPropertyType.SIGNED_UP_AT)
        "activityAt" -> KusCustomerProperty(KusCustomerPropertyType.ACTIVITY_AT)
        "lastOutboundMsgSentAt" -> KusCustomerProperty(KusCustomerPropertyType.LAST_OUTBOUND_MSG_SENT_AT)
        "conversationCounts" -> {
            // conversationCounts needs a sub-segment: "customer_conversationCounts_open" gives
            // CONVERSATION_COUNTS_OPEN, while a missing or unknown sub-segment gives null.
            if (subProperty != null) {
                when (subProperty) {
                    "all" -> KusCustomerProperty(KusCustomerPropertyType.CONVERSATION_COUNTS_ALL)
                    "open" -> KusCustomerProperty(KusCustomerPropertyType.CONVERSATION_COUNTS_OPEN)
                    "done" -> KusCustomerProperty(KusCustomerPropertyType.CONVERSATION_COUNTS_DONE)
                    "snoozed" -> KusCustomerProperty(KusCustomerPropertyType.CONVERSATION_COUNTS_SNOOZED)
                    else -> null
                }
            } else {
                null
            }
        }
        "satisfactionLevel" -> {
            // Only avgScore and avgRating are accepted; any other or missing sub-segment yields
            // null.
            if (subProperty == "avgScore") {
                KusCustomerProperty(KusCustomerPropertyType.SATISFACTION_LEVEL_AVG_SCORE)
            } else if (subProperty == "avgRating") {
                KusCustomerProperty(KusCustomerPropertyType.SATISFACTION_LEVEL_AVG_RATING)
            } else {
                null
            }
        }
        "custom" -> KusCustomerProperty(KusCustomerPropertyType.CUSTOM, subProperty)
        else -> {
            null
        }
    }
}

/**
 * Uses the same segment rule: "session_language" gives LANGUAGE, currentPageSeconds maps to
 * TIME_ON_PAGE, and a key with no '_' throws.
 */
fun getSessionPropertyFromJson(propertyAsString: String): KusSessionProperty? {
    return when (propertyAsString.split("_")[1]) {
        "currentPage" -> KusSessionProperty(KusSessionPropertyType.CURRENT_PAGE)
        "previousPage" -> KusSessionProperty(KusSessionPropertyType.PREVIOUS_PAGE)
        "currentPageSeconds" -> KusSessionProperty(KusSessionPropertyType.TIME_ON_PAGE)
        "language" -> KusSessionProperty(KusSessionPropertyType.LANGUAGE)
        "userAgent" -> KusSessionProperty(KusSessionPropertyType.USER_AGENT)
        else -> null
    }
}
