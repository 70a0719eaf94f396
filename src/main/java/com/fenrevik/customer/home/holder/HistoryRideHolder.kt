/*
 * Fills one ride-history row from a HistoryRideModel, using the active-ride layout binding: both
 * addresses, the formatted total, the two messages and the date. bindItem casts its item straight
 * to HistoryRideModel, so the adapter must give this holder only that type or the cast throws.
 */
package com.fenrevik.customer.home.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.fenrevik.customer.base.BaseViewHolder
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.LayoutActiveRideBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.HistoryRideModel

class HistoryRideHolder(itemView: View, val context: Context) : BaseViewHolder(itemView) {
    private val mBinding: LayoutActiveRideBinding = LayoutActiveRideBinding.bind(itemView)
    private var hugoUserManager: HugoUserManager? = null

    init {
        hugoUserManager = HugoUserManager(context)
    }

    override fun bindItem(item: Any, position: Int) {
        val model = item as HistoryRideModel


        // Empty currency fields fall back to defaults, so a model with empty symbol, decPoint and
        // thousandSep shows its total with "$", "." and ",".
        val symbol = if (!TextUtils.equals(model.symbol,"")) model.symbol else "$"
        val decPoint = if (!TextUtils.equals(model.decPoint,"")) model.decPoint else "."
        val thSep = if (!TextUtils.equals(model.thousandSep,"")) model.thousandSep else ","


        mBinding.textviewAddressA.text = model.clientOrigin
        mBinding.textviewAddressB.text = model.clientDestination
        // The symbol goes in front of whatever Utils.formatCash returns for the total with the
        // chosen separators.
        mBinding.textviewTotal.text = symbol + Utils.formatCash(model.total,thSep,decPoint)
        mBinding.textViewServiceRide.text = model.subMessage
        mBinding.textviewRideId.text = model.message
        mBinding.textViewLabelDateRide.text = model.date
        // The date label is made visible on every bind, so the row always shows it, whatever state
        // the view was left in.
        mBinding.textViewLabelDateRide.visibility = View.VISIBLE



    }
}
