/*
 * Shows a category header row of the notifications list with its title in upper case; it sets no
 * click listeners, so header rows can't be selected.
 */
package com.fenrevik.customer.hugoPayFull.ui.notifications.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.ui.notifications.model.NotificationItem

import java.util.Locale

class NotificationCategoryViewHolder(itemView: View):
    RecyclerView.ViewHolder(itemView), NotificationViewHolder {
    private val mTextTransactionTitle: TextView = itemView.findViewById(R.id.textTransactionTitle)

    override fun bind(item: NotificationItem) {
        // Casing uses the device's default locale.
        mTextTransactionTitle.text = item.title.uppercase(Locale.getDefault())
    }
}
