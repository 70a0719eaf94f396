/*
 * Offers one argument-free navigation action, showCsatConfirmationFromCSatResponse, through its
 * companion; the private constructor prevents instances.
 */
package com.dranebex.ui.ui.chat.csat

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranebex.ui.R

public class KusCsatResponseBottomSheetDirections private constructor() {
  public companion object {
    public fun showCsatConfirmationFromCSatResponse(): NavDirections =
        ActionOnlyNavDirections(R.id.showCsatConfirmationFromCSatResponse)
  }
}
