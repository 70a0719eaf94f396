/*
 * Dialog button action that takes the DialogInterface and does nothing.
 */
package com.fenrevik.customer.common.extensions

import android.content.DialogInterface

private object ShowAlertDialogNoOpNegativeAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = Unit
}
