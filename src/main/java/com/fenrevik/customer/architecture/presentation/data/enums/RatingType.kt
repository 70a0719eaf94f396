/*
 * Three satisfaction levels ordered worst to best, then NONE.
 */
package com.fenrevik.customer.architecture.presentation.data.enums

/**
 * The Rating type
 */
enum class RatingType {
    UNSATISFIED, NORMAL, VERY_SATISFIED, NONE
}
