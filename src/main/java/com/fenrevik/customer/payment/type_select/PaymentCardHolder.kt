/*
 * Binds one saved payment card row from a PaymentTypeItem: background chosen from a colour string,
 * brand icon from a brand string, name and card ending, default-card mark and disabled
 * placeholder. A points line shows a loading message or, once points are checked, either a styled
 * amount and description or a not-applicable message. Tapping the row publishes a click event with
 * the bound position.
 */
package com.fenrevik.customer.payment.type_select

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.common.CardEnum
import com.fenrevik.customer.common.CustomTypeFaceSpan
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.databinding.ItemPaymentCardBinding
import com.fenrevik.customer.managers.CardManager
import com.fenrevik.customer.payment.models.PaymentTypeItem

class PaymentCardHolder(
    private val itemPaymentCardBinding: ItemPaymentCardBinding,
    val context: Context

) :
    BaseBindingViewHolder(itemPaymentCardBinding.root) {

    /**
     * Loaded once per holder; getFont may return null, which is why every span below is wrapped in
     * let.
     */
    private val fontBook = ResourcesCompat.getFont(context, R.font.gotham_book)
    private val fontBold = ResourcesCompat.getFont(context, R.font.gotan_bold)
    private val fontItalic = ResourcesCompat.getFont(context, R.font.gotham_book_italic)

    override fun bindItem(item: Any, position: Int) {
        // The item has to be a PaymentTypeItem, otherwise this cast throws.
        item as PaymentTypeItem
        val card = item.cardItem
        // Any colour string not listed keeps this purple default.
        var cardBackground = R.drawable.card_bg_purple
        when (card.cardColor) {
            "white" -> cardBackground = R.drawable.card_bg_white
            "orange" -> cardBackground = R.drawable.card_bg_orange
            "pink" -> cardBackground = R.drawable.card_bg_pink
            "blue" -> cardBackground = R.drawable.card_bg_blue
            "yellow" -> cardBackground = R.drawable.card_bg_yellow
            "purple" -> cardBackground = R.drawable.card_bg_purple
        }
        itemPaymentCardBinding.imageViewCard.setImageResource(cardBackground)

        // Brand strings must match exactly. Any other value clears the icon in imageViewBrand.
        when (card.ccBrand) {
            "Visa" -> CardManager.initCardIcon(
                CardEnum.Visa.type,
                cardBackground,
                this.itemPaymentCardBinding.imageViewBrand
            )
            "Mastercard" -> CardManager.initCardIcon(
                CardEnum.MasterCard.type,
                cardBackground,
                this.itemPaymentCardBinding.imageViewBrand
            )
            "Amex" -> CardManager.initCardIcon(
                CardEnum.AmericanExpress.type,
                cardBackground,
                this.itemPaymentCardBinding.imageViewBrand
            )
            else -> this.itemPaymentCardBinding.imageViewBrand.setImageDrawable(null)
        }

        itemPaymentCardBinding.textViewCardName.text = card.cardIdentifierName
        itemPaymentCardBinding.textViewCardNum.text =
            context.resources.getString(R.string.card_holder_value, card.ccEnd)
        // The default card shows a check mark, all others an inactive radio button.
        if (card.isDefault)
            itemPaymentCardBinding.imageViewCheckCard.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_check_payment
                )
            )
        else itemPaymentCardBinding.imageViewCheckCard.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_radio_button_inactive
            )
        )
        if (!card.enabled)
            itemPaymentCardBinding.textViewPlaceholderDisabled.visibility = View.VISIBLE
        else itemPaymentCardBinding.textViewPlaceholderDisabled.visibility = View.GONE

        // The loading message is one italic span in a neutral colour; its typeface is read from
        // assets on every bind.
        if(item.loadingPoints){
            itemPaymentCardBinding.textViewPoints.visibility = View.VISIBLE
            val textPointMiddle = context.getString(R.string.loading_card)
            val fontPointsBook = Typeface.createFromAsset(
                context.assets,
                "fonts/GothamHTF-BookItalic.otf"
            )
            val textBooks = SpannableString(textPointMiddle)
            textBooks.setSpan(CustomTypeFaceSpan("", fontPointsBook), 0, textPointMiddle.length,Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            itemPaymentCardBinding.textViewPoints.setTextColor(ContextCompat.getColor(context, R.color.switch_text))
            itemPaymentCardBinding.textViewPoints.text = textBooks
        }

        // This block runs after the loading block, so when both flags are true its text and colour
        // replace the loading message.
        if(item.checkedPoints){
            itemPaymentCardBinding.textViewPoints.visibility = View.VISIBLE
            val textPoint: String
            val textBlue: SpannableString
            val colorTextPoints: Int
            // Redemption text is used only when the card both allows point redemption and has it
            // applied.
            if(card.pointRedemption && card.applyRedemption) {
                textPoint = "${card.amountString} ${card.description}"
                textBlue = SpannableString(textPoint)
                // Given an amount "1.50" and description "credit", the text "1.50 credit" gets
                // bold over 0 to 4 and book over 5 to 11; the space between has no span.
                fontBold?.let {
                    textBlue.setSpan(
                        CustomTypeFaceSpan("", it),
                        0,
                        card.amountString.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                fontBook?.let {
                    textBlue.setSpan(
                        CustomTypeFaceSpan("", it),
                        card.amountString.length + 1,
                        textPoint.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                colorTextPoints = R.color.redemption_points
            }else{
                // Otherwise the whole not-applicable message is italic with its own colour.
                textPoint = context.getString(R.string.dosent_apply_card)
                textBlue = SpannableString(textPoint)
                fontItalic?.let {
                    textBlue.setSpan(
                        CustomTypeFaceSpan("", it),
                        0,
                        textPoint.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                colorTextPoints = R.color.dosent_redemption_points
            }
            itemPaymentCardBinding.textViewPoints.setTextColor(ContextCompat.getColor(context, colorTextPoints))
            itemPaymentCardBinding.textViewPoints.text = textBlue
        }
        // The position captured at bind time is the one published, so the row has to be rebound
        // when its position changes.
        itemPaymentCardBinding.linearCard.setOnClickListener {
            LiveEvents.publish(
                LiveEvents.LiveEvent(
                    LiveEvents.Cases.PAYMENT_TYPE_CLICKED,
                    position
                )
            )
        }
    }
}
