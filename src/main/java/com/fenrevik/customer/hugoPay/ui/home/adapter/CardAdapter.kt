/*
 * Supplies a ViewPager with one card page per CardItem in the given list. instantiateItem inflates
 * layout_card_hugo_pay and fills in the card name and last digits. It picks the brand icon and the
 * card image from the item's brand and color strings, adds the page to the container and returns
 * that same view as the page key; destroyItem later removes it. Taps and long presses on a card
 * are not handled here but posted on the default EventBus as HomeHugoPayFragment events.
 */
package com.fenrevik.customer.hugoPay.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.common.CardEnum
import com.fenrevik.customer.common.clevertap.sendEventTapCardQRHugoPay
import com.fenrevik.customer.hugoPay.ui.home.HomeHugoPayFragment
import com.fenrevik.customer.managers.CardManager
import org.greenrobot.eventbus.EventBus

class CardAdapter(private val context: Context, private var cards: ArrayList<CardItem>) :
    PagerAdapter() {

    /**
     * The object passed in is the view that instantiateItem returned, so the cast holds for every
     * page this adapter created.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) =
        collection.removeView(view as View)

    /**
     * Pages are keyed by the view itself, because instantiateItem returns the inflated layout, so
     * a plain equality check is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return cards.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent; the page is attached to the pager by the addView call further
        // down instead.
        val layout = inflater.inflate(R.layout.layout_card_hugo_pay, null)
        val item = cards[position]
        val cardIcon = layout.findViewById<ImageView>(R.id.imageViewLogoCard)
        val cardBackground = layout.findViewById<ImageView>(R.id.imageViewCardBg)
        val nameCard = layout.findViewById<TextView>(R.id.nameCardHugoPay)
        val lastNumber = layout.findViewById<TextView>(R.id.textViewLastNumber)
        // The card_holder string takes ccEnd as its format argument.
        lastNumber.text = context.resources.getString(com.fenrevik.customer.R.string.card_holder, item.ccEnd)
        nameCard.text = item.cardName
        // A tap reports the card brand through sendEventTapCardQRHugoPay, then asks the fragment,
        // through the event bus, to show the QR for this card id.
        cardBackground.setOnClickListener {
            val data = HomeHugoPayFragment.ShowQR(item.id)
            sendEventTapCardQRHugoPay(item.ccBrand)
            EventBus.getDefault().post(data)
        }
        // The long press sends the item and the position it had when this page was built;
        // returning true consumes the press so no tap follows it.
        cardBackground.setOnLongClickListener {
            val data = HomeHugoPayFragment.ShowEditTools(item, position)
            EventBus.getDefault().post(data)
            true
        }
        // An unknown color falls back to the purple background, e.g. cardColor "green" gives
        // card_bg_purple.
        val backgroundResourceID = cardColors[item.cardColor] ?: com.fenrevik.customer.R.drawable.card_bg_purple
        // Brand matching is exact and case-sensitive; any other brand, such as "VISA", skips
        // initCardIcon and leaves the icon as the layout defines it.
        when (item.ccBrand) {
            "Mastercard" -> {
                CardManager.initCardIcon(CardEnum.MasterCard.type, backgroundResourceID, cardIcon)
            }
            "Amex" -> {
                CardManager.initCardIcon(CardEnum.AmericanExpress.type, backgroundResourceID, cardIcon)
            }
            "Visa" -> {
                CardManager.initCardIcon(CardEnum.Visa.type, backgroundResourceID, cardIcon)
            }
        }
        // Only these five colors set a card image; any other value keeps the layout's default
        // image and text colors. White and yellow cards also switch both text views to colorBrown.
        when (item.cardColor) {
            "purple" -> {
                cardBackground.setImageResource(com.fenrevik.customer.R.drawable.ic_card_purple_hugopay)
            }
            "pink" -> {
                cardBackground.setImageResource(com.fenrevik.customer.R.drawable.ic_card_pink_hugopay)
            }
            "orange" -> {
                cardBackground.setImageResource(com.fenrevik.customer.R.drawable.ic_card_orange_hugopay)
            }
            "white" -> {
                lastNumber.setTextColor(ContextCompat.getColor(context,
                    com.fenrevik.customer.R.color.colorBrown))
                nameCard.setTextColor(ContextCompat.getColor(context,
                    com.fenrevik.customer.R.color.colorBrown))
                cardBackground.setImageResource(com.fenrevik.customer.R.drawable.ic_card_white_hugopay)
            }
            "yellow" -> {
                lastNumber.setTextColor(ContextCompat.getColor(context,
                    com.fenrevik.customer.R.color.colorBrown))
                nameCard.setTextColor(ContextCompat.getColor(context,
                    com.fenrevik.customer.R.color.colorBrown))
                cardBackground.setImageResource(com.fenrevik.customer.R.drawable.ic_card_yellow_hugopay)
            }
        }
        // Adding the page to the container is part of the PagerAdapter contract, and the returned
        // view is the key that isViewFromObject later compares.
        collection.addView(layout)
        // The page view carries the card id as its tag.
        layout.tag = item.id
        return layout
    }

    // returning item from array
    fun getItem(position : Int): CardItem {
        // Throws IndexOutOfBoundsException for a position outside 0 until getCount().
        return cards[position]
    }


    /**
     * Maps a card color name to the background drawable passed to CardManager.initCardIcon; it is
     * filled once when the adapter is constructed, before any page is instantiated.
     */
    private val cardColors = object : HashMap<String, Int>() {
        init {
            put("purple", com.fenrevik.customer.R.drawable.card_bg_purple)
            put("pink", com.fenrevik.customer.R.drawable.card_bg_pink)
            put("orange", com.fenrevik.customer.R.drawable.card_bg_orange)
            put("white", com.fenrevik.customer.R.drawable.card_bg_white)
            put("yellow", com.fenrevik.customer.R.drawable.card_bg_yellow)
        }
    }
}
