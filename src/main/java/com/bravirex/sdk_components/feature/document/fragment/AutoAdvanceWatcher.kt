/*
 * Moves focus between the CPF input fields as the user types and has the owning CpfEditText
 * recompute its state after each edit.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

internal class AutoAdvanceWatcher(
    private val targetLength: Int,
    private val next: EditText?,
    private val previous: EditText?,
    private val owner: CpfEditText
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(
        editable: Editable?
    ) {
        // Full field jumps forward, cleared field jumps back; a null neighbour leaves focus in
        // place.
        when {
            editable?.length == targetLength -> next?.requestFocus()
            editable?.length == 0 -> previous?.requestFocus()
        }
        owner.updateState()
    }
}
