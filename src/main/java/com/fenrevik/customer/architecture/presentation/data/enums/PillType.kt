/*
 * Tells filter pills apart from every other kind of pill.
 */
package com.fenrevik.customer.architecture.presentation.data.enums

/**
 * Pill type
 */
enum class PillType {
    FILTERS, OTHER
}
