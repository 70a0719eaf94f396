/*
 * Builds one ViewPager page per card in the list, all showing the same QR string. Each page
 * inflates the card layout and fills in the name and last digits. It shows either a countdown with
 * a more-info link or the QR image, depending on whether the card is available. It then picks the
 * brand logo and card background from the card's colour key. Tapping more-info publishes a
 * LiveEvent with the page position, which getItem can turn back into the card; getPosFromId maps a
 * card id to its page index.
 */
package com.fenrevik.customer.hugoPay.ui.qrPay.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.common.CardEnum
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.hugoPay.util.GeneratorQR
import com.fenrevik.customer.managers.CardManager

class QrViewPagerAdapter(
    private val context: Context,
    private val cards: ArrayList<CardItem>,
    private val qr: String
) : PagerAdapter() {

    /**
     * The cast holds only if the root of layout_item_qr_card is a RelativeLayout, since
     * instantiateItem returns that inflated root.
     */
    override fun destroyItem(container: View, position: Int, item: Any) {
        val cardView = item as RelativeLayout
        (container as ViewPager).removeView(cardView)
    }

    /**
     * The loop does not stop early, so the last match wins; for ids [a, b, a] and id "a" it
     * returns 2. With no match or an empty list it returns 0, the first page.
     */
    fun getPosFromId(id: String): Int {
        var result = 0
        val cardsCount = cards.size
        for (index in 0 until cardsCount) {
            val itemId = cards[index].id
            if (TextUtils.equals(id, itemId)) {
                result = index
            }
        }
        return result
    }

    /**
     * Maps a colour key to the drawable passed to CardManager.initCardIcon. Keys are matched
     * exactly, so case or spelling differences fall to the purple default.
     */
    private val cardColors = object : HashMap<String, Int>() {
        init {
            put("purple", R.drawable.card_bg_purple)
            put("pink", R.drawable.card_bg_pink)
            put("orange", R.drawable.card_bg_orange)
            put("white", R.drawable.card_bg_white)
            put("yellow", R.drawable.card_bg_yellow)
        }
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent; the view is attached to the pager only at the end, with
        // addView.
        val itemView = inflater.inflate(R.layout.layout_item_qr_card, null)

        val card = cards[position]

        // xml init
        val imgViewLogo = itemView.findViewById<ImageView>(R.id.imageViewLogoCardQr)
        val imgViewCardBg = itemView.findViewById<ImageView>(R.id.imageViewCardBgQr)
        val imgViewQr2 = itemView.findViewById<ImageView>(R.id.imageViewCardQR2)
        // card name
        val txtName = itemView.findViewById<TextView>(R.id.nameCardHugoPayQr)
        // card last numbers
        val txtNumbers = itemView.findViewById<TextView>(R.id.textViewLastNumberQr)
        val textViewHours = itemView.findViewById<TextView>(R.id.textViewHours)
        val textViewMoreInfo = itemView.findViewById<TextView>(R.id.textViewMoreInfo)

        val layoutCounter = itemView.findViewById<LinearLayout>(R.id.layout_counter)
        val layoutMoreInfo = itemView.findViewById<LinearLayout>(R.id.layoutMoreInfo)
        val layoutQRImage = itemView.findViewById<FrameLayout>(R.id.layout_qr_image)

        val progressBar = itemView.findViewById<ProgressBar>(R.id.progressRemaining)

        txtNumbers.text = context.getString(R.string.card_holder, card.ccEnd)

        txtName.text = card.cardName
        // For an unavailable card, timeRemaining fills both the label and the progress bar; for
        // example, 45 gives the text "45" and progress 45. The QR frame is made INVISIBLE rather
        // than GONE, so it still takes up its space.
        if (!card.available) {
            layoutCounter.visibility = View.VISIBLE
            layoutMoreInfo.visibility = View.VISIBLE

            textViewHours.text = card.timeRemaining.toString()
            progressBar.progress = card.timeRemaining

            layoutQRImage.visibility = View.INVISIBLE
        } else {
            layoutCounter.visibility = View.GONE
            layoutMoreInfo.visibility = View.GONE

            layoutQRImage.visibility = View.VISIBLE
        }

        // The listener is set on every page, but it can only be tapped when the layout is visible,
        // which is only for unavailable cards.
        layoutMoreInfo.setOnClickListener {
            LiveEvents.publish(
                LiveEvents.LiveEvent(
                    LiveEvents.Cases.HUGO_PAY_QR_MORE_INFO,
                    position
                )
            )
        }

        // A null colour becomes "", which matches no key. The logo colour then falls back to
        // purple, and the background branch below does nothing, leaving the layout's default
        // image.
        val keyCardColor = card.cardColor ?: ""
        val cardColor: Int = cardColors[keyCardColor] ?: R.drawable.card_bg_purple
        // Brands other than these three leave the logo unchanged.
        when (card.ccBrand) {
            "Mastercard" -> CardManager.initCardIcon(
                CardEnum.MasterCard.type,
                cardColor,
                imgViewLogo
            )

            "Amex" -> CardManager.initCardIcon(
                CardEnum.AmericanExpress.type,
                cardColor,
                imgViewLogo
            )

            "Visa" -> CardManager.initCardIcon(CardEnum.Visa.type, cardColor, imgViewLogo)
            else -> {
            }
        }
        // Only white and yellow also switch the name, digits and more-info text to brown; the
        // other colours keep the layout's text colours.
        when (keyCardColor) {
            "purple" -> imgViewCardBg.setImageResource(R.drawable.ic_card_purple_hugopay_rotate)
            "pink" -> imgViewCardBg.setImageResource(R.drawable.ic_card_pink_hugopay_rotate)
            "orange" -> imgViewCardBg.setImageResource(R.drawable.ic_card_orange_hugopay_rotate)
            "white" -> {
                txtNumbers.setTextColor(ContextCompat.getColor(context, R.color.colorBrown))
                txtName.setTextColor(ContextCompat.getColor(context, R.color.colorBrown))
                textViewMoreInfo.setTextColor(ContextCompat.getColor(context, R.color.colorBrown))
                imgViewCardBg.setImageResource(R.drawable.ic_card_white_hugopay_rotate)
            }
            "yellow" -> {
                txtNumbers.setTextColor(ContextCompat.getColor(context, R.color.colorBrown))
                txtName.setTextColor(ContextCompat.getColor(context, R.color.colorBrown))
                textViewMoreInfo.setTextColor(ContextCompat.getColor(context, R.color.colorBrown))
                imgViewCardBg.setImageResource(R.drawable.ic_card_yellow_hugopay_rotate)
            }
            else -> {
            }
        }

        // create the bitmap for the QR code
        val bitmap = GeneratorQR.encodeAsBitmap(qr, Color.BLACK)
        // If encoding fails and returns null, the QR image view keeps whatever the layout gave it.
        if (bitmap != null) imgViewQr2.setImageBitmap(bitmap)

        collection.addView(itemView)
        return itemView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // This is a reference check, which works because instantiateItem returns the page view
        // itself as the key object.
        return view == obj
    }

    override fun getCount(): Int {
        return cards.size
    }

    /**
     * No bounds check is made here, so pos must be in 0 until getCount().
     */
    fun getItem(pos: Int): CardItem {
        return cards[pos]
    }

}
