/*
 * Binds one active delivery order to the shared order card in a RecyclerView row. bindItem maps
 * the order's delivery-type string to a DeliveryType, which picks the icon and the label. It also
 * fills the texts, partner logo and formatted subtotal. A tap writes the order's ids, type and
 * delivery type into HugoUserManager, then posts an ActiveOrderEvent on the default EventBus for
 * TrackingHistoryFragment.
 */
package com.fenrevik.customer.home.holder

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.base.BaseViewHolder
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.ItemActiveOrderBinding
import com.fenrevik.customer.home.fragment.history.TrackingHistoryFragment
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.ActiveOrderModel
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType

import org.greenrobot.eventbus.EventBus

class ActiveOrderHolder(itemView: View, val context: Context) : BaseViewHolder(itemView) {

    private val binding by lazy { ItemActiveOrderBinding.bind(itemView) }
    /**
     * One manager per holder, built from the holder's context; the click handler writes into it.
     */
    private var hugoUserManager: HugoUserManager? = HugoUserManager(context)

    @SuppressLint("SetTextI18n")
    override fun bindItem(item: Any, position: Int) {

        // The adapter must pass an ActiveOrderModel, because any other item type makes this cast
        // throw.
        val data = item as ActiveOrderModel
        val logo = data.partnerLogo
        // Unknown delivery types fall back to on-demand
        val deliveryType = when (data.deliveryType) {
            DeliveryType.OnDemand.stringValue -> DeliveryType.OnDemand
            DeliveryType.Scheduled.stringValue -> DeliveryType.Scheduled
            DeliveryType.TakeOut.stringValue -> DeliveryType.TakeOut
            else -> DeliveryType.OnDemand
        }

        // Scheduled shows the schedule icon and TakeOut the takeout icon. OnDemand, including any
        // unknown type, hides the icon with GONE, so it takes no space.
        if (deliveryType != DeliveryType.OnDemand) {
            binding.imageViewDeliveryType.visibility = View.VISIBLE
            binding.imageViewDeliveryType.setImageResource(
                if (deliveryType == DeliveryType.Scheduled) R.drawable.ic_schedule_small else R.drawable.ic_takeout_small
            )
        } else {
            binding.imageViewDeliveryType.visibility = View.GONE
        }

        binding.textViewLabelDateOrder.text = when (deliveryType) {
            DeliveryType.OnDemand -> context.getString(R.string.tracking_on_demand_order)
            DeliveryType.Scheduled -> context.getString(R.string.tracking_schedule_order)
            DeliveryType.TakeOut -> context.getString(R.string.tracking_takeout_order)
            else -> ""
        }

        val imageViewPartner = binding.imageViewPartner

        // The store icon shows as the placeholder while the logo loads.
        imageViewPartner.setImageGlide(
            path = logo,
            placeholder = getResourceDrawable(context, R.mipmap.ic_store)
        )

        binding.textViewLabel1.text = data.message
        binding.textViewLabel2.text = data.subMessage

        // Only an exact empty string falls back to the default. For example, symbol "", decPoint
        // "" and thousandSep "" give "$" + formatCash(subTotal, ",", ".").
        val symbol = if (!TextUtils.equals(data.symbol, "")) data.symbol else "$"
        val decPoint = if (!TextUtils.equals(data.decPoint, "")) data.decPoint else "."
        val thousandSep = if (!TextUtils.equals(data.thounsandSep, "")) data.thounsandSep else ","

        binding.textViewTotalOrder.text = symbol + Utils.formatCash(data.subTotal, thousandSep, decPoint)

        binding.textViewEtaOrder.text = data.eta
        // The ETA block and date label are made visible and restyled on every bind. A recycled row
        // may have had them hidden or styled by another holder that binds the same layout.
        binding.layoutEtaTime.visibility = View.VISIBLE
        binding.textViewLabelDateOrder.visibility = View.VISIBLE
        binding.textViewLabelDateOrder.textAlignment = View.TEXT_ALIGNMENT_CENTER
        binding.textViewLabelDateOrder.textSize = 9F
        binding.textViewLabelDateOrder.background = context.getDrawable(R.drawable.background_tracking_order_type)

        // The manager is written before the event is posted, so anything reading it in response
        // already sees this order. The event carries the mapped deliveryType, not the raw string.
        binding.root.setOnClickListener {
            hugoUserManager?.setOrderidActive(data.id)
            hugoUserManager?.activeOrders = data.orderId
            hugoUserManager?.setActiveOrdersType(data.type)
            hugoUserManager?.deliveryType = deliveryType
            EventBus.getDefault().post(
                TrackingHistoryFragment.ActiveOrderEvent(
                    data.reviewOrder,
                    data.message,
                    deliveryType,
                    data.isActive,
                    data.id
                )
            )
        }
    }
}
