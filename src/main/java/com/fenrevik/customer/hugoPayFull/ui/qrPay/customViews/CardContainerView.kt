/*
 * Draws a payment card by inflating a card layout into itself and exposing properties whose
 * setters also restyle the child views. Text colour and the Visa logo depend on cardColor at the
 * moment cardDigits, cardName or setCardBrand run. Set cardColor first, because changing it later
 * only swaps the background. Several values are lateinit and throw
 * UninitializedPropertyAccessException if read before they are set. The enabled, blocked, default
 * and physical flags are plain state that the view never draws.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.customViews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.fenrevik.customer.R
import java.util.Locale

class CardContainerView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Assigned in init through findViewById after the layout is inflated.
     */
    private var textCardName: VerticalTextView
    private var textCardDigits: VerticalTextView
    private var imageCardType: ImageView
    private var imageCardHugoLogo: ImageView

    // Backing fields for properties whose setters also update the views
    private lateinit var cardEnd: String
    private lateinit var cardNameValue: String
    private lateinit var cardTypeValue: String

    var cardDigits: String
        get() = cardEnd
        set(value) {
            cardEnd = value
            // For example, "1234" is shown as "** 1234".
            textCardDigits.text = "** $value"

            // The pink, white and yellow backgrounds get dark purple text. Any other value,
            // including the default 0, gets white.
            when (cardColor) {
                R.drawable.ic_card_pink_hugopay_rotate,
                R.drawable.ic_card_white_hugopay_rotate,
                R.drawable.ic_card_yellow_hugopay_rotate -> {
                    textCardDigits.setTextColor(Color.rgb(46, 16, 72))
                }
                else -> {
                    textCardDigits.setTextColor(Color.WHITE)
                }
            }
        }

    var cardName: String
        get() = cardNameValue
        set(value) {
            cardNameValue = value
            textCardName.text = value

            when (cardColor) {
                R.drawable.ic_card_pink_hugopay_rotate,
                R.drawable.ic_card_white_hugopay_rotate,
                R.drawable.ic_card_yellow_hugopay_rotate -> {
                    textCardName.setTextColor(Color.rgb(46, 16, 72))
                }
                else -> {
                    textCardName.setTextColor(Color.WHITE)
                }
            }
        }

    /**
     * Records which logo drawable was picked so callers can reuse it. It stays 0 until a
     * recognised brand is set.
     */
    var cardBrandLogo = 0
        private set

    lateinit var cardBrandName: String
        private set

    fun setCardBrand(cardBrand: String) {
        cardBrandName = cardBrand
        // Matching ignores case, so "VISA" selects the Visa branch. Any other brand still updates
        // cardBrandName but leaves the logo and image unchanged.
        when (cardBrand.lowercase(Locale.getDefault())) {
            "mastercard" -> {
                cardBrandLogo = R.drawable.ic_mc_light
                imageCardType.setImageResource(R.drawable.ic_mc_light)
            }
            "visa" -> {
                // The base background gets a silver Visa logo, the three light backgrounds get
                // purple, and any other colour gets white.
                when (cardColor) {
                    R.drawable.bg_hugo_pay_card_base -> {
                        cardBrandLogo = R.drawable.ic_visa_silver
                        imageCardType.setImageResource(R.drawable.ic_visa_silver)
                    }
                    R.drawable.ic_card_pink_hugopay_rotate -> {
                        cardBrandLogo = R.drawable.ic_visa_purple
                        imageCardType.setImageResource(R.drawable.ic_visa_purple)
                    }
                    R.drawable.ic_card_white_hugopay_rotate -> {
                        cardBrandLogo = R.drawable.ic_visa_purple
                        imageCardType.setImageResource(R.drawable.ic_visa_purple)
                    }
                    R.drawable.ic_card_yellow_hugopay_rotate -> {
                        cardBrandLogo = R.drawable.ic_visa_purple
                        imageCardType.setImageResource(R.drawable.ic_visa_purple)
                    }
                    else -> {
                        cardBrandLogo = R.drawable.ic_visa_white
                        imageCardType.setImageResource(R.drawable.ic_visa_white)
                    }
                }
            }
            "amex" -> {
                cardBrandLogo = R.drawable.ic_amex_light
                imageCardType.setImageResource(R.drawable.ic_amex_light)
            }
        }
    }

    /**
     * Holds a drawable resource id, not a colour value; the setter loads it straight into the
     * background.
     */
    var cardColor = 0
        set(value) {
            field = value
            background = ResourcesCompat.getDrawable(resources, value, null)
        }

    var cardType: String
        get() = cardTypeValue
        set(value) {
            // Only "hugo", in any case, shows the Hugo logo. No value hides it again, so it stays
            // visible once shown.
            when (value.lowercase(Locale.getDefault())) {
                "hugo" -> showHugoLogo()
            }
            cardTypeValue = value
        }

    var isCardEnabled: Boolean = false
    var isCardBlocked: Boolean = false
    var isDefaultCard: Boolean = false
    var isPhysicalCard: Boolean = false

    lateinit var cardAuthStatus: String
    lateinit var cardId: String

    init {
        // Inflating with this as the root attaches the layout's children directly to the view.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_qr_payments_card_base, this)
        textCardDigits = findViewById(R.id.textCardDigits)
        textCardName = findViewById(R.id.textCardName)
        imageCardType = findViewById(R.id.imageCardType)
        imageCardHugoLogo = findViewById(R.id.imageCardHugoLogo)

        // The view starts with the silver Visa logo until setCardBrand replaces it, but
        // cardBrandLogo is still 0 at this point.
        imageCardType.setImageResource(R.drawable.ic_visa_silver)
    }

    private fun showHugoLogo() {
        imageCardHugoLogo.visibility = View.VISIBLE
    }

}
