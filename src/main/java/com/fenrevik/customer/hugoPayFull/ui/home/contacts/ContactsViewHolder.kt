/*
 * Binds one ContactsModel into a contact row. When the photo Uri differs from Uri.EMPTY, Glide
 * loads it and the placeholder views are hidden. Otherwise the placeholder image comes from the
 * contact's color drawable, with the name's first letter drawn in white on top. Name, number and
 * the click handler are set in both cases.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.contacts

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenrevik.customer.R

class ContactsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val imageContactPhoto: ImageView = itemView.findViewById(R.id.imageContactPhoto)
    private val imageContactPlaceHolder: ImageView =
        itemView.findViewById(R.id.imageContactPlaceHolder)
    private val textPlaceholderLetter: TextView = itemView.findViewById(R.id.textPlaceholderLetter)
    private val textContactName: TextView = itemView.findViewById(R.id.textContactName)
    private val textContactPhone: TextView = itemView.findViewById(R.id.textContactPhone)

    fun bind(contact: ContactsModel, onItemClick: (ContactsModel) -> Unit)
    {
        // Both branches set the visibility of all three views because holders are recycled, so a
        // row that showed a photo may next need the placeholder.
        if(contact.photo != Uri.EMPTY){
            imageContactPhoto.visibility = View.VISIBLE
            imageContactPlaceHolder.visibility = View.GONE
            textPlaceholderLetter.visibility = View.GONE
            Glide.with(imageContactPhoto)
                .load(contact.photo)
                .into(imageContactPhoto)
        } else {
            imageContactPhoto.visibility = View.GONE
            imageContactPlaceHolder.visibility = View.VISIBLE
            textPlaceholderLetter.visibility = View.VISIBLE
            imageContactPlaceHolder.setImageResource(contact.color)
            textPlaceholderLetter.setTextColor(Color.WHITE)
            // Takes the first character; an empty name makes substring throw
            // StringIndexOutOfBoundsException.
            textPlaceholderLetter.text = contact.name.substring(0,1)
        }
        textContactName.text = contact.name
        textContactPhone.text = contact.number
        itemView.setOnClickListener { onItemClick(contact) }
    }
}
