package com.telrofen.welcome_sdk.ui.ml_consent

/** Supplies the view given at construction (the screen itself) to the presenter. */
class MachineLearningConsentPresenterModule(private val view: MachineLearningConsentContract.View) {

    fun provideMachineLearningConsentView(): MachineLearningConsentContract.View = view
}
