/*
 * Plain data class, not Parcelable, holding img, title and subtitle strings that each default to
 * empty.
 */
package com.fenrevik.customer.architecture.data.models

data class ImageDataModel(
    val img:String= "",
    val title:String = "",
    val subtitle:String = "",
)
