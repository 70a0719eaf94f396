/*
 * Binds one active ride or shipment to a RecyclerView row: origin, destination, messages, ETA and
 * a formatted total. The date label is always cleared and hidden here. Only rows whose type is
 * "shipment" react to taps. A tap writes the ids to HugoUserManager and posts an ActiveOrderEvent
 * on the default EventBus.
 */
package com.fenrevik.customer.home.holder

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View

import com.fenrevik.customer.base.BaseViewHolder
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.LayoutActiveRideBinding
import com.fenrevik.customer.home.fragment.history.TrackingHistoryFragment
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.ActiveRideModel

import org.greenrobot.eventbus.EventBus

class ActiveRideHolder(itemView: View, val context: Context) : BaseViewHolder(itemView) {

    private val mBinding: LayoutActiveRideBinding =  LayoutActiveRideBinding.bind(itemView)
    private var hugoUserManager:HugoUserManager?  = HugoUserManager(context)

    @SuppressLint("SetTextI18n")
    override fun bindItem(item: Any, position: Int) {

        val data = item as ActiveRideModel
        mBinding.textviewAddressA.text = data.clientOrigin
        mBinding.textviewAddressB.text = data.clientDestination
        mBinding.textViewServiceRide.text = data.subMessage
        mBinding.textviewRideId.text = data.message
        mBinding.textViewLabelDateRide.text = ""
        mBinding.textViewLabelDateRide.visibility = View.GONE
        mBinding.layoutEta.visibility = View.VISIBLE
        mBinding.textViewEtaOrder.text = data.eta

        // An empty symbol or separator falls back to "$", "." or ","; for example, all three empty
        // give "$" + formatCash(total, ",", ".").
        val symbol = if(!TextUtils.equals(data.symbol,"")) data.symbol else "$"
        val decPoint = if(!TextUtils.equals(data.decPoint,"")) data.decPoint else "."
        val thousandSep = if(!TextUtils.equals(data.thounsandSep,"")) data.thounsandSep else ","

        mBinding.textviewTotal.text = symbol + Utils.formatCash(data.total,thousandSep,decPoint)

        // Any other type removes the listener and clickability. Without this, a recycled row could
        // keep a previous shipment's click handler.
        if(data.type == "shipment"){
            itemView.setOnClickListener {
                hugoUserManager?.setOrderidActive(data.id)
                hugoUserManager?.activeOrders = data.orderId
                // The stored type is always "ride", even though only shipments reach this handler.
                hugoUserManager?.setActiveOrdersType("ride")

                // This event gets only the review flag and message, with no delivery type or id.
                EventBus.getDefault().post(
                    TrackingHistoryFragment.ActiveOrderEvent(
                        data.reviewOrder, data.message))
            }
        } else {
            itemView.setOnClickListener(null)
            itemView.isClickable = false
        }
    }
}
