package com.fenrevik.customer.architecture.presentation.data.models

/**
 * An item the screens list and bind; the id keeps it apart from the other items of a list.
 */
interface Model {
    val id: String
}
