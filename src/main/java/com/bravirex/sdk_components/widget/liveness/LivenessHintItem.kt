/*
 * Inflates a hint row layout into this view and applies its XML attributes: an optional icon, the
 * hint text and whether the top and bottom dividers show. The child views are looked up lazily, so
 * they resolve only after the inflation in init.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.ViewIds

internal class LivenessHintItem(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private val ivHint: ImageView by lazy { findViewById(ViewIds.ivHint) }
    private val tvHint by lazy { findViewById<TextView>(ViewIds.tvHint) }
    private val topDivider by lazy { findViewById<View>(ViewIds.topDivider) }
    private val bottomDivider by lazy { findViewById<View>(ViewIds.bottomDivider) }

    init {
        // Inflation must run before the lazy lookups below are touched; attachToRoot true makes
        // this view the parent of the inflated children.
        LayoutInflater.from(context).inflate(LayoutIds.metamap_liveness_hint_item, this, true)

        // With a null attributeSet this block is skipped, and the inflated layout keeps its own
        // icon, text and dividers.
        attributeSet?.let {
            val attrs = context.obtainStyledAttributes(it, ResourceIds.LivenessHintItem)
            // Both dividers default to visible when their attribute is absent.
            val hasTopDivider =
                attrs.getBoolean(ResourceIds.LivenessHintItem_hasTopDivider, true)
            val hasBottomDivider =
                attrs.getBoolean(ResourceIds.LivenessHintItem_hasBottomDivider, true)
            val text = attrs.getString(ResourceIds.LivenessHintItem_hintText)
            val drawable = attrs.getDrawable(ResourceIds.LivenessHintItem_hintIcon)
            // A missing icon keeps the layout's image, but a missing hint text sets null and
            // clears the text.
            drawable?.let { ivHint.setImageDrawable(it) }
            topDivider.visibility = if (hasTopDivider) VISIBLE else GONE
            bottomDivider.visibility = if (hasBottomDivider) VISIBLE else GONE
            tvHint.text = text

            attrs.recycle()
        }
    }
}
