/*
 * Click handler that closes the bottom sheet, then asks the manager for a call request using its
 * stored phone number, country code and country.
 */
package com.fenrevik.customer.utilis

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class OtpManagerHelpCallRequestClick (private val dialog: BottomSheetDialog, private val manager : OtpManager) : Function1<View, Unit> {
   override fun invoke(it: View) {
            dialog.dismiss()
            manager.fetchCallRequest(manager.phoneWhitouCode,manager.countryCode,manager.country,"checkin","recoverypass", "SMS")
         }

}
