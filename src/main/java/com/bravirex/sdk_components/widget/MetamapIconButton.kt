/*
 * A Material button whose colors come from SDK appearance data or from the prefetched config. The
 * constructor reads the isPrimary attribute, paints the button and then sets the enabled look;
 * later calls to setEnabled repaint only primary buttons. Primary buttons get a filled accent
 * background with contrasting text and icon, outlined buttons get the accent on stroke, text and
 * icon, and other buttons keep their styled colors.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import app.resources.ColorRes
import app.resources.DimensionResourceIds
import app.resources.ResourceIds
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import prefetch2.PrefetchDataHolder
import sdk.init.SdkModules

internal class MetamapIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    private val dataHolder: PrefetchDataHolder
        get() = SdkModules.getToolsModule().prefetchDataHolder

    private val config: Config? by lazy { dataHolder.getConfig() }

    private val appearanceManager: AppearanceManager
        get() = SdkModules.getAppModule().appearanceManager

    private val appearanceData: AppearanceData by lazy { dataHolder.getAppearanceData() }

    /**
     * Recomputed on every read. It uses the appearance accent only when a verification flow exists
     * and that accent is set; otherwise it uses the config accent, falling back to the
     * metamap_blue resource.
     */
    private val buttonColor: Int
        get() = if (!(dataHolder.hasVerificationFlow() && appearanceData.hasAccentColor)) {
            config?.accentColor
                ?: ContextCompat.getColor(context, ColorRes.metamap_blue)
        } else {
            appearanceData.accentColor
        }

    /**
     * Computed once on first use, with the same choice of source as buttonColor. It yields the
     * contrast color of that accent, or the inverse text color when no accent is configured.
     */
    private val textColor: Int by lazy {
        if (dataHolder.hasVerificationFlow() && appearanceData.hasAccentColor) {
            appearanceManager.contrastColor(appearanceData.accentColor)
        } else {
            if (config?.accentColor != null) appearanceManager.contrastColor(config?.accentColor!!)
            else ContextCompat.getColor(context, ColorRes.metamap_primary_text_inverse)
        }
    }
    private var isPrimary: Boolean = false

    init {
        cornerRadius = resources.getDimension(DimensionResourceIds._5sdp).toInt()
        attrs?.let {
            val a = context.obtainStyledAttributes(it, ResourceIds.MetamapIconButton)
            isPrimary = a.getBoolean(ResourceIds.MetamapIconButton_isPrimary, false)
            if (!isInEditMode) {
                applyButtonColors()
            }
            a.recycle()
        }
        if (!isInEditMode) {
            setUpEnabledState(isEnabled)
        }
    }

    fun applyButtonColors() {
        when {
            isPrimary -> {
                backgroundTintList = ColorStateList.valueOf(buttonColor)
                setTextColor(textColor)
                iconTint = ColorStateList.valueOf(textColor)
            }
            // Only buttons with a visible stroke are treated as outlined; a button that is neither
            // primary nor stroked keeps the colors from its style.
            strokeWidth > 0 -> {
                strokeColor = ColorStateList.valueOf(buttonColor)
                setTextColor(buttonColor)
                iconTint = ColorStateList.valueOf(buttonColor)
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (isPrimary) {
            setUpEnabledState(enabled)
        }
    }

    private fun setUpEnabledState(enabled: Boolean) {
        if (enabled) {
            iconTint = null
            applyButtonColors()
        } else {
            // The disabled look keeps the accent at alpha 160 out of 255, so an opaque 0xFF2196F3
            // becomes 0xA02196F3.
            backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(buttonColor, 160))
            iconTint = ColorStateList.valueOf(textColor)
        }
    }
}
