/*
 * Helpers for the blocked-territory bottom sheet and for running background work from a ViewModel.
 * callDialogBlockTerritory resolves the title, message and icon and passes them to a private
 * builder. The builder fills the sheet's binding and hands the dialog to
 * configureDialogFragmentBinding. launchAPIRequest runs suspend work off the main thread, tied to
 * the ViewModel's lifetime.
 */
package com.fenrevik.customer.hugoPay.common

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.R
import com.fenrevik.customer.common.BottomDialogFragmentBinding
import com.fenrevik.customer.common.extensions.configureDialogFragmentBinding
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.setVector
import com.fenrevik.customer.databinding.BottomSheetTerritoryBlockedHugoPayBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun FragmentActivity.callDialogBlockTerritory() {
    val title = getString(R.string.title_block_territory_hugo_pay)
    val description = getString(R.string.desc_block_territory_hugo_pay)
    this.showBlockTerritoryDialog(
        title = title,
        description = description,
        icon = R.drawable.ic_icon_circle_hugo_pay
    )
}

/**
 * The action runs on Dispatchers.IO and is cancelled with viewModelScope. Any UI or LiveData
 * setValue update inside it must switch back to the main thread itself, and exceptions are not
 * caught here.
 */
fun ViewModel.launchAPIRequest(action: suspend () -> Unit) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            action()
        }
    }
}

private fun FragmentActivity.showBlockTerritoryDialog(
    title: String,
    description: String,
    @DrawableRes icon: Int
) {
    // Declared lateinit so the click listener can refer to the dialog before the constructor
    // returns; the listener reads it only when clicked, after the assignment.
    lateinit var dialog: BottomDialogFragmentBinding<BottomSheetTerritoryBlockedHugoPayBinding>
    dialog = BottomDialogFragmentBinding<BottomSheetTerritoryBlockedHugoPayBinding>(
        R.layout.bottom_sheet_territory_blocked_hugo_pay,
        {
            it.txtTitleSheet.text = title
            it.txtMessageSheet.text = description
            it.btnOneSheet.text =
                getString(R.string.ok_label_button_block_territory_hugo_pay)
            // setVector receives the icon resource passed in by the caller.
            it.iconLine.setVector(icon)
            // Each OK button dismisses its own dialog.
            it.btnOneSheet.setSafeOnClickListener { dialog.dismiss() }
        },
    )
    configureDialogFragmentBinding(dialog, true)
}
