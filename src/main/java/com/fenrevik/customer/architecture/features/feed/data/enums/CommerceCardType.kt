/*
 * Three commerce card sizes, each paired with a lowercase string in value.
 */
package com.fenrevik.customer.architecture.features.feed.data.enums

enum class CommerceCardType(val value: String) {
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large")
}
