/*
 * Shows each payment group as a row with its name and icon, a horizontal strip of thumbnails taken
 * from its payment types, and a vertical list of those types whose rows report taps to the shared
 * EventPaymenType. Tapping the header swaps which of the two inner lists is visible and flips the
 * arrow. Each bind builds new layout managers and child adapters from the group's paymentTypes.
 * From a recycled row's previous group, only the open or closed state carries over, because that
 * state lives in view visibility.
 */
package com.fenrevik.customer.payment.type_select

import android.content.Context
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.GroupsPaymentType
import com.fenrevik.customer.architecture.data.models.PaymentTypeWhitCC
import com.fenrevik.customer.databinding.ItemPaymentTypeGroupBinding

/**
 * The event is passed unchanged to every nested PaymentTypeGroupAdapter, so taps from the rows of
 * all groups reach the same receiver.
 */
class PaymentGroupAdapter(val event: EventPaymenType) :
    BaseAdapterNormal<GroupsPaymentType>() {
    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPaymentTypeGroupBinding.bind(view)
        return ItemViewHolder(binding)
    }

    override fun setBindViewHolder(holder: RecyclerView.ViewHolder, data: GroupsPaymentType) {
        if (holder is ItemViewHolder) {
            holder.setData(data, event)
        }

    }

    /**
     * Every group uses one layout, so neither position nor obj affects the view type.
     */
    override fun getLayoutId(position: Int, obj: GroupsPaymentType): Int {
        return R.layout.item_payment_type_group
    }

    class ItemViewHolder(val binding: ItemPaymentTypeGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context: Context = binding.root.context
        /**
         * The expanded state is read from the types list's visibility rather than stored. If the
         * list is visible the row is open, so this call closes it, and the other way round.
         */
        private fun openOrClose() {
            val view = binding.root
            view.setAnimationPushButton()
            if (binding.recyclerPaymentTypes.isVisible) {
                binding.imageRow.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_right_one))
                binding.recyclerImageHeader.isVisible = true
                binding.recyclerPaymentTypes.isVisible = false
            } else {
                binding.imageRow.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_down))
                binding.recyclerImageHeader.isVisible = false
                binding.recyclerPaymentTypes.isVisible = true

            }
        }

        // Header thumbnails: the icon URL when present, otherwise the card type name
        private fun proccessHeaderImage(list: ArrayList<PaymentTypeWhitCC>?): List<String> {
            val images = ArrayList<String>()
            // A null list gives an empty result, and entries with neither icon nor cardType are
            // skipped. For example, entries [icon "a"], [cardType "visa"] and [neither] give ["a",
            // "visa"].
            list?.forEach { paymentType ->
                if (paymentType.icon != null) {
                    images.add(paymentType.icon!!)
                } else {
                    if (paymentType.cardType != null) {
                        images.add(paymentType.cardType!!)
                    }
                }
            }
            return images
        }

        private fun setImageList(list: ArrayList<PaymentTypeWhitCC>?) {
            val recyclerView = binding.recyclerImageHeader
            val layout = LinearLayoutManager(context)
            layout.orientation = RecyclerView.HORIZONTAL
            recyclerView.layoutManager = layout
            val images = proccessHeaderImage(list)
            // While the types list is showing, the strip's visibility is left as it is. The
            // adapter is rebound on every bind.
            if (images.isNotEmpty()) {
                if (!binding.recyclerPaymentTypes.isVisible) {
                    recyclerView.isVisible = true
                }
                val adapterPaymentType = PaymentGroupImageAdapter()
                adapterPaymentType.listItems = images
                recyclerView.adapter = adapterPaymentType

            } else {
                // An empty strip is hidden even while the row is collapsed, so a group with no
                // usable thumbnails shows only its header.
                recyclerView.isVisible = false
            }
        }

        private fun setPaymentTypeList(
            list: List<PaymentTypeWhitCC>?,
            event: EventPaymenType
        ) {
            val recyclerView = binding.recyclerPaymentTypes
            val layout = LinearLayoutManager(context)
            layout.orientation = RecyclerView.VERTICAL
            recyclerView.layoutManager = layout
            // A null list clears the recycled view's previous adapter.
            if (list != null) {
                val adapterPaymentType = PaymentTypeGroupAdapter(event)
                adapterPaymentType.listItems = list
                recyclerView.adapter = adapterPaymentType
            } else {
                recyclerView.adapter = null
            }
        }

        fun setData(data: GroupsPaymentType, event: EventPaymenType) {
            binding.textViewPaymentGroup.text = data.name
            Glide.with(binding.imageGroup).load(data.icon).into(binding.imageGroup)
            // The listener is replaced on every bind and only toggles this holder's own views, so
            // it needs no reference to data.
            binding.headerContainer.setOnClickListener {
                openOrClose()
            }
            // The strip is set up before the types list, and both read the same list. The strip's
            // visibility check therefore sees the open or closed state left from the previous
            // bind.
            setImageList(data.paymentTypes)
            setPaymentTypeList(data.paymentTypes, event)
        }
    }
}
