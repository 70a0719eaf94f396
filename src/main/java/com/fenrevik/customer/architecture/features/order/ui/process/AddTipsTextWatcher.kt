/*
 * Shows a warning view while the typed tip is above the limit and hides it otherwise, re-checking
 * the whole field after every edit. The two other watcher callbacks do nothing.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

class AddTipsTextWatcher(private val text: EditText, private val limit: Double, private val view: TextView): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Reads the EditText itself, not the Editable it is given. A blank or whitespace-only
        // entry hides the view.
        val text = text.text.toString().trim()
        if(text.isNotEmpty()){
            val value = this.text.text.toString().toFloatOrNull()
            // A value that does not parse also hides the view.
            if(value != null && value > limit) view.visibility = View.VISIBLE
            else view.visibility = View.GONE
        }else view.visibility = View.GONE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
