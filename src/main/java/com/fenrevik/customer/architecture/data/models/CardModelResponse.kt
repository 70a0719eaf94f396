/*
 * Parcelable response envelope with a success flag, message, integer code and a mutable list of
 * CardModel entries, empty by default.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardModelResponse (
    var success:Boolean =false,
    var message:String ="",
    var code:Int =0,
    var data:ArrayList<CardModel> = arrayListOf()
):Parcelable
