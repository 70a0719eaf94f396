/*
 * Click handler that closes the bottom sheet, then has the manager fetch an SMS request from its
 * stored phone number, country code and country.
 */
package com.fenrevik.customer.utilis

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class OtpManagerHelpCallRequestSmsClick(private val dialog: BottomSheetDialog, private val manager: OtpManager): Function1<View, Unit> {
   override fun invoke(it: View) {
            dialog.dismiss()
            manager.fetchCallRequestSMS(manager.phoneWhitouCode,manager.countryCode,manager.country,"recovery","SMS")
         }

}
