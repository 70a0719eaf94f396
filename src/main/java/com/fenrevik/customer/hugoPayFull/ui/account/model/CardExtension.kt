/*
 * Converts a CardsData response into a UI Card: numbers go into blocks of four, the due date
 * becomes MM/YY, and non-empty name parts are joined with spaces.
 */
package com.fenrevik.customer.hugoPayFull.ui.account.model

import com.fenrevik.customer.hugoPayFull.ui.account.getCardExpiration
import com.fenrevik.customer.hugoPayFull.ui.account.getNumberInBlocks
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsData

fun CardsData.toUICard():Card = Card(
    cacaoAccount = getNumberInBlocks(this.cacaoAccount!!,4),
    number = getNumberInBlocks(this.cardNumber!!,4),
    expiration = getCardExpiration(this.dueDateString!!),
    isPhysical = this.isPhysical!!,
    status = this.status ?: "",
    owner = (this.firstName ?: "") + (if (this.secondName.isNullOrEmpty()) "" else " ${this.secondName}") + (if (this.lastName.isNullOrEmpty()) "" else " ${this.lastName}") + (if (this.surName.isNullOrEmpty()) "" else " ${this.surName}")
)
