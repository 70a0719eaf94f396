/*
 * Pairs a Document with a page number, where page 1 is treated as the first page, and parcels
 * both.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

data class DocPage<out T : Document>(
    val document: T,
    val page: Int
) : Parcelable {

    val isFirstPage: Boolean
        get() = page == 1

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(document, flags)
        dest.writeInt(page)
    }

    companion object CREATOR : Parcelable.Creator<DocPage<*>> {
        /**
         * writeParcelable records the document's concrete class, which lets readParcelable rebuild
         * any Document implementation through DocPage's class loader. For this reason the creator
         * is typed DocPage<*>.
         */
        override fun createFromParcel(parcel: Parcel) = DocPage(
            document = parcel.readParcelable<Document>(DocPage::class.java.classLoader)!!,
            page = parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<DocPage<*>>(size)
    }
}
