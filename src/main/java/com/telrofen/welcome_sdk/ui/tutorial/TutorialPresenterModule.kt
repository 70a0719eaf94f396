/*
 * Keeps the tutorial view it was built with and returns that same instance when asked.
 */
package com.telrofen.welcome_sdk.ui.tutorial

class TutorialPresenterModule(val mView: TutorialContract.View) {
    fun provideTutorialPresenterView(): TutorialContract.View {
        return mView
    }
}
