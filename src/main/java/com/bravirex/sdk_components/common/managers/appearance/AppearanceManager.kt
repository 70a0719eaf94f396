/*
 * Applies a color and font theme, read from a PrefetchDataHolder, to Android view trees at
 * runtime. The config and AppearanceData are read lazily, on first use, and fonts come from the
 * app's assets under "fonts/". applyRecursively walks a hierarchy depth-first and passes each node
 * to applyToView. applyToView first paints colors in applyAppearance, choosing them by the view's
 * marker widget type, then swaps fonts in applyTypefaces. RecyclerView rows are themed in a task
 * posted to the view, so only rows attached to its layout manager when that task runs are reached.
 */
package com.bravirex.sdk_components.common.managers.appearance

import android.app.Application
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.DimensionResourceIds
import app.resources.DrawableIds
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.feature.document.fragment.CpfEditText
import com.bravirex.sdk_components.widget.MetamapConstraintLayout
import com.bravirex.sdk_components.widget.PassCodeView
import com.bravirex.sdk_components.widget.UnderlineTextView
import com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView
import com.bravirex.sdk_components.widget.appearance.BackgroundCardView
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout
import com.bravirex.sdk_components.widget.appearance.BackgroundLinearLayout
import com.bravirex.sdk_components.widget.appearance.BackgroundlessEditText
import com.bravirex.sdk_components.widget.appearance.BodyTextView
import com.bravirex.sdk_components.widget.appearance.BorderSeparatorView
import com.bravirex.sdk_components.widget.appearance.BorderedEditText
import com.bravirex.sdk_components.widget.appearance.BorderedTextView
import com.bravirex.sdk_components.widget.appearance.ErrorContainerLinearLayout
import com.bravirex.sdk_components.widget.appearance.ErrorTextView
import com.bravirex.sdk_components.widget.appearance.LabelTextView
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView
import com.bravirex.sdk_components.widget.appearance.TintedImageView
import com.bravirex.sdk_components.widget.appearance.TitleTextView
import com.bravirex.sdk_components.widget.appearance.WarningImageView
import com.bravirex.sdk_components.widget.appearance.WarningLinearLayout
import prefetch2.PrefetchDataHolder
import widgets.AltBackgroundView

/**
 * Uses the application for drawables, dimensions and font assets, and the prefetch holder as the
 * only source of theme values.
 */
