/*
 * Keeps the selfie view given at construction and returns it on request.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie

class SelfiePresenterModule(private val mView: SelfieContract.View) {

    fun provideSelfieView(): SelfieContract.View = this.mView
}
