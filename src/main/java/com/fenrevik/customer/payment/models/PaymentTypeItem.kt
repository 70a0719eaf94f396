/*
 * Payment option entry: constructor fields describe the option, while body fields hold per-item
 * selection, loading and instruction state.
 */
package com.fenrevik.customer.payment.models

import com.fenrevik.customer.architecture.data.models.CardItem

class PaymentTypeItem(

        var name: String = "",
        var type: String = "",
        var icon: Int = 0,
        var iconUrl: String = "",
        var codeRequired: Boolean = false,
        var requireVoucher: Boolean = false,

        var holderType:Int = 14

) {
    var selected: Boolean = false
    var checkedPoints: Boolean = false
    var loadingPoints: Boolean = false
    /**
     * Each item gets its own default CardItem instance rather than a shared one.
     */
    var cardItem: CardItem = CardItem()
    var showInstructions: Boolean = false
    var instructionsTitle: String = ""
    var instructionsContent: String = ""
}
