package com.fenrevik.customer.architecture.features.order.data.models

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.fenrevik.customer.architecture.data.models.TotalModel
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Plain vars hold checkout selections that are overwritten in place, while the Observable fields
 * notify data-bound views when a flag or label changes.
 */
class CurrentCheckoutSectionSelectedModel(

        override val id: String = "",

        /**
         * ID de la direccion del cliente
         */
        var addressId: String = "",

        /**
         * ID del territorio donde se encuentra la direccion del cliente
         */
        var territoryId: String = "",

        /**
         * Geo coordenadas separadas por coma de la direccion del cliente
         */
        var addressGeo: String = "",

        /**
         * ID de la ubicacion seleccionada por el cliente
         */
        var locationSelectedId: String = "",

        /**
         * Geo coordenadas separadas por coma de la ubicación seleccionada por el cliente
         */
        var locationGeo: String = "",

        /**
         * location selectesd address
         */
        var address: String = "",

        /**
         * Tipo de la direccion seleccionada
         */
        var addressType: Int = 0,

        /**
         * Tipo de entrega
         */
        var deliveryType: String = "",

        var localeDeliveryType: String = "",

        /**
         * Hora schedule de entrega
         */
        var scheduleHour: Long = 0,


        /**
         * Fecha schedule de entrega
         */
        var scheduleDate: Long = 0,

        /**
         * Propiertades del metodo de pago
         */
        var payment: PaymentModel = PaymentModel(),

        var mobilePayment: MobilePaymentPropiertiesModel = MobilePaymentPropiertiesModel(),

        /**
         * ID del producto
         */
        var productId: String = "",

        var authCode: String = "",

        var cashFromClient: Int = 0,

        /**
         * ID de la promoción si aplica alguna
         */
        var promoId: String = "",

        /**
         * Codigo de la promoción si aplica alguna
         */
        var promoCode: String = "",

        var lastUserAction: String = "",

        /**
         * Totales de la orden
         */
        var totals: TotalModel = TotalModel(),

        var useCashback: Boolean = false,

        val isPrizeActive: ObservableBoolean = ObservableBoolean(false),

        val isInvoiceActive: ObservableBoolean = ObservableBoolean(false),

        val isPointsCardActive: ObservableBoolean = ObservableBoolean(false),

        val isAppliedCouponActive: ObservableBoolean = ObservableBoolean(false),

        /**
         * Texto de sugerencias
         */
        val suggestions: ObservableField<String> = ObservableField(""),
        /**
         * Texto del voucher
         */
        val voucherLabel: ObservableField<String> = ObservableField(""),

        /**
         * Indica si el voucher tiene imagen
         */
        val hasVoucherImage: ObservableBoolean = ObservableBoolean(false),

        var voucherUrl: ObservableField<String> = ObservableField(""),

        var voucherImageName: ObservableField<String> = ObservableField(""),

    val isCashbackActive: ObservableBoolean = ObservableBoolean(false)

) : Model {

    // Returns the first coupon in totals, or an empty string when there are none; any further
    // coupons are ignored, so callers see at most one.
    fun getCouponAssign(): String {
        // The empty check is needed because first() throws NoSuchElementException on an empty
        // list.
        return if (totals.coupons.isEmpty()) {
            ""
        } else {
            totals.coupons.first()
        }
    }
}
