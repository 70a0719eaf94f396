package com.bravirex.sdk_components.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import android.view.View
import androidx.core.content.res.ResourcesCompat

/**
 * Custom view representing a single symbol (character) in a passcode input.
 *
 * Draws a rounded rectangle background with border and text.
 * Supports focus or error state updates through [setInFocus] and error color.
 *
 * All drawing is performed manually on a [Canvas].
 *
 * @property symbol Character displayed inside the symbol view.
 * @property symbolViewStyle Visual style configuration defined in [SymbolViewStyle].
 * @property showError Whether to show error border color.
 */
@SuppressLint("ViewConstructor")
class SymbolView(
    context: Context,
    private val symbolViewStyle: SymbolViewStyle,
    val showError: Boolean
) : View(context) {

    /**
     * Current character symbol being displayed; setting it re-measures and redraws the view.
     */
    var symbol: Char? = null
        set(value) {
            field = value
            // Only the glyph bounds change, never the fixed view size, so a redraw is enough
            // without a new layout.
            symbolSize = measureSymbol(value)
            invalidate()
        }

    /**
     * Bounds of the view drawing area with strokeWidth.
     */
    val bounds = RectF()

    /**
     * Total width of the view in pixels.
     */
    private val width : Int = symbolViewStyle.width

    /**
     * Total height of the view in pixels.
     */
    private val height : Int = symbolViewStyle.height

    /**
     * Text size in pixels used for drawing the symbol character.
     */
    private val textSize: Int = symbolViewStyle.textSize // In px

    /**
     * Corner radius for rounded rectangle outline and background.
     */
    private val cornerRadius: Float = symbolViewStyle.borderCornerRadius

    /**
     * Size of the measured symbol text.
     */
    private var symbolSize = measureSymbol(symbol)

    /**
     * [Paint] used to fill the background of the symbol view.
     */
    private val backgroundPaint = Paint().apply {
        color = symbolViewStyle.backgroundColor
        style = Paint.Style.FILL
    }

    /**
     * [Paint] used to draw the border (normal or error colors).
     */
    private var borderPaint = Paint().apply {
        isAntiAlias = true
        // The error color is chosen at construction; setInFocus keeps it while showError is true.
        color = if (showError) symbolViewStyle.errorColor else symbolViewStyle.borderColor
        style = Paint.Style.STROKE
        strokeWidth = symbolViewStyle.borderWidth.toFloat()
    }

    /**
     * [Paint] used to draw the symbol character text.
     */
    private val textPaint = Paint().apply {
        isAntiAlias = true
        color = symbolViewStyle.textColor
        // Qualified because inside apply the bare name would be Paint.textSize itself.
        textSize = this@SymbolView.textSize.toFloat()
        textAlign = Paint.Align.CENTER
        typeface = ResourcesCompat.getFont(context, symbolViewStyle.fontFamily)
    }

    /**
     * Measures the size of a character [symbol] using [textPaint].
     *
     * @param symbol Character to measure.
     * @return [Size] of the text bounds.
     */
    private fun measureSymbol(symbol: Char?): Size {
        // Runs while symbolSize is initialized, before textPaint exists; symbol is null then, so
        // this branch must not touch textPaint.
        return symbol?.let {
            val bRect = Rect()
            // Tight ink bounds of the single glyph; onDraw uses only its height, for vertical
            // centering.
            textPaint.getTextBounds(symbol.toString(), 0, 1, bRect)
            Size(bRect.width(), bRect.height())
        } ?: Size(0, 0)
    }

    /**
     * Draws the view.
     *
     * Renders a rounded rectangle with background and border,
     * then draws the symbol character centered inside.
     */
    override fun onDraw(canvas: Canvas) {
        // Draw the rounded rectangle
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint)
        // Drawn after the fill so the border sits on top of it.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint)

        // A null symbol draws nothing, but the box and border still show. Example: a 48x56 view
        // with a 2px stroke has bounds (1, 1, 47, 55). x = 23 + 1 = 24, the view center. A 20px
        // glyph gives baseline 27 + 10 + 1 = 38, so the ink spans 18 to 38, centered on 28.
        val symbolText = symbol?.toString() ?: ""
        // Draw the symbol text in the center
        canvas.drawText(
            symbolText,
            bounds.width() / 2f + borderPaint.strokeWidth / 2f,
            bounds.height() / 2f + symbolSize.height / 2 + borderPaint.strokeWidth / 2f,
            textPaint
        )
    }

    /**
     * Updates [bounds] after layout changes, accounting for border strokeWidth.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A stroke is centered on its path, so insetting by half the width keeps the whole border
        // inside the view. A 2px stroke gives a 1px inset.
        val strokeWidth = borderPaint.strokeWidth / 2

        // Ensure the rectangle fits inside the view with padding
        bounds.left = strokeWidth
        bounds.top = strokeWidth
        // Uses the measured size, which onMeasure derives from the style's width and height.
        bounds.right = measuredWidth.toFloat() - strokeWidth
        bounds.bottom = measuredHeight.toFloat() - strokeWidth
    }

    /**
     * Measures the view to fixed style [width] and [height].
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An EXACTLY parent spec wins over the style size. AT_MOST clamps it to the limit.
        setMeasuredDimension(
            resolveSizeAndState(width, widthMeasureSpec, 0),
            resolveSizeAndState(height, heightMeasureSpec, 0)
        )
    }

    /**
     * Sets focus state of the symbol view, updating border color accordingly.
     *
     * @param inFocus Whether the view is currently in focus.
     */
    fun setInFocus(inFocus: Boolean) {
        borderPaint.color = when {
            // Error state takes precedence over focus.
            showError -> symbolViewStyle.errorColor
            inFocus -> symbolViewStyle.inFocusBorderColor
            else -> symbolViewStyle.borderColor
        }
        invalidate()
    }

    /**
     * Style configuration for [SymbolView].
     *
     * @property width Width in pixels.
     * @property height Height in pixels.
     * @property backgroundColor Fill color of the view background.
     * @property borderColor Border color for normal state.
     * @property inFocusBorderColor Border color when symbol view is in focus.
     * @property borderWidth Stroke width.
     * @property borderCornerRadius Radius for rounded corners.
     * @property textColor Color of the symbol text.
     * @property errorColor Border color when error state is active.
     * @property textSize Text size in pixels.
     * @property fontFamily Font family resource id.
     */
    data class SymbolViewStyle(
        val width: Int,
        val height: Int,
        val backgroundColor: Int,
        val borderColor: Int,
        val inFocusBorderColor: Int,
        val borderWidth: Int,
        val borderCornerRadius: Float,
        val textColor: Int,
        val errorColor: Int,
        val textSize: Int,
        val fontFamily: Int,
    ) {
        override fun toString(): String =
            "Style(width=$width, height=$height, backgroundColor=$backgroundColor, borderColor=$borderColor" +
                ", inFocusBorderColor=$inFocusBorderColor, borderWidth=$borderWidth, borderCornerRadius=$borderCornerRadius" +
                ", textColor=$textColor, errorColor=$errorColor, textSize=$textSize, fontFamily=$fontFamily)"
    }
}
