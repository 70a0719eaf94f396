/*
 * Holds an order summary deserialized by Gson, where the subtotal and product count arrive as
 * encrypted strings. The computed properties pass them through decrypt on every read and parse the
 * result. They fall back to zero when either the raw or the decrypted text is empty.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.utils.extensions.decrypt

class OrderSummaryData {

    @SerializedName("empty_detail")
    var emptyDetail = false

    @SerializedName("external_delivery_message")
    var externalDeliveryMessage: ExternalDeliveryMessage? = null

    @SerializedName("initial_delivery_type")
    var initialDeliveryType: DeliveryTypeData = DeliveryTypeData()

    var subtotal: String = ""


    @SerializedName("products_qty")
    var productsQty: String = ""

    @SerializedName("location_id")
    var locationId: String = ""

    var products: List<ProductData> = ArrayList()

    @SerializedName("previous_location_id")
    var previousLocationId: String = ""

    @SerializedName("product_variation")
    var productVariation: List<ProductData> = ArrayList()


    val decryptedSubtotal: Double get() {
        var subtotalAmount = 0.0
        if (subtotal.isNotEmpty()) {
            val subTotalDecrypted: String = decrypt(subtotal)
            if (subTotalDecrypted.isNotEmpty()) {
                subtotalAmount = subTotalDecrypted.toDouble()
            }
        }
        return subtotalAmount
    }

    /**
     * Follows the same steps as decryptedSubtotal but parses with toInt, so decrypted text such as
     * 2.0 would throw.
     */
    val decryptedProductsQty: Int get() {
        var products = 0
        if (productsQty.isNotEmpty()) {
            val productQtyDecrypted: String = decrypt(productsQty)
            if (productQtyDecrypted.isNotEmpty()) {
                products = productQtyDecrypted.toInt()
            }
        }
        return products
    }

}
