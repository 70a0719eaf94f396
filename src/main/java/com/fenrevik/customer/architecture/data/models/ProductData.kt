/*
 * Holds Gson-filled product fields as strings, several of them encoded. The computed properties
 * pass each field through decrypt and convert the result, and return a default when the raw string
 * is empty.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.utils.extensions.decrypt

class ProductData {

    @SerializedName("doc_required")
    var docRequired: Boolean = false

    @SerializedName("price_variation")
    var priceVariation: Boolean = false

    @SerializedName("_id")
    var detailId: String = ""

    @SerializedName("id")
    var productId: String = ""

    var sku: String = ""
    var name: String = ""
    var desc: String = ""

    @SerializedName("extra_description")
    var extraDescription: String = ""

    var quantity: String = ""

    @SerializedName("qty_limit")
    var qtyLimit: String = ""

    var price: String = ""

    @SerializedName("original_price")
    var originalPrice: String = ""

    var note: String = ""
    var subtotal: String = ""
    var options: List<OptionData> = arrayListOf()
    var img: String = ""
    var gallery: ArrayList<String> = arrayListOf()

    var category: String = ""

    @SerializedName("code_type")
    var codeType: String = ""

    /**
     * Every decrypted getter is recomputed on each read; nothing is cached, so repeated reads
     * rerun decrypt.
     */
    val decryptedProductId: String
        get() {
            return decrypt(this.productId)
        }

    val decryptedSKU: String
        get() {
            return decrypt(this.sku)
        }

    /**
     * An empty quantity yields 0 without calling decrypt; otherwise the decrypted text must parse
     * as an Int, or toInt throws NumberFormatException.
     */
    val decryptedQty: Int
        get() {
            return if (this.quantity.isNotEmpty()) decrypt(this.quantity).toInt() else 0
        }

    /**
     * Unlike quantity, an empty limit falls back to 50 rather than 0.
     */
    val decryptedQtyLimit: Int
        get() {
            return if (this.qtyLimit.isNotEmpty()) decrypt(this.qtyLimit).toInt() else 50
        }

    val decryptedPrice: Double
        get() {
            return if (this.price.isNotEmpty()) decrypt(this.price).toDouble() else 0.0
        }

    val decryptedOriginalPrice: Double
        get() {
            return if (this.originalPrice.isNotEmpty()) decrypt(this.originalPrice).toDouble() else 0.0
        }

    /**
     * Subtotal is read from its own field, not computed here from price times quantity.
     */
    val decryptedSubtotal: Double
        get() {
            return if (this.subtotal.isNotEmpty()) decrypt(this.subtotal).toDouble() else 0.0
        }
}
