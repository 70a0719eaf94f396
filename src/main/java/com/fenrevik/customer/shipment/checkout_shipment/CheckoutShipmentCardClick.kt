/*
 * Click handler for one saved card row at checkout. It stores the row position on the activity,
 * shows the check icon, asks the view model about the card id and then passes position, id, brand
 * and ending to selectCard.
 */
package com.fenrevik.customer.shipment.checkout_shipment

import android.view.View
import androidx.databinding.ViewDataBinding
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.common.extensions.setBackgroundLocal
import com.fenrevik.customer.databinding.ItemCardShipmentBinding

class CheckoutShipmentCardClick(
    private val activity: CheckoutShipmentActivity,
    private val position: Int,
    private val binding: ViewDataBinding,
    private val item: CardItem
) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.positionCard = position
        // The cast throws ClassCastException for any other binding type, so this handler only fits
        // rows bound with ItemCardShipmentBinding.
        val ivCheck = (binding as ItemCardShipmentBinding).ccOption
        ivCheck.setBackgroundLocal(R.drawable.ic_check_payment)
        activity.viewModel.isAvailableCard(item.id)
        activity.selectCard(position, item.id, item.ccBrand, item.ccEnd)
    }
}
