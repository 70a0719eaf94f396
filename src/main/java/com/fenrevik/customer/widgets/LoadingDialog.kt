package com.fenrevik.customer.widgets

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.fenrevik.customer.R

/**
 * Shows a loading dialog that the user cannot cancel, with a message and an optional title, and
 * closes it on request. The dialog is kept in a lateinit field, so startLoadingDialog must run
 * before dismissLoadingDialog, or the dismiss call throws. Each start replaces the stored dialog,
 * so a dismiss closes only the dialog from the most recent start.
 */
class LoadingDialog(private val context: Context) {

    private lateinit var loadingDialog : AlertDialog

    fun startLoadingDialog(layoutInflater: LayoutInflater, rootView: ViewGroup, message: String, title: String = "") {
        val builder =  AlertDialog.Builder(context)
        // rootView supplies layout parameters, and attachToRoot is false because the AlertDialog
        // takes ownership of the view.
        val view: View = layoutInflater.inflate(R.layout.loading_dialog_view, rootView, false)
        val textViewTitle: TextView = view.findViewById<View>(R.id.textViewTitle) as TextView
        val progressBarMessage: TextView = view.findViewById<View>(R.id.textViewMessage) as TextView
        // The default empty title hides the title view.
        if (title.isNotEmpty()) {
            textViewTitle.visibility = View.VISIBLE
            textViewTitle.text = title
        } else {
            textViewTitle.visibility = View.GONE
        }
        progressBarMessage.text = message
        builder.setView(view)
        // Back presses and outside touches cannot close the dialog, so only dismissLoadingDialog
        // ends it.
        builder.setCancelable(false)
        loadingDialog = builder.create()
        // Window features must be requested before show.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        loadingDialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }
}
