/*
 * Binds one active order into a list row, showing the partner logo, the order message and a check
 * mark only for the selected order. A click on the row publishes an event that carries the row
 * position.
 */
package com.fenrevik.customer.tracking.holders

import android.content.Context
import android.view.View
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.ActiveOrderItem
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.LiveEvents.LiveEvent
import com.fenrevik.customer.databinding.ItemOrdersActiveBinding

class TrackingActiveOrderHolder(private val itemOrdersActiveBinding: ItemOrdersActiveBinding, val context: Context): BaseBindingViewHolder(itemOrdersActiveBinding.root) {

    override fun bindItem(item: Any, position: Int) {
        val activeOrderItem = item as ActiveOrderItem
        // Loads the partner logo through setImageGlide, with the store icon as the fallback
        // drawable.
        itemOrdersActiveBinding.imageViewPartner.setImageGlide(
            activeOrderItem.partnerLogo,
            context.getResourceDrawable(R.mipmap.ic_store),
            true
        )

        itemOrdersActiveBinding.textViewOrderId.text = activeOrderItem.message
        // GONE rather than INVISIBLE, so an unselected row leaves no space for the check mark.
        itemOrdersActiveBinding.imageViewCheck.visibility = if(activeOrderItem.selected) View.VISIBLE else View.GONE
        itemOrdersActiveBinding.linearActiveOrder.setOnClickListener {
            // The position captured at this bind is sent, so the event refers to the row's index
            // as of its last binding.
            LiveEvents.publish(
                LiveEvent(LiveEvents.Cases.ACTIVE_ORDER_CLICKED,position)
            )
        }
    }
}
