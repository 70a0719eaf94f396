/*
 * Holds a NameContract.View and hands that same instance back through provideNameView.
 */
package com.telrofen.welcome_sdk.ui.name

class NamePresenterModule(private val view: NameContract.View) {

    fun provideNameView() = view
}
