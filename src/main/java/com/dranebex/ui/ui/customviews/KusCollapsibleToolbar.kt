/*
 * MotionLayout whose transition progress follows how far its parent AppBarLayout has collapsed,
 * registering itself as the offset listener once it is attached to a window.
 */
package com.dranebex.ui.ui.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.motion.widget.MotionLayout

import com.google.android.material.appbar.AppBarLayout

internal class KusCollapsibleToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onAttachedToWindow() {
        // Registration happens only when the direct parent is an AppBarLayout; otherwise nothing
        // in this class changes progress.
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset is 0 when fully expanded and grows negative while collapsing, so progress
        // runs from 0 to 1; an offset of -100 with a range of 200 gives 0.5.
        val verticalProgress = -verticalOffset.toFloat() / appBarLayout?.totalScrollRange?.toFloat()!!
        progress = verticalProgress
    }
}
