/*
 * UI card model with a mutable cvv; isActivePhysicalCard requires isPhysical true and a status
 * exactly matching PhysicalCardStatus.ACTIVE's value.
 */
package com.fenrevik.customer.hugoPayFull.ui.account.model

import android.text.TextUtils
import com.fenrevik.customer.hugoPayFull.util.PhysicalCardStatus

data class Card(
    val cacaoAccount: String,
    val number: String,
    val expiration: String,
    val isPhysical: Boolean,
    var cvv: String = "",
    val owner: String = "",
    val status: String = ""
){
    fun isActivePhysicalCard() = isPhysical && TextUtils.equals(status, PhysicalCardStatus.ACTIVE.value)
}
