package com.telrofen.welcome_sdk.ui.id_capture.view

import button.ButtonScope

/**
 * A lambda function that serves as a no-op (no operation) placeholder for the `ButtonScope`.
 *
 * It takes a `ButtonScope` receiver but does nothing inside.
 */
private val DocumentButtonEmptyBlock: ButtonScope.() -> Unit = {}
