/*
 * Screen contract for a view model's host: its context, display size and density, closing the
 * screen, and no-network notices.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context

interface BaseView {
    val context: Context
    fun showNoNetworkMessage()
    val screenDensity: Float
    val screenHeight: Int
    val screenWidth: Int
    fun closeScreen()
    fun showNoNetworkMessage(onContinue: (() -> Unit)? = null)
}
