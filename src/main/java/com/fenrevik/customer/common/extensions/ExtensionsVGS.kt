/*
 * Creates the VGS Collect instance for an activity from the vault id and environment in Keys. It
 * also gives three VGS input widgets the same typeface, loaded from the app's font assets.
 */
package com.fenrevik.customer.common.extensions

import android.content.Context
import android.graphics.Typeface
import androidx.fragment.app.FragmentActivity
import com.verygoodsecurity.vgscollect.core.Environment
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.verygoodsecurity.vgscollect.widget.ExpirationDateEditText
import com.verygoodsecurity.vgscollect.widget.PersonNameEditText
import com.verygoodsecurity.vgscollect.widget.VGSCardNumberEditText
import com.fenrevik.customer.common.Keys

fun FragmentActivity.injectVgsForJava(): VGSCollect =
    VGSCollect(this,Keys.vgsVaultId(), Environment.valueOf(Keys.vgsEnvironment()))

fun PersonNameEditText.setFont(context: Context){
    // The font is loaded afresh from assets on each call.
    val headerFont =
        Typeface.createFromAsset(context.assets, "fonts/GothamHTF-Book.otf")
    this.setTypeface(headerFont)
}

fun VGSCardNumberEditText.setFont(context: Context){
    val headerFont =
        Typeface.createFromAsset(context.assets, "fonts/GothamHTF-Book.otf")
    this.setTypeface(headerFont)
}

fun ExpirationDateEditText.setFont(context: Context){
    val headerFont =
        Typeface.createFromAsset(context.assets, "fonts/GothamHTF-Book.otf")
    this.setTypeface(headerFont)
}
