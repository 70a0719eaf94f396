/*
 * Evaluates assistant rules against the current customer to choose the assistant action to start.
 * getChatAssistantAction walks the rules in list order and stops at the first match. holds takes a
 * criterion's actual value either from customerValue or from the device locale, then applies the
 * operator, using compare for equality and ordering. The class keeps no state between calls.
 */
package com.dranebex.core.utils

import com.dranebex.core.models.KusAssistantAction
import com.dranebex.core.models.KusAssistantRule
import com.dranebex.core.models.KusCriterion
import com.dranebex.core.models.KusCustomerPropertyType
import com.dranebex.core.models.KusOperator
import com.dranebex.core.models.KusSessionPropertyType
import com.dranebex.core.models.chat.KusCurrentCustomer
import java.util.Locale

/**
 * Picks the assistant action of the first rule whose criteria the customer meets: every "and"
 * criterion holds and, when there are "or" criteria, at least one of them. Without a customer, or
 * for a property the app can't know (pages, user agent), a criterion holds only for IS_NOT_SET.
 */
internal class ChatAssistantRulesEngine {

    /**
     * A rule with no criteria matches, because `all` over an empty list is true and the "or" list
     * is empty too. The first action of the matching rule is returned, or null if that rule has no
     * actions; later rules aren't tried then.
     */
    fun getChatAssistantAction(
        customer: KusCurrentCustomer?,
        rules: List<KusAssistantRule>
    ): KusAssistantAction? = rules.firstOrNull { rule ->
        val criteria = rule.criteria
        val and = criteria?.andCriteria.orEmpty()
        val or = criteria?.orCriteria.orEmpty()
        and.all { holds(it, customer) } && (or.isEmpty() || or.any { holds(it, customer) })
    }?.actions?.firstOrNull()

    private fun holds(criterion: KusCriterion, customer: KusCurrentCustomer?): Boolean {
        // A customer property wins. The session property is read only when there is no customer
        // property or its value is null. LANGUAGE is the only session property read: the default
        // locale's language, for example "en".
        val actual = criterion.customerProperty?.let { customerValue(it.propertyType, it.name, customer) }
            ?: criterion.sessionProperty?.let {
                if (it.propertyType == KusSessionPropertyType.LANGUAGE) Locale.getDefault().language else null
            }
        val expected = criterion.value
        return when (criterion.operator) {
            KusOperator.IS_SET -> actual != null
            KusOperator.IS_NOT_SET -> actual == null
            // compare makes "5" equal 5.0 and "ABC" equal "abc". When expected is null, compare
            // returns null, which is not 0, so EQUALS fails and NOT_EQUALS holds.
            KusOperator.EQUALS -> actual != null && compare(actual, expected) == 0
            KusOperator.NOT_EQUALS -> actual != null && compare(actual, expected) != 0
            // Compares string forms, ignoring case. A null expected becomes the text "null".
            KusOperator.CONTAINS -> actual != null && actual.toString().contains(expected.toString(), true)
            KusOperator.NOT_CONTAINS -> actual != null && !actual.toString().contains(expected.toString(), true)
            // When compare returns null (expected is null), it is read as 0, so neither
            // GREATER_THAN nor LESS_THAN holds.
            KusOperator.GREATER_THAN -> actual != null && (compare(actual, expected) ?: 0) > 0
            KusOperator.LESS_THAN -> actual != null && (compare(actual, expected) ?: 0) < 0
            // A criterion without an operator never holds.
            null -> false
        }
    }

    /** Numbers compare as numbers, anything else as case-insensitive text. */
    private fun compare(actual: Any, expected: Any?): Int? {
        // The numeric path lets "10" compare above 9, where text order would put "10" before "9".
        // On the text path "b" against "A" is positive. The result is null only when expected is
        // null.
        val a = (actual as? Number)?.toDouble() ?: actual.toString().toDoubleOrNull()
        val e = (expected as? Number)?.toDouble() ?: expected?.toString()?.toDoubleOrNull()
        return if (a != null && e != null) a.compareTo(e)
        else expected?.let { actual.toString().compareTo(it.toString(), true) }
    }

    private fun customerValue(type: KusCustomerPropertyType, name: String?, customer: KusCurrentCustomer?): Any? {
        customer ?: return null
        return when (type) {
            KusCustomerPropertyType.ID -> customer.id
            KusCustomerPropertyType.EMAIL -> customer.email
            KusCustomerPropertyType.PHONE -> customer.phone
            KusCustomerPropertyType.COMPANY -> customer.company
            KusCustomerPropertyType.SENTIMENT -> customer.sentiment
            KusCustomerPropertyType.CREATED_AT -> customer.createdAt
            KusCustomerPropertyType.NAME -> customer.name
            KusCustomerPropertyType.LAST_SEEN_AT -> customer.lastSeenAt
            KusCustomerPropertyType.LAST_MESSAGE_AT -> customer.lastMessageAt
            KusCustomerPropertyType.SIGNED_UP_AT -> customer.signedUpAt
            KusCustomerPropertyType.ACTIVITY_AT -> customer.activityAt
            KusCustomerPropertyType.LAST_OUTBOUND_MSG_SENT_AT -> customer.lastOutboundMsgSentAt
            // When the customer's conversationCount is null, these four count properties are all
            // null.
            KusCustomerPropertyType.CONVERSATION_COUNTS_ALL -> customer.conversationCount?.all
            KusCustomerPropertyType.CONVERSATION_COUNTS_OPEN -> customer.conversationCount?.open
            KusCustomerPropertyType.CONVERSATION_COUNTS_DONE -> customer.conversationCount?.done
            KusCustomerPropertyType.CONVERSATION_COUNTS_SNOOZED -> customer.conversationCount?.snoozed
            KusCustomerPropertyType.SATISFACTION_LEVEL_AVG_SCORE -> customer.avgSatisfactionScore
            KusCustomerPropertyType.SATISFACTION_LEVEL_AVG_RATING -> customer.avgSatisfactionRating
            // Reads rawJson["custom"][name]. The result is null when rawJson isn't a map, holds no
            // "custom" map or lacks the key.
            KusCustomerPropertyType.CUSTOM -> ((customer.rawJson as? Map<*, *>)?.get("custom") as? Map<*, *>)?.get(name)
            // These two always resolve to null, so only IS_NOT_SET holds for them.
            KusCustomerPropertyType.CREATED_BY, KusCustomerPropertyType.LAST_MESSAGE_UNRESPONDED_TO -> null
        }
    }
}
