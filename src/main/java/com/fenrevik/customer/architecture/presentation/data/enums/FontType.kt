/*
 * Names the three font weights, bold, medium and book, available as values.
 */
package com.fenrevik.customer.architecture.presentation.data.enums

/**
 * Font attribute types
 */
enum class FontType {
    GOTHAM_BOLD, GOTHAM_MEDIUM, GOTHAM_BOOK
}
