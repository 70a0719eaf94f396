/*
 * Mirrors the typed code onto a row of one-character boxes. Once the code fills every box, it
 * sends the edit field's text to the verification call that matches the manager's typeNav.
 */
package com.fenrevik.customer.utilis

import android.text.TextUtils
import android.widget.TextView
import com.fenrevik.customer.databinding.FragmentStepTwoBinding

internal class OtpManagerCodeObserver(private val passwordViews: ArrayList<TextView>, private val manager: OtpManager, private val binding: FragmentStepTwoBinding) : Function1<String, Unit> {
   override fun invoke(it: String) {
         for (i in passwordViews.indices) {

            val tv = passwordViews[i]
            // Boxes past the string's end are blanked, so deleting clears them. For example, "12"
            // with four boxes shows 1, 2, empty, empty.
            if (i < it.length) {
               tv.text = it[i].toString()
            } else {
               tv.text = ""
            }
         }
         // Verification runs only on an exact length match. A typeNav that matches neither branch
         // does nothing.
         if (it.length == passwordViews.size) {
            when {
               TextUtils.equals(manager.typeNav, "register") || TextUtils.equals(manager.typeNav, "login") || TextUtils.equals(manager.typeNav, "INVITED") || TextUtils.equals(manager.typeNav, "hugoPayFullOnBoarding") || TextUtils.equals(manager.typeNav, "GUEST_USER_REGISTERED") || TextUtils.equals(manager.typeNav, "GUEST_USER_LOGGED") -> {
                  // The code is read again from binding.edtCode instead of the observed string.
                  manager.verifyCode(binding.edtCode.text.toString())
               }
               TextUtils.equals(manager.typeNav, "3") || TextUtils.equals(manager.typeNav, "5") -> {
                  manager.verifyCodeRecovery(binding.edtCode.text.toString())
               }
            }
         }

   }

}
