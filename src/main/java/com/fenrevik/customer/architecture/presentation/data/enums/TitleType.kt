/*
 * Section title kinds; each value string equals its constant's name.
 */
package com.fenrevik.customer.architecture.presentation.data.enums

/**
 * specifies type of title
 */
enum class TitleType(val value: String) {
    PROMOTIONS("PROMOTIONS"),
    PARTNERS("PARTNERS"),
    PRODUCTS("PRODUCTS"),
    FAVORITE("FAVORITE"),
    SHOPS_PARTNERS("SHOPS_PARTNERS")
}
