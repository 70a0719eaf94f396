/*
 * Parcelable card record used as a Model, with mutable fields defaulting to empty, false or zero,
 * and a companion factory that fills only the id, last digits and brand.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores only the primary-constructor properties, so a new field must be
 * added here to survive a Parcel.
 */
@Parcelize
data class CardModel (
    override var id: String = "",
    var cardIdentifierName: String = "",
    var cardHolder: String = "",
    var cardColor: String = "",
    var ccStart: String = "",
    var ccEnd: String = "",
    var ccBrand: String = "",
    var blocked: Boolean = false,
    var enabled: Boolean = false,
    var isDefault: Boolean = false,
    var cardType: String = "",
    var generatedId: Boolean = false,
    var pointRedemption: Boolean = false,
    var selected: Boolean = false,
    var label: String = "",
    var amountString: String = "",
    var description: String = "",
    var amount: Double = 0.0,
    var applyRedemption: Boolean = false,
    var authStatus: String = "",
) : Model, Parcelable {
    /**
     * For example, CardModel(cardId = "7", cardLast = "4242") sets id "7" and ccEnd "4242" and
     * leaves ccBrand empty. An explicit cardEnd or ccBrand overrides the defaults taken from
     * cardLast and cardBrand.
     */
    companion object {
        /** The subscriptions screens' names: the card's id (`cardId`), last digits (`cardLast`/`cardEnd`) and brand. */
        operator fun invoke(
            cardId: String = "",
            cardLast: String = "",
            cardBrand: String = "",
            cardEnd: String = cardLast,
            ccBrand: String = cardBrand
        ): CardModel = CardModel(id = cardId, ccEnd = cardEnd, ccBrand = ccBrand)
    }
}
