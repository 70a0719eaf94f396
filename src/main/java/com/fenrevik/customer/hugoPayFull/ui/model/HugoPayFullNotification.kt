/*
 * Notification kinds, each tied to the type string it stands for.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

/**
 * The type strings mix hyphenated lowercase, camel case and upper snake case, and the two physical
 * card outcomes use OR_ prefixed strings, so each string is kept exactly as written here.
 */
enum class HugoPayFullNotification(val type: String) {
    ONBOARDING_SUCCESS("onboarding-success"),
    ONBOARDING_FAILED("onboarding-failed"),
    ONBOARDING_FAILED_BLACKLIST("onboarding-failed-blacklist"),
    PHYSICAL_CARD_DELIVERED("physicalCard-delivered"),
    PHYSICAL_CARD_NOT_RECEIVED("OR_NOT_RECEIVED"),
    PHYSICAL_CARD_CANCELLED("OR_CANCELLED"),
    REQ_RECEIVED("REQ_RECEIVED"),
    REC_REQ_REJECTED("REC_REQ_REJECTED"),
    MONEY_RECEIPT("MONEY_RECEIPT"),
    CASHBACK("CASHBACK"),
    POS_PURCHASE("POS_PURCHASE"),
    SENT_MONEY("SENT_MONEY"),
    REQ_ACCEPTED("REQ_ACCEPTED"),
    REQ_REJECTED("REQ_REJECTED"),
    CASHIN_ACH("CASHIN_ACH"),
    REQIS_EXPIRED("REQIS_EXPIRED"),
    ATM_WITHDRAWAL("ATM_WITHDRAWAL")
}
