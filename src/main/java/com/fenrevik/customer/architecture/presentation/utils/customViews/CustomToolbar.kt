/*
 * A MaterialToolbar that paints its own centered title with a TextPaint, on top of the normal
 * toolbar drawing. All three constructors run init, which reads the CustomToolbar attributes,
 * builds the paint and then applies the back-navigation and tint settings. The title setters only
 * replace the stored string, which onDraw reads at draw time. An optional right icon is added as a
 * child ImageView, and its click runs whatever action is stored when it is tapped.
 */
package com.fenrevik.customer.architecture.presentation.utils.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.fenrevik.customer.R
import java.util.Locale

class CustomToolbar: MaterialToolbar {

    private val defaultColor = ResourcesCompat.getColor(resources, R.color.valentino, null)

    private var titleCenter: String? = null
    private var titleCenterAllCaps = false
    private var titleCenterTextColor: Int = defaultColor
    /**
     * Used when the titleCenterTextSize attribute is absent, since init passes the current value
     * as the fallback.
     */
    private var titleCenterTextSize: Float = resources.getDimensionPixelSize(R.dimen._13sdp).toFloat()
    private var titleCenterLetterSpacing: Float = 0.04f
    private var titleCenterFontFamily: Typeface? = ResourcesCompat.getFont(context, R.font.gotham_htf_bold)

    /**
     * Stays null until init builds it; onDraw and invalidateTextPaintAndMeasurements skip their
     * work while it is null.
     */
    private var textPaint: TextPaint? = null

    // NavigationIcon isNavigationIconPopBackStack
    private var isNavigationIconPopBackStack = false
    private var navigationIconTintColor = defaultColor

    private var rightIcon: ImageView? = null
    private var rightIconAction: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        init(null,0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs,0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        init(attrs,defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int){
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomToolbar,
            defStyle,
            0
        )
        titleCenterAllCaps = typedArray.getBoolean(R.styleable.CustomToolbar_titleCenterAllCaps,false)
        // getString gives null when the attribute is missing, so the null-safe uppercase keeps the
        // title null. Locale.ROOT makes the casing independent of the device locale.
        titleCenter = typedArray.getString(R.styleable.CustomToolbar_titleCenter).run {
            if (titleCenterAllCaps)
                this?.uppercase(Locale.ROOT)
            else this
        }
        titleCenterTextColor = typedArray.getColor(
            R.styleable.CustomToolbar_titleCenterTextColor,
            titleCenterTextColor
        )
        titleCenterTextSize = typedArray.getDimension(
            R.styleable.CustomToolbar_titleCenterTextSize,
            titleCenterTextSize
        )
        titleCenterLetterSpacing = typedArray.getDimension(
            R.styleable.CustomToolbar_titleCenterLetterSpacing,
            titleCenterLetterSpacing
        )

        isNavigationIconPopBackStack = typedArray.getBoolean(R.styleable.CustomToolbar_isNavigationIconPopBackStack, isNavigationIconPopBackStack)
        navigationIconTintColor = typedArray.getColor(R.styleable.CustomToolbar_navigationIconTintColor, navigationIconTintColor)

        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used after recycle.
        typedArray.recycle()

        textPaint = TextPaint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textAlign = Paint.Align.CENTER
        }

        // Update TextPaint and text measurements from attributes
        setIsNavigationIconPopBackStack(isNavigationIconPopBackStack)
        // This tints only the navigation icon present at this point; if none is set yet, the safe
        // call does nothing.
        setNavigationIconTintColor(navigationIconTintColor)
        // Copies the attribute values into the paint; it must run after the paint is created.
        invalidateTextPaintAndMeasurements()
    }

    private fun invalidateTextPaintAndMeasurements() {
        textPaint?.let { tp ->
            tp.textSize = titleCenterTextSize
            tp.letterSpacing = titleCenterLetterSpacing
            tp.color = titleCenterTextColor
            tp.typeface = titleCenterFontFamily
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tp = textPaint ?: return
        val w = width / 2
        // Centers the glyphs vertically rather than the baseline. For a height of 100 with ascent
        // -20 and descent 5: 50 - (-15)/2 = 57.5.
        val y = height / 2 - (tp.descent() + tp.ascent()) / 2

        // The x value is the horizontal midpoint, which works because the paint's textAlign is
        // CENTER.
        titleCenter?.let { canvas.drawText(it, w.toFloat(), y, tp) }
    }

    fun setCenterTitle(title: String){
        var text: String = title
        // Applies the all-caps attribute to titles set at runtime as well.
        if(titleCenterAllCaps){
            text = text.uppercase(Locale.ROOT)
        }
        titleCenter = text
    }
    fun setLeftIconAction(action: () ->Unit){
        setNavigationOnClickListener {
            action()
        }
    }
    /**
     * Each call adds another ImageView; rightIcon refers only to the newest one.
     */
    fun setRightIcon(resource: Drawable){
        val size = this.context.resources.getDimensionPixelOffset(R.dimen._22sdp)
        val padding = this.context.resources.getDimensionPixelOffset(R.dimen._4sdp)
        val rightMarginValue = this.context.resources.getDimensionPixelOffset(R.dimen._14sdp)
        val icon = ImageView(context)
        icon.setImageDrawable(resource)
        icon.setPadding(padding,padding,padding,padding)
        val params: ViewGroup.MarginLayoutParams = Toolbar.LayoutParams(size, size, Gravity.END)
        params.setMargins(0,0,rightMarginValue,0)
        this.addView(icon,params)
        icon.setOnClickListener {
            // The stored action is read at click time, so setRightIconAction can run before or
            // after this method.
            rightIconAction?.invoke()
        }
        rightIcon =icon
    }
    fun setRightIconAction(action: () ->Unit){
        // Stored so that an icon added later still runs it, and also set directly on any existing
        // icon.
        rightIconAction = action
        rightIcon?.setOnClickListener {
            action()
        }
    }
    fun setTitleCenter(@StringRes resId: Int){
        // Zero means no resource was given, so the current title is left as it is.
        if(resId == 0) return
        titleCenter = context.getString(resId).run {
            if (titleCenterAllCaps) this.uppercase(Locale.ROOT) else this
        }
    }

    private fun setIsNavigationIconPopBackStack(canNavigate: Boolean) {
        // A false value installs nothing, so any existing navigation listener stays in place.
        if (canNavigate) setNavigationOnClickListener { findNavController().popBackStack() }
    }

    fun setNavigationIconTintColor(color: Int) {
        navigationIcon?.setTint(color)
    }
}
