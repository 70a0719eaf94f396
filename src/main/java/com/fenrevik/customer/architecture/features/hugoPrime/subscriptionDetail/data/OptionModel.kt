/*
 * Holds the data for one subscription option row: its title, card details and display flags, keyed
 * by the id it overrides from Model.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.data

import androidx.annotation.IdRes
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Every field has a default, so OptionModel() is valid with no arguments.
 */
internal data class OptionModel(
    override val id: String = "",
    val title: String = "",
    val cardId: Int = 0,
    val card: String = "",
    val isBenefit: Boolean = false,
    val isCardVisible: Boolean = false,
    val numberAvailable: Boolean = false,
    @IdRes val cardIconId: Int = 0
) : Model
