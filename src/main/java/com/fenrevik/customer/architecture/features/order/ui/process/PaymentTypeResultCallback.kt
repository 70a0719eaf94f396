/*
 * Turns the extras of a payment result Bundle into a PaymentModel and hands it, with the
 * check_points flag, to the view model. Each value is read with a default, so a missing key gives
 * an empty string, false or 0.0 rather than failing.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.os.Bundle
import android.text.TextUtils
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.data.models.PaymentModel

internal class PaymentTypeResultCallback(
    private val fragment: OrderProcessFragment
) : (Bundle) -> Unit {

    override fun invoke(extras: Bundle) {
        val paymentId = extras.getString("card_id", "")
        val paymentType = extras.getString("payment_type", "")
        // paymentType is also kept on the fragment, apart from the model built below.
        fragment.paymentType = paymentType
        val checkPoints = extras.getBoolean("check_points", false)
        val pointsRedemption = extras.getDouble("points_redemption", 0.0)
        val typeRedemption = extras.getString("type_redemption", "")
        val methodName = extras.getString("card_brand", "")
        // TextUtils.equals accepts null; for CC the brand is card_end, e.g. 4242, otherwise
        // payment_type_name, falling back to the localized paymentcash string when absent.
        val brand = if (TextUtils.equals(paymentType, "CC")) {
            extras.getString("card_end", "")
        } else {
            extras.getString("payment_type_name", fragment.getString(R.string.paymentcash))
        }
        val paymentIcon = extras.getString("payment_type_icon", "")
        val paymentInstructionsTitle = extras.getString("instructions_title", "")
        val paymentInstructionsContent = extras.getString("instructions_content", "")
        val requireVoucher = extras.getBoolean("require_voucher", false)

        val paymentModel = PaymentModel(
            paymentId, brand, paymentType, paymentIcon, typeRedemption,
            0, methodName, pointsRedemption, requireVoucher, paymentInstructionsTitle,
            paymentInstructionsContent
        )
        fragment.viewModel.setPaymentMethodFromActivity(paymentModel, checkPoints)
    }
}