@Keep
internal class AppearanceManager(
    private val application: Application,
    private val prefetchDataHolder: PrefetchDataHolder
) {

    companion object {
        /**
         * Casts without a check, so it relies on applyRecursively passing only RecyclerViews. A
         * missing layout manager ends the call quietly, and each attached row goes through
         * applyRecursively so that nested groups inside a row are themed too.
         */
        private fun applyToRecyclerChildren(
            containerView: View, appearanceManager: AppearanceManager
        ) {
            val layoutManager = (containerView as RecyclerView).layoutManager ?: return
            for (i in 0 until layoutManager.childCount) {
                // A null slot is skipped rather than ending the loop.
                val child = layoutManager.getChildAt(i) ?: continue
                appearanceManager.applyRecursively(child)
            }
        }

        /**
         * Any exception from loading the file, such as a missing or unreadable font, becomes null.
         * Callers then leave the view's current typeface as it is.
         */
        fun loadTypeface(assetManager: AssetManager, fontName: String): Typeface? {
            return try {
                Typeface.createFromAsset(
                    assetManager, "fonts/$fontName"
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Read once, on the first font lookup. A null config means neither custom typeface is ever
     * set.
     */
    private val uiConfig: Config? by lazy { prefetchDataHolder.getConfig() }

    /**
     * Null when the config, the font name or the font load is missing. The result is cached, so a
     * failed load is not retried.
     */
    private val regularTypeface: Typeface? by lazy {
        uiConfig?.regularFontName?.let { loadTypeface(application.assets, it) }
    }

    private val boldTypeface: Typeface? by lazy {
        uiConfig?.boldFontName?.let { loadTypeface(application.assets, it) }
    }

    /**
     * Fetched once per manager, so later changes in the holder are not seen by this instance.
     */
    val appearanceData: AppearanceData by lazy {
        prefetchDataHolder.getAppearanceData()
    }

    /**
     * Picks white over dark colors and black over light ones. For example, pure blue has a
     * luminance of about 0.07, below 0.5, so it gets white, while yellow at about 0.93 gets black.
     */
    fun contrastColor(@ColorInt color: Int): Int {
        return if (color.isDarkColor()) Color.WHITE else Color.BLACK
    }

    /**
     * Declared as a member extension, so it can only be called on an Int from within the scope of
     * an AppearanceManager.
     */
    fun Int.isDarkColor(): Boolean {
        return ColorUtils.calculateLuminance(this) < 0.5
    }

    /**
     * Each check is a separate if and not an else-if, so a view matching several marker types gets
     * every matching block in this order. A later block overwrites any property an earlier one
     * set.
     */
    fun applyAppearance(view: View, data: AppearanceData) {
        if (view is BackgroundConstraintLayout) {
            view.setBackgroundColor(data.backgroundColor)
        }

        if (view is BackgroundLinearLayout) {
            view.setBackgroundColor(data.backgroundColor)
        }

        if (view is WarningImageView) view.setColorFilter(data.warningColor)
        if (view is WarningLinearLayout) {
            // The mutate call keeps the stroke change on this copy rather than on the drawable
            // state shared with other users of the same resource.
            val warningBackground =
                ContextCompat.getDrawable(application, DrawableIds.metamap_country_pick_border)?.mutate() as GradientDrawable

            // The stroke width is 1sdp converted to pixels and truncated by toInt.
            warningBackground.setStroke(
                (application.resources.getDimension(DimensionResourceIds._1sdp)).toInt(), data.warningColor
            )
            view.setBackground(warningBackground)

        }

        if (view is BackgroundCardView) {
            view.setCardBackgroundColor(data.backgroundColor)
        }

        if (view is AltBackgroundView) {
            view.setBackgroundColor(data.backgroundAltColor)
        }

        if (view is BackgroundBorderedCardView) {
            view.setCardBackgroundColor(data.backgroundColor)
            view.strokeColor = data.borderColor
            view.strokeWidth = (application.resources.getDimension(DimensionResourceIds._1sdp)).toInt()
        }

        if (view is BorderSeparatorView) view.setBackgroundColor(data.borderColor)
        if (view is TitleTextView) {
            view.setTextColor(data.titleTextColor)
            TextViewCompat.setCompoundDrawableTintList(
                view, ColorStateList.valueOf(data.titleTextColor)
            )
        }

        if (view is SubTitleTextView) view.setTextColor(data.subTitleTextColor)
        if (view is BodyTextView) view.setTextColor(data.bodyTextColor)
        if (view is LabelTextView) view.setTextColor(data.labelTextColor)
        // An alpha of 50 out of 255 gives about 20% opacity, so an error color of 0xFFFF0000
        // becomes 0x32FF0000.
        if (view is ErrorContainerLinearLayout) view.setBackgroundColor(
            ColorUtils.setAlphaComponent(
                data.errorColor, 50
            )
        )

        if (view is ErrorTextView) view.setTextColor(data.errorColor)
        if (view is UnderlineTextView) {
            view.setTextColor(data.subTitleTextColor)
        }

        if (view is CheckBox) {
            view.setTextColor(data.titleTextColor)
            // Negating state_checked matches the unchecked state. Both states get the accent
            // color, so the button tint does not change when it is toggled.
            view.buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked), intArrayOf(
                        android.R.attr.state_checked
                    )
                ), intArrayOf(data.accentColor, data.accentColor)
            )
        }

        if (view is RadioButton) {
            view.setTextColor(data.titleTextColor)
            view.buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked), intArrayOf(
                        android.R.attr.state_checked
                    )
                ), intArrayOf(data.accentColor, data.accentColor)
            )
        }

        if (view is ProgressBarLayout) {
            view.indeterminateTintList = ColorStateList.valueOf(data.progressBarColor)
        }

        if (view is TintedImageView) {
            view.setColorFilter(data.lineColor)
        }

        if (view is BackgroundlessEditText) {
            view.setHintTextColor(data.subTitleTextColor)
            view.setTextColor(data.titleTextColor)
        }

        if (view is MetamapConstraintLayout) {
            // A new bordered background is built each time, with a stroke in the border color
            // instead of the warning color.
            val errorBackground =
                ContextCompat.getDrawable(application, DrawableIds.metamap_country_pick_border) as GradientDrawable
            errorBackground.setStroke(
                (application.resources.getDimension(DimensionResourceIds._1sdp)).toInt(), data.borderColor
            )
            view.background = errorBackground
        }

        // Both bordered types get the same stroked border. The text, hint and compound drawable
        // colors below are applied only when the view is a TextView.
        if (view is BorderedEditText || view is BorderedTextView) {
            val background =
                ContextCompat.getDrawable(application, DrawableIds.metamap_country_pick_border) as GradientDrawable
            background.setStroke(
                (application.resources.getDimension(DimensionResourceIds._1sdp)).toInt(), data.borderColor
            )
            view.background = background
            if (view is BorderedEditText) {
                view.highlightColor = data.accentColor
            }
            if (view is TextView) {
                view.setHintTextColor(data.subTitleTextColor)
            }
            if (view is TextView) {
                view.setTextColor(data.titleTextColor)
            }
            (view as? TextView)?.setCompoundDrawableTintList(
                ColorStateList.valueOf(
                    data.subTitleTextColor
                )
            )
        }

        if (view is PassCodeView) {
            // The copy calls keep every other style field as it is and replace only the colors of
            // the symbol cells.
            view.style = view.style.copy(
                symbolViewStyle = view.style.symbolViewStyle.copy(
                    backgroundColor = data.backgroundAltColor,
                    borderColor = data.borderColor,
                    inFocusBorderColor = data.accentColor,
                    textColor = data.titleTextColor,
                    errorColor = data.errorColor
                )
            )
        }

        // Replaces the whole style with one built only from the border and error colors.
        if (view is CpfEditText) view.style = CpfEditText.Style(
            borderColor = data.borderColor,
            errorColor = data.errorColor,
        )
    }

    fun applyRecursively(containerView: View) {
        // A group is themed before its children, so the walk is depth-first and pre-order.
        if (containerView is ViewGroup) {
            applyToView(containerView, appearanceData)
            if (containerView is RecyclerView) {
                // Posting delays the row pass until the view's message queue runs, by which time
                // the layout manager may have attached rows.
                containerView.post {
                    applyToRecyclerChildren(
                        containerView, this
                    )
                }
            } else {
                // The walk recurses through each child, so every descendant in a plain group is
                // reached.
                with(containerView) {
                    children.forEach {
                        applyRecursively(it)
                    }
                }
            }
        } else {
            applyToView(containerView, appearanceData)
        }
    }

    fun applyToView(view: View, data: AppearanceData) {
        // Colors are applied first and fonts second, so applyTypefaces sees the view after
        // applyAppearance has run.
        applyAppearance(view, data)
        applyTypefaces(view)
    }

    fun applyTypefaces(vararg views: View) {
        // Views that are not TextViews are skipped. A view whose current typeface is bold gets the
        // bold font and any other gets the regular one. If the chosen font is null, the typeface
        // is left unchanged.
        views.filterIsInstance<TextView>().forEach { tv ->
            if (tv.typeface?.isBold == true) boldTypeface?.let { tv.typeface = it }
            else regularTypeface?.let { tv.typeface = it }
        }
    }
}
