/*
 * A header view with a toolbar plus a title and subtitle block, configured once from XML
 * attributes during construction. init reads the styled attributes and applies the toolbar
 * settings first, then the text settings. Afterwards callers can replace the subtitle from a
 * string resource and attach the toolbar's right-icon action. The binding is public, so other code
 * can reach the inflated views directly.
 */
package com.fenrevik.customer.architecture.presentation.utils.customViews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setIsVisible
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setMargins
import com.fenrevik.customer.databinding.CustomViewHeaderBinding

class HeaderCustomView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {
    val binding: CustomViewHeaderBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_view_header,
            this,
            true,
        )

    init {
        init(context, attrs)
    }

    private fun init(
        context: Context,
        attrs: AttributeSet,
    ) {
        context.obtainStyledAttributes(attrs, R.styleable.HeaderCustomView).run {
            setToolbarStyles(this)
            setTextStyles(this)
        }
    }

    // Styleable indices: 0 gravity, 5 subtitle, 6 subtitle end margin, 7 title
    private fun setTextStyles(attributes: TypedArray) {
        binding.textViewTitle.text = attributes.getString(7)
        binding.textViewSubtitle.text = attributes.getString(5)
        // The attribute value is used directly as the text alignment of both title and subtitle,
        // defaulting to start alignment when absent.
        val textGravity = attributes.getInteger(0, View.TEXT_ALIGNMENT_TEXT_START)
        binding.textViewTitle.textAlignment = textGravity
        binding.textViewSubtitle.textAlignment = textGravity
        // Without the attribute, the subtitle's end margin is the _3sdp dimension in pixels.
        val marginRighEnd =
            attributes.getDimensionPixelOffset(
                6,
                context.resources.getDimensionPixelOffset(R.dimen._3sdp),
            )
        binding.textViewSubtitle.setMargins(0, 0, marginRighEnd, 0)
    }

    // Styleable indices: 1 show back icon, 2 toolbar visible, 3 back icon, 4 right icon
    private fun setToolbarStyles(attributes: TypedArray) {
        // The toolbar is visible unless the attribute is explicitly false.
        setIsVisible(
            binding.customToolbar,
            attributes.getBoolean(2, true),
        )
        // The back icon is on by default; a custom drawable from the attributes wins, otherwise
        // ic_left_arrow is used, and either one is tinted valentino.
        if (attributes.getBoolean(1, true)) {
            val colorTint = ResourcesCompat.getColor(context.resources, R.color.valentino, null)
            binding.customToolbar.apply {
                setNavigationIcon(
                    attributes.getDrawable(3)
                        ?: ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.ic_left_arrow,
                            null,
                        ),
                )
                setNavigationIconTintColor(colorTint)
            }
        }
        // The right icon is set only when the attribute supplies a drawable.
        attributes.getDrawable(4)?.let {
            binding.customToolbar.setRightIcon(it)
        }
    }

    fun setSubtitle(
        @StringRes value: Int,
    ) {
        // Overwrites the subtitle read from XML.
        binding.textViewSubtitle.text = context.getString(value)
    }

    fun setRightIconAction(action: () -> Unit) {
        binding.customToolbar.setRightIconAction(action)
    }
}
