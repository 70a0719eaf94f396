/*
 * Holds one card's fields as a mutable data class that can be passed between Android components as
 * a Parcelable and used as a Model; every field has a default, so an empty instance needs no
 * arguments.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so a field declared in the class body
 * would be lost when parceled; selection can be included because ObservableBoolean is itself
 * Parcelable.
 */
@Parcelize
data class CardModel(
    override val id:String ="",
    var card_identifier_name:String = "",
    var card_holder :String = "",
    var card_color :String = "",
    var cc_start:String  = "",
    var cc_end:String  = "",
    var cc_brand :String = "",
    var blocked:Boolean = false,
    var enabled:Boolean = false,
    var is_default:Boolean = false,
    var card_type:String = "",
    var generated_id:Boolean =false,
    var point_redemptions: Boolean = false,
    var selected:Boolean = false,
    var label: String = "",
    var amount_string: String = "",
    var description: String = "",
    var amount:Double = 0.0,
    var apply_redemption: Boolean = false,
    var auth_status: String = "",
    val selection: ObservableBoolean = ObservableBoolean(false),

    ):Parcelable,Model {
}
