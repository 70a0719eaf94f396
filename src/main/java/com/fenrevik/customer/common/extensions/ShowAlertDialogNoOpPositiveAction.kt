/*
 * Dialog button action that receives the dialog and ignores it.
 */
package com.fenrevik.customer.common.extensions

import android.content.DialogInterface

private object ShowAlertDialogNoOpPositiveAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = Unit
}
