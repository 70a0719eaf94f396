package com.bravirex.sdk_components.common.models.clean

sealed class UiState2 {

    /**
     * Without an argument, the error is the literal "commonError".
     */
    class Failure(val commonError: String = "commonError") : UiState2()

    /**
     * A singleton, so it can be compared by identity.
     */
    object Empty : UiState2()
}
