/*
 * Dialog callback that receives a DialogInterface and takes no action on it.
 */
package com.fenrevik.customer.hugoPayFull.ui.home

import android.content.DialogInterface

internal object BiometricsDialogListenerLambda : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        //do nothing
    }
}
