package com.fenrevik.customer.architecture.presentation.data.models

import androidx.databinding.ObservableBoolean

/**
 * The main button of a list screen; isRequestInProgress follows the screen's running request.
 */
data class GeneralButtonModel(
    override val id: String = "",
    val text: String = "",
    val isRequestInProgress: ObservableBoolean = ObservableBoolean(false)
) : Model
