/*
 * Binds a pay-services history entry to the shared order card, using the entry's logo, messages,
 * date and subtotal. The ETA is cleared and its block hidden, as in the order history. Empty
 * currency settings fall back to "$", "." and ",". A tap on the row posts a HistoryPayServices
 * event carrying the entry on the default EventBus.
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
import com.fenrevik.customer.models.PayServices

import org.greenrobot.eventbus.EventBus

class HistoryPayServiceHolder(itemView: View, val context: Context) : BaseViewHolder(
    itemView
) {

    /**
     * The binding is created right away with the holder. bind(itemView) makes itemView its root,
     * so the click handler below is on the same view as binding.root.
     */
    private val mBinding: ItemActiveOrderBinding = ItemActiveOrderBinding.bind(itemView)

    @SuppressLint("SetTextI18n")
    override fun bindItem(item: Any, position: Int) {

        // The adapter must pass a PayServices, because any other item type makes this cast throw.
        val data = item as PayServices
        val logo = data.logo


        val symbol = if(!TextUtils.equals(data.symbol,"")) data.symbol else "$"
        val decPoint = if(!TextUtils.equals(data.decPoint,"")) data.decPoint else "."
        val thousandSep = if(!TextUtils.equals(data.thousandSep,"")) data.thousandSep else ","

        mBinding.textViewLabel1.text = data.message
        mBinding.textViewLabel2.text = data.subMessage
        mBinding.textViewLabelDateOrder.text = data.date
        mBinding.textViewLabelDateOrder.visibility = View.VISIBLE

        val totalValue = data.subTotal

        // The subtotal is passed to formatCash as a Double. For example, subTotal 1500 with empty
        // settings gives "$" + formatCash(1500.0, ",", ".").
        mBinding.textViewTotalOrder.text =  symbol + Utils.formatCash(
            totalValue.toDouble(),thousandSep,decPoint)

        // The ETA is cleared and its block hidden, because history entries show their date
        // instead.
        mBinding.textViewEtaOrder.text = ""

        mBinding.layoutEtaTime.visibility = View.GONE

        val imageViewPartner = mBinding.imageViewPartner

        imageViewPartner.setImageGlide(
            path = logo,
            placeholder = getResourceDrawable(context, R.mipmap.ic_store)
        )

        // The handler is replaced on every bind, so a recycled row posts only its current entry.
        itemView.setOnClickListener {
            EventBus.getDefault().post(
                TrackingHistoryFragment.HistoryPayServices(
                    data
                ))
        }
    }
}
