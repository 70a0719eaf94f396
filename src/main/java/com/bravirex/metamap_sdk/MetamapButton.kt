/*
 * Provides a card-shaped button view that starts a verification flow through MetamapSdk when
 * tapped. Construction inflates its layout, reads color and text from the MetamapLoginButton
 * styled attributes with resource defaults, and onDraw paints a white circle over the card. A
 * setParams overload must run before a tap: it stores the activity, client id, optional flow data
 * and a private copy of the Metadata. On click, a stored ActivityResultLauncher selects the
 * launcher form of startFlow, and otherwise the request-code form is used; without an activity or
 * client id a toast appears instead.
 */
package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.imaging.DpUtils
import app.imaging.setOnSafeClickListener
import app.resources.ColorRes
import app.resources.DimensionResourceIds
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringResources
import app.resources.ViewIds

/**
 * The overloaded constructors cover the (Context, AttributeSet) form used when the view is
 * inflated from XML.
 */
@Keep
class MetamapButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    /**
     * Lazy, so findViewById runs only on first use, which comes after init has inflated the layout
     * that contains the label.
     */
    private val labelTextView by lazy {
        findViewById<TextView>(ViewIds.tvLabelText)
    }

    /**
     * White, filled and anti-aliased; used only for the circle in onDraw.
     */
    private val paint = Paint().apply {
        this.color = Color.WHITE
        this.style = Paint.Style.FILL
        this.flags = Paint.ANTI_ALIAS_FLAG
    }

    private var activity: Activity? = null
    private var clientId: String? = null
    /**
     * No-op until the launcher overload of setParams replaces it.
     */
    private var verificationStartListener: (String, String) -> Unit = { _, _ -> }
    private var flowId: String? = null
    private var metadata: Metadata? = null
    private var buttonColor: Int = 0
    /**
     * Used only by the request-code form of startFlow.
     */
    private var requestCode: Int = 2576
    private var buttonTextColor: Int = 0
    private var configurationId: String? = null
    private var encryptionConfigurationId: String? = null
    /**
     * When non-null, a click goes through this launcher instead of the request code.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    init {
        LayoutInflater.from(context).inflate(LayoutIds.metamap_fragment_login_button, this, true)
        this.radius = this.resources.getDimensionPixelSize(DimensionResourceIds.mm_button_corner_radius).toFloat()
        this.minimumHeight = this.resources.getDimensionPixelSize(DimensionResourceIds.mm_button_min_height)

        // attrs may be null when the view is created in code; then every getColor or getString
        // below falls back to its default.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            ResourceIds.MetamapLoginButton,
            0, 0
        )

        buttonColor = typedArray.getColor(
            ResourceIds.MetamapLoginButton_color,
            ContextCompat.getColor(context, ColorRes.metamap_appearance_accent_color)
        )
        buttonTextColor = typedArray.getColor(
            ResourceIds.MetamapLoginButton_textColor,
            ContextCompat.getColor(context, ColorRes.metamap_primary_text_inverse)
        )

        // Both calls need the inflated layout, because setTextColor writes to the label view.
        setCardBackgroundColor(buttonColor)
        setTextColor(buttonTextColor)

        labelTextView.text = typedArray.getString(ResourceIds.MetamapLoginButton_text) ?: context.getString(StringResources.metamap_label_verify_me)
        // The TypedArray must be recycled once all values are read, so every read stays above this
        // line.
        typedArray.recycle()

        // If activity is null, or clientId is null so that the inner let yields null, the elvis
        // branch shows the toast and no flow starts.
        setOnSafeClickListener {
            activity?.let { activity ->
                clientId?.let { clientId ->
                    // Each flow gets its own copy of the configuration
                    metadata = this.metadata?.config?.copy()?.let(::Metadata)
                    // The launcher form also passes verificationStartListener, and the fallback
                    // form passes requestCode in its place.
                    launcher?.let {
                        MetamapSdk.startFlow(
                            it,
                            activity,
                            clientId,
                            flowId,
                            metadata,
                            configurationId,
                            encryptionConfigurationId,
                            verificationStartListener,
                        )
                    } ?: MetamapSdk.startFlow(
                        activity,
                        clientId,
                        flowId,
                        metadata,
                        requestCode,
                        configurationId,
                        encryptionConfigurationId,
                        verificationStartListener,
                    )
                }
            } ?: run { showMissingParamsError() }
        }
    }

    /**
     * Reads and writes the label directly; nothing is cached in the button.
     */
    var text: CharSequence?
        get() = labelTextView.text
        set(value) {
            labelTextView.text = value
        }

    private fun showMissingParamsError() {
        Toast.makeText(context, "Params are not set.", Toast.LENGTH_SHORT).show()
    }

    /**
     * The circle's rightmost point is cx + radius = DpUtils.dpToPx(context, 80f), and it is
     * centered vertically. For example, if that value is 200 and height is 50, the radius is 90
     * and cx is 110, so the circle spans x from 20 to 200.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = DpUtils.dpToPx(context, 80f) - height * 1.8f
        val cy = (height / 2f)
        val radius = height * 1.8f

        canvas.drawCircle(cx, cy, radius, paint)
    }

    /**
     * Request-code setup; it leaves launcher and verificationStartListener as they were. Metadata
     * is stored as a new Metadata around a copy of its config rather than as the caller's
     * instance.
     */
    @JvmOverloads
    fun setParams(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        requestCode: Int = 2576,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null,
    ) {
        this.activity = activity
        this.clientId = clientId
        this.flowId = flowId
        this.metadata = metadata?.config?.copy()?.let(::Metadata)
        this.requestCode = requestCode
        this.configurationId = configurationId
        this.encryptionConfigurationId = encryptionConfigurationId
    }

    /**
     * Launcher setup; it sets the start listener but leaves requestCode unchanged.
     */
    @JvmOverloads
    fun setParams(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null,
        verificationStarted: (clientId: String, verificationId: String) -> Unit = { _, _ -> }
    ) {
        this.launcher = launcher
        this.activity = activity
        this.clientId = clientId
        this.flowId = flowId
        this.encryptionConfigurationId = encryptionConfigurationId
        this.metadata = metadata?.config?.copy()?.let(::Metadata)
        this.configurationId = configurationId
        this.verificationStartListener = verificationStarted
    }

    /**
     * Colors the label and records the value in buttonTextColor.
     */
    fun setTextColor(color: Int) {
        labelTextView.setTextColor(color)
        this.buttonTextColor = color
    }

    /**
     * Colors the card background and records the value in buttonColor.
     */
    fun setButtonColor(color: Int) {
        setCardBackgroundColor(color)
        this.buttonColor = color
    }
}
