/*
 * Three commerce states whose printed form is a Spanish label rather than the constant name.
 */
package com.fenrevik.customer.architecture.features.feed.data.enums

enum class CommerceState(private val value: String) {
    COMING_SOON("proximamente"),
    CLOSE("cerrado"),
    SATURATED("saturado");

    /**
     * For example, CLOSE.toString() gives "cerrado", so string templates show the label.
     */
    override fun toString(): String {
        return value
    }
}
