/*
 * Shows the letter of a header row; ContactsAdapter uses it for entries whose quickAccess is
 * non-empty.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.contacts

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R

class HeadersViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val textContactHeader: TextView = itemView.findViewById(R.id.textContactHeader)

    fun bind(letter: String){
        textContactHeader.text = letter
    }
}
