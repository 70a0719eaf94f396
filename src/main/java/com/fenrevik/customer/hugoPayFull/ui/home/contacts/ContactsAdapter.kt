/*
 * Shows a flat list of QuickAccessContactsModel entries in a RecyclerView, mixing letter headers
 * with contact rows. getItemViewType picks type 0 for entries with a non-empty quickAccess and 1
 * for the rest. onCreateViewHolder inflates the layout for that type, and onBindViewHolder casts
 * the holder back to match. updateContactsList replaces the list as a whole, and taps on contact
 * rows are passed to onItemClick.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R

class ContactsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Lambda Variable
    var onItemClick: (ContactsModel) -> Unit = {}

    private val contactsList = ArrayList<QuickAccessContactsModel>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType){
            0 -> {
                val headerHolder = holder as HeadersViewHolder
                headerHolder.bind(contactsList[position].quickAccess)
            }
            1 -> {
                val contactsHolder = holder as ContactsViewHolder
                // A type-1 entry whose contact is null is skipped without binding.
                contactsList[position].contact?.let {
                    contactsHolder.bind(it, onItemClick)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 0){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_header,
                parent, false)
            HeadersViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_phone_contact,
                parent, false)
            ContactsViewHolder(view)
        }
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * show only after another call; notifyDataSetChanged then redraws every row.
     */
    fun updateContactsList(filteredContactsList: ArrayList<QuickAccessContactsModel>){
        if(contactsList.isNotEmpty()){ contactsList.clear() }
        contactsList.addAll(filteredContactsList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contactsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Entries with a quick access letter are headers (0), the rest are contacts (1)
        return if (contactsList[position].quickAccess.isNotEmpty()) 0 else 1
    }
}
