/*
 * Reads phone contacts from the Android contacts provider and turns them into the
 * header-and-contact list that ContactsAdapter shows. getContactsList queries the provider, stores
 * the result in fullContactsList, and puts a header entry before each run of names sharing a first
 * letter. searchContacts filters only that stored list, so it finds nothing until getContactsList
 * has run. getQuickAccessList maps header entries to their positions so the UI can jump to a
 * letter.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.contacts

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import com.fenrevik.customer.hugoPayFull.util.ConstHugoPayFull
import kotlin.random.Random

class PhoneContacts(private val context: Context) {

    private val fullContactsList = arrayListOf<ContactsModel>()
    private val filteredContactsList = arrayListOf<ContactsModel>()

    // Function that create Quick Access Headers based on Contacts names
    private fun createContactsListWithQuickAccess(
        contactsList: ArrayList<ContactsModel>
    ): ArrayList<QuickAccessContactsModel> {
        // Starting empty makes the first contact always open a header. Headers only group
        // consecutive names, so this relies on input ordered by name, as the provider query sorts
        // it. Example: Ana, alex, Bea gives [A, Ana, alex, B, Bea]; the comparison ignores case,
        // so alex stays under A.
        var currentHeaderLetter = ""
        val temp = arrayListOf<QuickAccessContactsModel>()
        for (contact in contactsList){
            // Avoid repeated headers
            if (!currentHeaderLetter.equals(contact.name.substring(0,1), ignoreCase = true)){
                currentHeaderLetter = contact.name.substring(0,1)
                temp.add(QuickAccessContactsModel(currentHeaderLetter, null))
                temp.add(QuickAccessContactsModel("", contact))
            } else {
                temp.add(QuickAccessContactsModel("", contact))
            }
        }
        return temp
    }

    // Function that create a model for Quick Access of first letters and index in the Contacts List
    private fun createQuickAccessList(contactsList: ArrayList<QuickAccessContactsModel>):
            ArrayList<QuickAccessModel> {
        val quickAccessList = arrayListOf<QuickAccessModel>()
        // i is the position in the combined list including headers, matching adapter positions; in
        // the example above B gets index 3.
        for (i in contactsList.indices){
            if(contactsList[i].quickAccess.isNotEmpty()) {
                quickAccessList.add(QuickAccessModel(contactsList[i].quickAccess, i, false))
            }
        }
        return quickAccessList
    }

    private fun getPhoneContacts(): ArrayList<ContactsModel>{
        val contactsList = arrayListOf<ContactsModel>()
        val contentResolver = context.contentResolver

        // Both placeholders are filled from ConstHugoPayFull.SELECTION_ARGS, limiting rows to raw
        // contacts whose account type matches one of those patterns.
        val selection = ("${ContactsContract.RawContacts.ACCOUNT_TYPE} LIKE ? OR " +
                "${ContactsContract.RawContacts.ACCOUNT_TYPE} LIKE ? ")

        // Phone.CONTENT_URI yields one row per phone number, so a contact with several numbers
        // appears once per number, ordered by display name.
        val contactsCursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.RawContacts.ACCOUNT_TYPE,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            ), selection, ConstHugoPayFull.SELECTION_ARGS, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )

        if((contactsCursor?.count ?: 0) > 0)
        {
            while (contactsCursor?.moveToNext() == true)
            {
                val id = contactsCursor.getString(
                    contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                val name = contactsCursor.getString(contactsCursor
                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val number = contactsCursor.getString(contactsCursor
                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                val photo = contactsCursor.getString(contactsCursor
                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))

                // Parse image to Uri or send an empty URI if no image contact
                val imageUri = photo?.let { Uri.parse(it) } ?: Uri.EMPTY

                contactsList.add(
                    ContactsModel(
                    id.toLong(),
                    name,
                    number,
                    imageUri,
                    randomizeColor()
                )
                )
            }
        }

        contactsCursor?.close()

        return contactsList
    }

    // Selecting a random color from an array from drawable resources
    private fun randomizeColor(): Int =
        ConstHugoPayFull.PLACEHOLDER_BG[Random.nextInt(15)]

    // Generals Functions
    fun getContactsList(): ArrayList<QuickAccessContactsModel> {
        // Reloads from the provider on every call, which also refreshes the list that
        // searchContacts filters.
        val contacts = getPhoneContacts()
        if(fullContactsList.isNotEmpty()){
            fullContactsList.clear()
        }
        fullContactsList.addAll(contacts)
        return createContactsListWithQuickAccess(contacts)
    }

    fun getQuickAccessList(contactsList: ArrayList<QuickAccessContactsModel>):
            ArrayList<QuickAccessModel> =
        createQuickAccessList(contactsList)

    /**
     * Names match ignoring case, while numbers must contain the query exactly as stored, including
     * any formatting. An empty query matches every contact. Results pass through the same header
     * builder, so filtered lists get their own headers.
     */
    fun searchContacts(query: String): ArrayList<QuickAccessContactsModel>{
        if(filteredContactsList.isNotEmpty()){
            filteredContactsList.clear()
        }
        for (item in fullContactsList) {
            if(item.name.contains(query, ignoreCase = true) ||
                    item.number.contains(query)) {
                filteredContactsList.add(item)
            }
        }
        return createContactsListWithQuickAccess(filteredContactsList)
    }
}
