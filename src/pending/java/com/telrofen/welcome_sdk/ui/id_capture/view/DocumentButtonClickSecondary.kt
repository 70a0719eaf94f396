package com.telrofen.welcome_sdk.ui.id_capture.view

import button.ButtonActions
import button.ButtonScope

/**
 * A lambda function used by the document button.
 *
 * It follows the same pattern as [DocumentButtonClick], applying [ButtonActions.click]
 * to the [ButtonScope] receiver.
 */
private val DocumentButtonClickSecondary: ButtonScope.() -> Unit = { ButtonActions.click(this) }
