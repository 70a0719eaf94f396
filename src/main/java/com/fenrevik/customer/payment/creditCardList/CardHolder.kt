/*
 * Binds one CardItem into a card list row: name, masked last digits, default and selected markers,
 * brand icon, card background, and a blur overlay for disabled cards. The card color string is
 * mapped twice. The first mapping gives a drawable id that is passed to CardManager.initCardIcon
 * together with the brand. The second sets the background image. Long-pressing an enabled card
 * publishes CARD_SELECTED_CLICKED with the row position through LiveEvents.
 */
package com.fenrevik.customer.payment.creditCardList

import android.view.View
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.common.CardEnum
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.databinding.ItemCardListLayoutBinding
import com.fenrevik.customer.managers.CardManager

class CardHolder(private val itemCardListLayoutBinding: ItemCardListLayoutBinding) :
    BaseBindingViewHolder(itemCardListLayoutBinding.root) {

    override fun bindItem(item: Any, position: Int) {

        // Unchecked cast: an item of any other type throws ClassCastException.
        val cardItem = item as CardItem

        // Purple is the fallback, so both "purple" and any unknown color give card_bg_purple.
        var cardImageId = R.drawable.card_bg_purple
        when (cardItem.cardColor) {
            "orange" -> cardImageId = R.drawable.card_bg_orange
            "blue" -> cardImageId = R.drawable.card_bg_blue
            "yellow" -> cardImageId = R.drawable.card_bg_yellow
            "pink" -> cardImageId = R.drawable.card_bg_pink
            "white" -> cardImageId = R.drawable.card_bg_white
        }

        itemCardListLayoutBinding.textViewCardName.text = cardItem.cardIdentifierName

        // For example, ccEnd "1234" is shown as "*** 1234".
        itemCardListLayoutBinding.textViewCardNumberEnd.text = String.format("*** %s", cardItem.ccEnd)

        itemCardListLayoutBinding.textViewDefaultCard.visibility =
            if (cardItem.isDefault) View.VISIBLE else View.GONE

        // checkDefaultCard follows the selected flag, not isDefault.
        itemCardListLayoutBinding.checkDefaultCard.visibility =
            if (cardItem.selected) View.VISIBLE else View.GONE

        // Brands other than these three clear the icon in imageBrand.
        when (cardItem.ccBrand) {
            "Visa" -> CardManager.initCardIcon(
                CardEnum.Visa.type,
                cardImageId,
                itemCardListLayoutBinding.imageBrand
            )
            "Mastercard" -> CardManager.initCardIcon(
                CardEnum.MasterCard.type,
                cardImageId,
                itemCardListLayoutBinding.imageBrand
            )
            "Amex" -> CardManager.initCardIcon(
                CardEnum.AmericanExpress.type,
                cardImageId,
                itemCardListLayoutBinding.imageBrand
            )
            else -> itemCardListLayoutBinding.imageBrand.setImageDrawable(null)
        }

        // For a color not listed here no call is made, so imageCard keeps its current image.
        when (cardItem.cardColor) {
            "orange" -> itemCardListLayoutBinding.imageCard.setImageResource(R.drawable.card_bg_orange)
            "purple" -> itemCardListLayoutBinding.imageCard.setImageResource(R.drawable.card_bg_purple)
            "yellow" -> itemCardListLayoutBinding.imageCard.setImageResource(R.drawable.card_bg_yellow)
            "blue" -> itemCardListLayoutBinding.imageCard.setImageResource(R.drawable.card_bg_blue)
            "pink" -> itemCardListLayoutBinding.imageCard.setImageResource(R.drawable.card_bg_pink)
            "white" -> itemCardListLayoutBinding.imageCard.setImageResource(R.drawable.card_bg_white)
        }

        // Disabled cards show the overlay and ignore the long press set up below.
        itemCardListLayoutBinding.relativeBlur.visibility =
            if (cardItem.enabled) View.GONE else View.VISIBLE

        // position is captured when the row is bound, so the event carries the position from that
        // bind.
        itemCardListLayoutBinding.frameCardContainer.setOnLongClickListener {
            if (cardItem.enabled) {
                LiveEvents.publish(
                    LiveEvents.LiveEvent(
                        LiveEvents.Cases.CARD_SELECTED_CLICKED,
                        position
                    )
                )
            }
            // Returning false leaves the long press unconsumed.
            false
        }
    }
}
