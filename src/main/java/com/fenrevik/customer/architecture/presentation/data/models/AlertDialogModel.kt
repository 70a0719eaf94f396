/*
 * Describes an alert dialog as a Model: title, message, layout name and three button labels with
 * click handlers.
 */
package com.fenrevik.customer.architecture.presentation.data.models

import android.content.DialogInterface

data class AlertDialogModel(
    override val id: String = "",
    val title: String = "",
    val message: String = "",
    val positiveString: String = "",
    val negativeString: String = "",
    val neutralString: String = "",
    val positiveAction: ((dialogInterface: DialogInterface) -> Unit) = {},
    val negativeAction: ((dialogInterface: DialogInterface) -> Unit) = {},
    val neutralAction: ((dialogInterface: DialogInterface) -> Unit) = {},
    val layout: String = "",
) : Model
