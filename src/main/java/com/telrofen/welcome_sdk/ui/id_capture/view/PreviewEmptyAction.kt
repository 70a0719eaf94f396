package com.telrofen.welcome_sdk.ui.id_capture.view

/** Action for the preview that does nothing. */
private val PreviewEmptyAction: () -> Unit = {}
