/*
 * Binds a date header in the history list, or a trailing "find orders" button when the model is
 * the last one. Each branch resets the visibility of the bar, the date and the button, so a
 * recycled row does not keep the other branch's state. Tapping the button posts a
 * HistoryViewCalendar event carrying the model on the default EventBus.
 */
package com.fenrevik.customer.home.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.fenrevik.customer.base.BaseViewHolder
import com.fenrevik.customer.databinding.LayoutHistoryDateBinding
import com.fenrevik.customer.home.fragment.history.TrackingHistoryFragment
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.HistoryDateModel

import java.util.Locale

import org.greenrobot.eventbus.EventBus

class HistoryDateHolder(itemView: View, val context: Context) : BaseViewHolder(itemView) {

    private val mBinding: LayoutHistoryDateBinding = LayoutHistoryDateBinding.bind(itemView)
    private var hugoUserManager:HugoUserManager?  = HugoUserManager(context)

    @SuppressLint("SetTextI18n")
    override fun bindItem(item: Any, position: Int) {

        val data = item as HistoryDateModel
        // The last item hides both the bar and the date, leaving only the button.
        if(data.isLast){
            mBinding.barGrayHistory.visibility = View.GONE
            mBinding.dateHistory.visibility = View.GONE
            mBinding.findOrders.visibility = View.VISIBLE
            mBinding.findOrders.setOnClickListener {
                EventBus.getDefault().post(
                    TrackingHistoryFragment.HistoryViewCalendar(
                        data))
            }
        } else {
            // Locale.ROOT keeps the uppercase result the same whatever the device locale is.
            mBinding.dateHistory.text = data.dateString.uppercase(Locale.ROOT)
            mBinding.dateHistory.visibility = View.VISIBLE
            // INVISIBLE hides the bar on the first header but keeps its space, so the date stays
            // aligned with the later headers.
            if(data.isFirts)
                mBinding.barGrayHistory.visibility = View.INVISIBLE
            else
                mBinding.barGrayHistory.visibility = View.VISIBLE

            mBinding.findOrders.visibility = View.GONE
        }
    }
}
