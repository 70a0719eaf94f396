/*
 * Builds PassCodeView.Style values in two ways: a default resolved from dimension resources, color
 * resources and a theme attribute, or a style read from a view's XML attributes. readConfig calls
 * defaultConfig first, so any attribute missing from XML falls back to the matching field of that
 * default. The default is kept in one object-level field shared by all callers. Once the first
 * call has filled it, later calls return that same instance whatever context they pass.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import app.resources.ColorRes
import app.resources.DimensionResourceIds
import app.resources.FontFamilyIds
import app.resources.ResourceIds
import com.bravirex.sdk_components.widget.SymbolView.SymbolViewStyle
import androidx.core.content.ContextCompat

/**
 * Factory responsible for providing and parsing style configurations for [PassCodeView].
 */
object PassCodeStyleFactory {

    /**
     * Cached default configuration instance to avoid redundant allocations.
     */
    private var cachedConfig: PassCodeView.Style? = null

    /**
     * Returns the default [PassCodeView.Style] for the given [context].
     *
     * Values are resolved from resources and theme attributes,
     * and cached for subsequent calls.
     *
     * @param context Context used to resolve resources.
     * @return Default [PassCodeView.Style].
     */
    internal fun defaultConfig(context: Context): PassCodeView.Style {
        // Resources are resolved only while the field is still null; every later call skips this
        // block.
        if (cachedConfig == null) {
            val resources = context.resources
            // codeLength is a fixed 4 rather than a resource. backgroundColor comes from the
            // theme's windowBackground attribute. The corner radius uses getDimension, which keeps
            // fractional pixels, while the other sizes use getDimensionPixelSize, which returns
            // whole pixels.
            cachedConfig = PassCodeView.Style(
                codeLength = 4,
                symbolsSpacing = resources.getDimensionPixelSize(DimensionResourceIds.mm_symbols_spacing),
                symbolViewStyle = SymbolViewStyle(
                    width = resources.getDimensionPixelSize(DimensionResourceIds.mm_symbol_view_width),
                    height = resources.getDimensionPixelSize(DimensionResourceIds.mm_symbol_view_height),
                    backgroundColor = context.themeColor(android.R.attr.windowBackground),
                    borderColor = ContextCompat.getColor(context, ColorRes.metamap_view_element),
                    inFocusBorderColor = ContextCompat.getColor(context, ColorRes.metamap_blue),
                    borderWidth = resources.getDimensionPixelSize(DimensionResourceIds.mm_symbol_view_stroke_width),
                    borderCornerRadius = resources.getDimension(DimensionResourceIds.mm_symbol_view_corner_radius),
                    textColor = ContextCompat.getColor(context, ColorRes.metamap_primary_text),
                    errorColor = ContextCompat.getColor(context, ColorRes.metamap_appearance_error_color),
                    textSize = resources.getDimensionPixelSize(DimensionResourceIds.mm_symbol_view_text_size),
                    fontFamily = FontFamilyIds.lato_regular
                )
            )
        }
        // The non-null assertion holds because the block above assigns the field whenever it was
        // null.
        return cachedConfig!!
    }

    /**
     * Reads style configuration from custom XML [attrs].
     *
     * Missing values fall back to defaults from [defaultConfig].
     *
     * @param attrs [AttributeSet] defined in XML.
     * @param context Context used to resolve attributes.
     * @return Parsed [PassCodeView.Style].
     */
    internal fun readConfig(attrs: AttributeSet, context: Context): PassCodeView.Style {
        // The default is resolved first so that every getter below has a fallback value.
        val default = defaultConfig(context)
        val defaultSymbolStyle = default.symbolViewStyle
        // Passing zero for both the default style attribute and the default style resource means
        // no default style applies, so values come from the XML set and the theme.
        return context.theme
            .obtainStyledAttributes(attrs, ResourceIds.PassCodeView, 0, 0).run {
                // Each getter returns its fallback when the attribute is absent. For example, if
                // XML sets only symbol_width, the height and every other field equal the cached
                // default's.
                val width = getDimensionPixelSize(ResourceIds.PassCodeView_symbol_width, defaultSymbolStyle.width)
                val height = getDimensionPixelSize(ResourceIds.PassCodeView_symbol_height, defaultSymbolStyle.height)
                val backgroundColor = getColor(ResourceIds.PassCodeView_symbol_background_color, defaultSymbolStyle.backgroundColor)
                val borderColor = getColor(ResourceIds.PassCodeView_symbol_border_color, defaultSymbolStyle.borderColor)
                val inFocusBorderColor = getColor(ResourceIds.PassCodeView_symbol_focus_border_color, defaultSymbolStyle.inFocusBorderColor)
                val borderWidth = getDimensionPixelSize(ResourceIds.PassCodeView_symbol_border_width, defaultSymbolStyle.borderWidth)
                val textColor = getColor(ResourceIds.PassCodeView_symbol_text_color, defaultSymbolStyle.textColor)
                val errorColor = getColor(ResourceIds.PassCodeView_symbol_error_color, defaultSymbolStyle.errorColor)
                val textSize = getDimensionPixelSize(ResourceIds.PassCodeView_symbol_text_size, defaultSymbolStyle.textSize)
                // The font is kept as a resource id, matching fontFamily, which SymbolView later
                // passes to ResourcesCompat.getFont.
                val fontFamily = getResourceId(ResourceIds.PassCodeView_symbol_font_family, defaultSymbolStyle.fontFamily)
                val borderCornerRadius = getDimension(ResourceIds.PassCodeView_symbol_border_corner_radius, defaultSymbolStyle.borderCornerRadius)
                // The code length is read as a plain integer, with the default of 4 when it is
                // absent.
                val codeLength = getInt(ResourceIds.PassCodeView_pass_code_length, default.codeLength)
                val symbolsSpacing = getDimensionPixelSize(ResourceIds.PassCodeView_symbols_spacing, default.symbolsSpacing)
                // The TypedArray is recycled only after every value has been copied into locals,
                // since it must not be read once recycled.
                recycle()

                // This Style is the last expression of the run block, so it becomes readConfig's
                // result.
                PassCodeView.Style(
                    codeLength = codeLength,
                    symbolsSpacing = symbolsSpacing,
                    symbolViewStyle = SymbolViewStyle(
                        width = width,
                        height = height,
                        backgroundColor = backgroundColor,
                        borderColor = borderColor,
                        inFocusBorderColor = inFocusBorderColor,
                        borderWidth = borderWidth,
                        borderCornerRadius = borderCornerRadius,
                        textColor = textColor,
                        errorColor = errorColor,
                        textSize = textSize,
                        fontFamily = fontFamily
                    )
                )
            }
    }
}
