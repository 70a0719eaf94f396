/*
 * Names user selection actions, each paired with its snake_case string value.
 */
package com.fenrevik.customer.architecture.features.services.data.enums

enum class UserAction(val value: String) {
    SELECTING_PRIZE("selecting_prize"),
    SELECTING_COUPON("selecting_coupon")
}
