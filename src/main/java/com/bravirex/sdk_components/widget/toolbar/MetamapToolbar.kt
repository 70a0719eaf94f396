/*
 * Hosts the SDK's top toolbar view: it inflates its own layout, then colors its background, the
 * status bar and the back, close and language icons. Colors come from prefetched appearance data
 * when there is any, otherwise from the lazily read config. setTheme applies them when called, and
 * onAttachedToWindow applies them again from the verification flow's appearance data. setLogo
 * swaps the bundled logo for a remote image and stops later theme changes from replacing it. The
 * theme field is shared state: setToolbarBackgroundColor reads it to choose the status bar color.
 */
package com.bravirex.sdk_components.widget.toolbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.WindowInsetsControllerCompat
import app.imaging.loadResourceInto
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bumptech.glide.Glide
import prefetch2.PrefetchDataHolder
import sdk.init.SdkModules

class MetamapToolbar
constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        // Inflation must run before any lazy view lookup below, because findViewById only finds
        // children once this layout is attached to the toolbar.
        LayoutInflater.from(context).inflate(LayoutIds.metamap_widget_metamap_toolbar, this, true)
    }

    // Read once on first use and cached; it may be null, and then the config fallbacks below
    // change nothing.
    private val config by lazy { dataHolder.getConfig() }
    private val appearanceManager: AppearanceManager get() = SdkModules.getAppModule().appearanceManager
    private val dataHolder: PrefetchDataHolder get() = SdkModules.getToolsModule().prefetchDataHolder
    // Same source as dataHolder; both getters look up the module again on every access.
    private val prefetchDataHolder: PrefetchDataHolder get() = SdkModules.getToolsModule().prefetchDataHolder
    private val icon by lazy { findViewById<ImageView>(ViewIds.ivBrandLogo) }
    private val languageIcon by lazy { findViewById<ImageView>(ViewIds.ivLanguage) }
    private val closeImage by lazy { findViewById<ImageView>(ViewIds.ivClose) }

    private val backImage by lazy { findViewById<ImageView>(ViewIds.ivBack) }
    private var theme: Theme = Theme.UNDEFINED


    // Cleared by setLogo so that setTheme leaves a remote logo in place.
    private var defaultLogoShown = true


    fun setTheme(theme: Theme) {
        // Stored first so the status bar color chosen in setToolbarBackgroundColor below reflects
        // the new theme.
        this.theme = theme

        if (defaultLogoShown) {
            icon.loadResourceInto(
                when (theme) {
                    // LIGHT uses the dark-text logo; every other theme, including NONE and
                    // UNDEFINED, uses the light-text logo.
                    Theme.LIGHT -> DrawableIds.metamap_logo_dark_text_vector
                    else -> DrawableIds.metamap_logo_light_text_vector
                }
            )
        }

        this.visibility = if (theme == Theme.NONE) {
            View.GONE
        } else {
            View.VISIBLE
        }

        if (prefetchDataHolder.hasPrefetchedData()) {
            // pre-fetched color
            val appearanceData = prefetchDataHolder.getAppearanceData()
            setToolbarBackgroundColor(appearanceData.backgroundColor)
            languageIcon.setColorFilter(appearanceData.lineColor)
            closeImage.setColorFilter(appearanceData.lineColor)
            backImage.setColorFilter(appearanceData.lineColor)
        } else {
            // default color
            config?.run {
                // Each config color is used only when present, so a missing backgroundColor or
                // lineColor keeps the current value.
                this.backgroundColor?.run {
                    setToolbarBackgroundColor(this.toInt())
                }
            }

            config?.run {
                this.lineColor?.run {
                    val lineColor = this.toInt()
                    closeImage.setColorFilter(lineColor)
                    languageIcon.setColorFilter(lineColor)
                    backImage.setColorFilter(lineColor)
                }
            }
        }
    }

    // Each setter replaces any listener set earlier on that icon.
    fun setOnBackClickListener(body: () -> Unit) = backImage.setOnClickListener { body() }
    fun setOnCloseClickListener(body: () -> Unit) = closeImage.setOnClickListener { body() }
    fun setOnLanguageClickListener(body: () -> Unit) {
        languageIcon.setOnClickListener { body() }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The verification flow's appearance data takes precedence on attach; if it or its
        // appearanceData is null, the config colors are used instead.
        prefetchDataHolder.getVerificationFlowOrNull()?.appearanceData?.let { appearanceData ->
            setToolbarBackgroundColor(appearanceData.backgroundColor)
            languageIcon.setColorFilter(appearanceData.lineColor)
            closeImage.setColorFilter(appearanceData.lineColor)
            backImage.setColorFilter(appearanceData.lineColor)
        } ?: run {
            // default color
            config?.run {
                this.backgroundColor?.run {
                    setToolbarBackgroundColor(this.toInt())
                }
            }

            config?.run {
                this.lineColor?.run {
                    val lineColor = this.toInt()
                    closeImage.setColorFilter(lineColor)
                    languageIcon.setColorFilter(lineColor)
                    backImage.setColorFilter(lineColor)
                }
            }
        }
    }



    fun setBackImageVisible(value: Boolean) {
        backImage.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setChooseLanguageVisible(value: Boolean) {
        languageIcon.visibility = if (value) View.VISIBLE else View.GONE
    }
    fun setCloseImageVisible(value: Boolean) {
        closeImage.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setLogoShimmeringVisible(value: Boolean) {
    }


    fun setLogo(url: String) {
        defaultLogoShown = false
        val logo = icon
        // Glide loads asynchronously into the logo view, so the bundled logo stays visible until
        // the image arrives.
        Glide.with(logo).load(url).into(logo)
    }

    fun setToolbarBackgroundColor(color: Int) {
        setBackgroundColor(color)
        // When the context is not an Activity, only the view's own background changes and the
        // status bar is left alone.
        val activity = context as? Activity
        activity?.window?.run {
            val window = this
            val decorView = window.decorView
            // With theme NONE the toolbar is hidden, so the status bar is forced to black rather
            // than the given color.
            statusBarColor =
                if (theme == Theme.NONE) Color.BLACK
                else color
            // Status bar icons are switched to the light-appearance mode unless appearanceManager
            // judges the color dark, which keeps them readable against the background.
            WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars = !with(appearanceManager) { color.isDarkColor() }
        }
    }

    enum class Theme {
        UNDEFINED,
        NONE,
        LIGHT,
        DARK,
        VL
    }
}
