/*
 * Binds one notification row: logo, body, date and a style drawn from the item's selected and read
 * flags. Clicks and long clicks on the row layout go to the NotificationItemEvents receiver with
 * the holder's current adapter position. The adapter then changes the flags and redraws the row,
 * which comes back through bind. Selected wins over read, and read over unread.
 */
package com.fenrevik.customer.hugoPayFull.ui.notifications.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.ui.notifications.model.NotificationItem

class NotificationsViewHolder(
    itemView: View,
    private val mContext: Context,
    events: NotificationItemEvents
) :
    RecyclerView.ViewHolder(itemView), NotificationViewHolder {

    private val mLayoutNotification: ConstraintLayout =
        itemView.findViewById(R.id.layoutNotification)
    private val mImageLogoNotification: ImageView =
        itemView.findViewById(R.id.imageLogoNotification)
    private val mTextViewBody: TextView = itemView.findViewById(R.id.textViewBody)
    private val mTextViewDateNotification: TextView =
        itemView.findViewById(R.id.textViewDateNotification)
    private val mLayoutOpacity: LinearLayout = itemView.findViewById(R.id.lyOpacity)
    private val mImageSelected = itemView.findViewById<ImageView>(R.id.imageSelected)

    /**
     * Set only by bind; both click handlers check it, so taps before the first bind are dropped.
     */
    private lateinit var mItem: com.fenrevik.customer.hugoPayFull.ui.notifications.model.NotificationItem

    init {
        mLayoutNotification.setOnClickListener {
            if (::mItem.isInitialized) {
                events.onItemClicked(adapterPosition)
            }
        }
        mLayoutNotification.setOnLongClickListener {
            if (::mItem.isInitialized) {
                events.onLongItemClicked(adapterPosition)
            }
            // Returning true consumes the long press, so the plain click handler does not also
            // fire.
            true
        }
    }

    /**
     * Same as unreadStyle except that the opacity overlay is shown, which is what sets a read row
     * apart.
     */
    private fun readStyle() {
        mLayoutNotification.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        mImageLogoNotification.visibility = View.VISIBLE
        mImageSelected.visibility = View.GONE
        mLayoutOpacity.visibility = View.VISIBLE
    }

    /**
     * Swaps the logo for the check image and tints the background; the overlay is hidden even for
     * read rows.
     */
    private fun selectedStyle() {
        mLayoutNotification.setBackgroundColor(ContextCompat.getColor(mContext, R.color.selago_100))
        mImageLogoNotification.visibility = View.GONE
        mImageSelected.visibility = View.VISIBLE
        mLayoutOpacity.visibility = View.GONE
    }

    private fun setNotificationLayout() {
        // Loads the logo as a bitmap and falls back to the empty-image drawable if loading fails.
        Glide.with(mContext).asBitmap()
            .load(mItem.notification.transaction.logo)
            .error(R.drawable.ic_empty_image)
            .into(mImageLogoNotification)
        mTextViewBody.text = mItem.notification.body
        mTextViewDateNotification.text = mItem.notification.date

        // A selected read row shows no overlay until it is deselected.
        if (mItem.selected) {
            selectedStyle()
        } else {
            if (mItem.read) {
                readStyle()
            } else {
                unreadStyle()
            }
        }
    }

    private fun unreadStyle() {
        mLayoutNotification.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        mImageLogoNotification.visibility = View.VISIBLE
        mImageSelected.visibility = View.GONE
        mLayoutOpacity.visibility = View.GONE
    }

    override fun bind(item: com.fenrevik.customer.hugoPayFull.ui.notifications.model.NotificationItem) {
        // Holders are recycled, and each style sets the background and all three toggled views, so
        // no look from the previous row carries over.
        mItem = item
        setNotificationLayout()
    }

    interface NotificationItemEvents {
        fun onItemClicked(position: Int)
        fun onLongItemClicked(position: Int)
    }
}
