/*
 * Binds a past order to the same card layout used for active orders, showing its date in place of
 * an ETA. It fills the messages, the partner logo with a store placeholder and the formatted
 * subtotal. A tap posts a HistoryOrderEvent carrying the whole model on the default EventBus.
 * Unlike the active holders, it never writes to HugoUserManager.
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
import com.fenrevik.customer.models.HistoryOrdersModel

import org.greenrobot.eventbus.EventBus

class HistoryOrderHolder(itemView: View, val context: Context) : BaseViewHolder(itemView) {

    /**
     * The binding is created the first time it is used, inside the first bindItem.
     */
    private val binding by lazy { ItemActiveOrderBinding.bind(itemView) }

    @SuppressLint("SetTextI18n")
    override fun bindItem(item: Any, position: Int) {

        val data = item as HistoryOrdersModel
        val logo = data.partnerLogo

        // An empty value falls back to the default. This model spells the separator field
        // thousandSep, while the active models use thounsandSep.
        val symbol = if(!TextUtils.equals(data.symbol,"")) data.symbol else "$"
        val decPoint = if(!TextUtils.equals(data.decPoint,"")) data.decPoint else "."
        val thousandSep = if(!TextUtils.equals(data.thousandSep,"")) data.thousandSep else ","

        binding.textViewLabel1.text = data.message
        binding.textViewLabel2.text = data.subMessage
        // The label shows the order date from the model instead of a delivery-type text, and keeps
        // the layout's own styling.
        binding.textViewLabelDateOrder.text = data.date
        binding.textViewLabelDateOrder.visibility = View.VISIBLE
        binding.textViewTotalOrder.text =  symbol + Utils.formatCash(data.subTotal,thousandSep,decPoint)
        // The ETA is cleared and its block hidden, because past orders show a date instead.
        binding.textViewEtaOrder.text = ""

        binding.layoutEtaTime.visibility = View.GONE

        val imageViewPartner = binding.imageViewPartner

        imageViewPartner.setImageGlide(
            path = logo,
            placeholder = getResourceDrawable(context, R.mipmap.ic_store)
        )

        // The click handler is replaced on every bind, so it always posts the model last bound to
        // this row.
        binding.root.setOnClickListener {
            EventBus.getDefault().post(
                TrackingHistoryFragment.HistoryOrderEvent(
                    data
                ))
        }
    }
}
