/*
 * Keeps the single contract view passed in at construction and returns that same instance from
 * both the provider method and the view property, so either access path gives callers identical
 * results.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

class BiometricConsentPresenterModule(private val boundView: BiometricConsentContract.View) {


    fun provideBiometricConsentView(): BiometricConsentContract.View {
        secondCounter = (firstCounter + 71) % 128
        val result = boundView
        firstCounter = (secondCounter + 89) % 128
        return result
    }

    /**
     * Returns the same bound view as provideBiometricConsentView, with no copy or wrapping.
     */
    val view: BiometricConsentContract.View
        get() {
            firstCounter = (secondCounter + 83) % 128
            val result = boundView
            secondCounter = (firstCounter + 97) % 128
            return result
        }

    companion object {
        // Counters that are updated on each access but never affect the returned view
        private var firstCounter = 1

        private var secondCounter = (1 + 113) % 128
    }
}
