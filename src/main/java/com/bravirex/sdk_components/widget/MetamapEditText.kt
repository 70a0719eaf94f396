/*
 * An edit text with a border that can switch to an error look: setting error refreshes the
 * drawable state, and onCreateDrawableState then merges the error attribute so selectors keyed on
 * it apply.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import app.resources.AttrRes
import com.bravirex.sdk_components.widget.appearance.BorderedEditText

internal class MetamapEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BorderedEditText(context, attrs) {

    var error = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The extra slots leave room for the merged error entry.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (error) {
            mergeDrawableStates(drawableState, errorState)
        }
        return drawableState
    }

    private val errorState = intArrayOf(AttrRes.state_error)
}
