package com.fenrevik.customer.architecture.features.hugoPrime

/**
 * Where a subscription screen was opened from; [value] travels in the navigation arguments.
 */
enum class FROM(val value: String) {
    HOME("home"),
    HOME_NEW_SUBSCRIBER("home_new_subscriber"),
    PROFILE("profile"),
    PROFILE_NEW_SUBSCRIBER("profile_new_subscriber"),
    CHECKOUT("checkout"),
    CHECKOUT_NEW_SUBSCRIBER("checkout_new_subscriber"),
    CAMPAIGN("campaign"),
    PAYMENT("payment"),
    SUBSCRIPTIONS("subscriptions"),
    VISA_CODE("visa_code")
}
