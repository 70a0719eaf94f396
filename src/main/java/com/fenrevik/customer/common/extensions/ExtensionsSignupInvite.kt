/*
 * Routes a guest user from a navigation tab either to the sign-up host activity or to a bottom
 * sheet that asks them to create an account. callDialogFromNav picks the action by tab key, and
 * setRoute starts the sign-up activity with a session mode extra. showErrorDialog builds the sheet
 * and stores it in sheetErrorDialog so that its button can dismiss it after routing.
 */
package com.fenrevik.customer.common.extensions

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.common.BottomDialogFragmentBinding
import com.fenrevik.customer.databinding.SheetHomeDialogBinding
import com.fenrevik.customer.signup.SignHupHostActivity

/**
 * Holds the most recently built sheet; each new sheet replaces it, so the button dismisses
 * whichever sheet is stored when it is tapped.
 */
var sheetErrorDialog: BottomDialogFragmentBinding<SheetHomeDialogBinding>? = null

/** The form that names the activity first. */
@JvmName("callDialogFromNavOf")
fun callDialogFromNav(activity: FragmentActivity, typeNav: String) = activity.callDialogFromNav(typeNav)

fun FragmentActivity.callDialogFromNav(typeNav: String) {
    run {
        // A key that matches no branch falls through and does nothing.
        when (typeNav) {
            "profile" -> {
                this.setRoute("INVITED")
            }
            "history" -> {
                val title = this.getString(R.string.text_message_title_history)
                val message = this.getString(R.string.text_message_account_need)
                this.showErrorDialog(title, message, R.drawable.ic_icon_history_dialog)
            }
            "hugoPay" -> {
                this.setRoute("register")
            }
            "auto", "chat", "mandaditos", "delivery","recarga", "hugoFun","pagoServicio" -> {
                val title = this.getString(R.string.text_create_account_need)
                val message = this.getString(R.string.text_message_account_need)
                this.showErrorDialog(title, message, R.drawable.ic_icon_account_need)
            }



        }
    }
}


internal fun FragmentActivity.setRoute(mode: String) {
    val intent = Intent(this, SignHupHostActivity::class.java)
    // Callers in this file pass INVITED, register or GUEST_USER_LOGGED as the mode.
    intent.putExtra("MODE_SESSION", mode)
    this.startActivity(intent)
}


private fun FragmentActivity.showErrorDialog(title: String, message: String, icon: Int) {
    val dialog = BottomDialogFragmentBinding<SheetHomeDialogBinding>(R.layout.sheet_home_dialog) { view ->
        view.txtTitleSheet.text = title
        view.txtMessageSheet.text = message
        view.btnOneSheet.text = getString(R.string.text_create_account_btn)
        view.iconLine.setVector(icon)
        view.btnOneSheet.setSafeOnClickListener {
            setRoute("GUEST_USER_LOGGED")
            // Dismisses through the shared field because the local dialog value does not exist yet
            // when this lambda is written.
            sheetErrorDialog?.dismiss()
        }
    }
    sheetErrorDialog = dialog
    configureDialogFragmentBinding(dialog, true)

}
