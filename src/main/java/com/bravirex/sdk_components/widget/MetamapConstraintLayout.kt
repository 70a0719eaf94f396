/*
 * A constraint layout that can take on an error look through its drawables. Setting error
 * refreshes the drawable state, which then carries a custom error flag, and the layout also takes
 * on its children's drawable states.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import app.resources.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout

internal class MetamapConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var error = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    init {
        setAddStatesFromChildren(true)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves extra room so that mergeDrawableStates has space for the error entry.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (error) {
            mergeDrawableStates(drawableState, errorState)
        }
        return drawableState
    }

    private val errorState = intArrayOf(AttrRes.cl_state_error)
}
