/*
 * Immutable bundle of six values describing a long click; only desc may be null.
 */
package com.fenrevik.customer.models

class LongClickEvent (
    val url: String,
    val name: String,
    val desc: String?,
    val type: String,
    val position: Int,
    val item: Int
)
