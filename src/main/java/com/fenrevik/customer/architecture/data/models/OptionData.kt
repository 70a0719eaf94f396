package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.utils.extensions.decrypt

class OptionData {
    var id: String = ""
    var name: String = ""
    var price: String = ""
    var checked: Boolean = true

    // The price is stored encrypted; an empty price counts as zero.
    fun getDecryptedPrice(): Double {
        // Only an empty price yields zero. A whitespace-only price still goes to decrypt.
        return if (price.length > 0)
            decrypt(price).toDouble()
        else
            0.0
    }

}
