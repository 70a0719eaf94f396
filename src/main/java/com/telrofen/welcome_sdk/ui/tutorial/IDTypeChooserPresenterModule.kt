/*
 * Keeps the chooser view it was built with and returns that same instance when asked.
 */
package com.telrofen.welcome_sdk.ui.tutorial

class IDTypeChooserPresenterModule(val mView: IDTypeChooserContract.View) {
    fun provideIDTypeChooserView(): IDTypeChooserContract.View {
        return mView
    }
}
