/*
 * One device phone contact plus the drawable shown when it has no photo.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.contacts

import android.net.Uri

data class ContactsModel (
    val id: Long,
    val name: String,
    val number: String,
    val photo: Uri,
    val color: Int
)
