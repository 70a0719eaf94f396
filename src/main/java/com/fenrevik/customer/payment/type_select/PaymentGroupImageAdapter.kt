/*
 * Shows one thumbnail per string in a horizontal strip, where each string is either a card brand
 * name or an image source passed to Glide. PaymentGroupAdapter fills the list from each payment
 * type's icon, or from its cardType when the icon is null.
 */
package com.fenrevik.customer.payment.type_select

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ItemPaymentTypeGroupImageBinding

class PaymentGroupImageAdapter : BaseAdapterNormal<String>() {
    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPaymentTypeGroupImageBinding.bind(view)
        return ItemViewHolder(binding)
    }

    override fun setBindViewHolder(holder: RecyclerView.ViewHolder, data: String) {
        if (holder is ItemViewHolder) {
            holder.setData(data)
        }

    }

    override fun getLayoutId(position: Int, obj: String): Int {
        return R.layout.item_payment_type_group_image
    }

    class ItemViewHolder(val binding: ItemPaymentTypeGroupImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context: Context = binding.root.context
        // Known card brands use bundled drawables, anything else is loaded as a URL
        fun setData(url: String) {
            // Matching ignores case. Only "visa", "mastercard" and "amex" take the bundled branch. Every
            // other string, whatever it holds, is handed to Glide as a load model.
            if (url.lowercase() == "visa" ||
                url.lowercase() == "mastercard" ||
                url.lowercase() == "amex"
            ) {
                // The outer check guarantees that one of these three branches matches, so the when
                // needs no else.
                when (url.lowercase()) {
                    "amex" -> {
                        Glide.with(binding.imagePaymentType).load(R.drawable.ic_amex)
                            .into(binding.imagePaymentType)
                    }
                    "mastercard" -> {
                        Glide.with(binding.imagePaymentType).load(R.drawable.ic_dropdown_mastercard)
                            .into(binding.imagePaymentType)
                    }
                    "visa" -> {
                        Glide.with(binding.imagePaymentType).load(R.drawable.ic_dropdown_visa)
                            .into(binding.imagePaymentType)
                    }
                }
            } else {
                // The original string is passed unchanged, because lowercase is used only for
                // comparing, so an icon URL keeps its case.
                Glide.with(binding.imagePaymentType).load(url).into(binding.imagePaymentType)
            }
        }
    }
}
