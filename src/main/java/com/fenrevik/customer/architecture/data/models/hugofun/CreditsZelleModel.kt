/*
 * Parcelable model for one payment option: display text, link, colours and account details, plus
 * observable credits text and selection that bindings update in place.
 */
package com.fenrevik.customer.architecture.data.models.hugofun

import android.os.Parcelable
import androidx.databinding.ObservableField
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * Data class equality compares credits and selection as ObservableField objects, not their current
 * values.
 */
@Parcelize
data class CreditsZelleModel(
    override val id: String = "",
    val text: String? = "",
    val url: String? = "",
    val color: String? = "",
    val icon: String? = "",
    val account: String? = "",
    val concept: String? = "",
    val rate: String? = "",
    val credits: ObservableField<String>? = ObservableField(""),
    val selection: ObservableField<Boolean> = ObservableField(false),
    val bank: String? = "",
    val message1: String? = "",
    val message2: String? = "",
    val message3: String? = "",

    ): Parcelable, Model
