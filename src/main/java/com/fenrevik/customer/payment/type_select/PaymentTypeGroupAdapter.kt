/*
 * Binds one selectable row for a payment type inside an expanded group. setData first draws the
 * radio state and then branches on cardType. A non-null cardType goes to ccData, which draws
 * either the add-card entry or a saved card with a coloured card image and brand mark. A null
 * cardType goes to payMethodData, which shows a name and a remote icon. Each branch sets the
 * visibility of containerCC, textViewPaymentType and the mark view itself, so a recycled row that
 * switches kinds shows the right views, and a tap on any row hands its item to
 * EventPaymenType.selected.
 */
package com.fenrevik.customer.payment.type_select

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.PaymentTypeWhitCC
import com.fenrevik.customer.databinding.ItemPaymentTypeBinding

class PaymentTypeGroupAdapter(val event: EventPaymenType) :
    BaseAdapterNormal<PaymentTypeWhitCC>() {
    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPaymentTypeBinding.bind(view)
        return ItemViewHolder(binding)
    }

    override fun setBindViewHolder(holder: RecyclerView.ViewHolder, data: PaymentTypeWhitCC) {
        if (holder is ItemViewHolder) {
            holder.setData(data, event)
        }
    }

    override fun getLayoutId(position: Int, obj: PaymentTypeWhitCC): Int {
        return R.layout.item_payment_type
    }

    class ItemViewHolder(val binding: ItemPaymentTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context: Context = binding.root.context
        private fun ccData(data: PaymentTypeWhitCC) {
            // Only the exact, case-sensitive value "ADD_CREDIT_CAR" selects the add-card look, and
            // any other non-null cardType is drawn as a saved card.
            if (data.cardType == "ADD_CREDIT_CAR") {
                binding.containerCC.visibility = View.GONE
                binding.imageViewPaymentTypeMarc.visibility = View.GONE
                binding.textViewPaymentType.visibility = View.VISIBLE
                binding.textViewPaymentType.text = context.getString(R.string.label_put_card)
                // This replaces the radio drawn by selectedPayment, which runs first in setData,
                // so the add entry never shows a selected or unselected state.
                binding.imageViewPaymentTypeChecked.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_radio_button_add
                    )
                )
                Glide.with(binding.imageViewPaymentType).load(R.drawable.ic_add_cards_item)
                    .into(binding.imageViewPaymentType)
            } else {
                binding.containerCC.visibility = View.VISIBLE
                binding.textViewPaymentType.visibility = View.GONE
                binding.textCCName.text = data.cardName
                // Only the card's ending is shown, after a fixed mask of four asterisks.
                binding.textCCCode.text = "**** ${data.ccEnd}"
                // Cancelling any Glide request still attached to this view stops a load started
                // for an earlier row, such as the add-card or method icon, from later overwriting
                // the resource set below.
                Glide.with(binding.imageViewPaymentType).clear(binding.imageViewPaymentType)
                // The mark is cleared first so a recycled view keeps no old brand when no colour
                // or brand below matches.
                binding.imageViewPaymentTypeMarc.setImageDrawable(null)
                // The amex check reads type, while the brand marks below read cardType, so the two
                // fields decide different parts of the row.
                when (data.type?.lowercase()) {

                    "amex" -> {
                        // Amex has a full card image of its own, so the separate mark is hidden.
                        binding.imageViewPaymentTypeMarc.visibility = View.GONE
                        binding.imageViewPaymentType.setImageResource(R.drawable.ic_icon_amex)
                    }
                    else -> {
                        binding.imageViewPaymentTypeMarc.visibility = View.VISIBLE
                        // A null or unlisted colour sets neither image, so both views stay
                        // empty.
                        if (data.cardColor != null) {
                            // Colour names are compared exactly, without lowercasing, unlike type
                            // and cardType; for example "Pink" matches no branch.
                            when (data.cardColor) {
                                "pink" -> {
                                    binding.imageViewPaymentType.setImageResource(R.drawable.ic_card_pink_hugopay)
                                    when (data.cardType?.lowercase()) {
                                        "visa" -> {
                                            binding.imageViewPaymentTypeMarc.setImageResource(R.drawable.ic_visa_blue)
                                        }
                                        "mastercard" -> {
                                            binding.imageViewPaymentTypeMarc.setImageResource(R.drawable.ic_mc_normal_white)
                                        }
                                    }
                                }
                                "purple" -> {
                                    binding.imageViewPaymentType.setImageResource(R.drawable.ic_card_purple_hugopay)
                                    when (data.cardType?.lowercase()) {
                                        "visa" -> {
                                            binding.imageViewPaymentTypeMarc.setImageResource(R.drawable.ic_visa_blue)
                                        }
                                        "mastercard" -> {
                                            binding.imageViewPaymentTypeMarc.setImageResource(R.drawable.ic_mc_normal_white)
                                        }
                                    }
                                }
                                "white" -> {
                                    binding.imageViewPaymentType.setImageResource(R.drawable.ic_card_white_hugopay)
                                    when (data.cardType?.lowercase()) {
                                        "visa" -> {
                                            binding.imageViewPaymentTypeMarc.setImageResource(R.drawable.ic_visa_blue)
                                        }
                                        "mastercard" -> {
                                            binding.imageViewPaymentTypeMarc.setImageResource(R.drawable.ic_mc_normal_white)
                                        }
                                    }
                                }
                                "yellow" -> {
                                    binding.imageViewPaymentType.setImageResource(R.drawable.ic_card_yellow_hugopay)
                                    // Yellow uses the gray Visa mark and orange uses white marks
                                    // for both brands. The other colours share the blue Visa and
                                    // normal-white Mastercard marks. Brands other than visa or
                                    // mastercard leave the mark empty but visible.
                                    when (data.cardType?.lowercase()) {
                                        "visa" -> {
                                            binding.imageViewPaymentTypeMarc.setImageResource(R.drawable.ic_visa_gray)
                                        }
                                        "mastercard" -> {
                                            binding.imageViewPaymentTypeMarc.setImageResource(R.drawable.ic_mc_normal_white)
                                        }
                                    }
                                }
                                "orange" -> {
                                    binding.imageViewPaymentType.setImageResource(R.drawable.ic_card_orange_hugopay)
                                    when (data.cardType?.lowercase()) {
                                        "visa" -> {
                                            binding.imageViewPaymentTypeMarc.setImageResource(R.drawable.ic_visa_white)
                                        }
                                        "mastercard" -> {
                                            binding.imageViewPaymentTypeMarc.setImageResource(R.drawable.ic_mc_white)
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }

        /**
         * Used for items whose cardType is null. The card container and mark are hidden so that
         * only the name and the Glide-loaded icon show.
         */
        private fun payMethodData(data: PaymentTypeWhitCC) {
            binding.containerCC.visibility = View.GONE
            binding.imageViewPaymentTypeMarc.visibility = View.GONE
            binding.textViewPaymentType.visibility = View.VISIBLE
            binding.textViewPaymentType.text = data.name
            Glide.with(binding.imageViewPaymentType).load(data.icon)
                .into(binding.imageViewPaymentType)
        }

        /**
         * Runs on every bind so a recycled row never keeps the previous item's radio state. This
         * class only reads selected and never changes it.
         */
        private fun selectedPayment(data: PaymentTypeWhitCC) {
            if (data.selected) {
                binding.imageViewPaymentTypeChecked.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_radio_button_active)
                )
            } else {
                binding.imageViewPaymentTypeChecked.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_radio_button_inactive)
                )
            }
        }

        fun setData(data: PaymentTypeWhitCC, event: EventPaymenType) {
            selectedPayment(data)
            if (data.cardType != null) {
                ccData(data)

            } else {
                payMethodData(data)
            }
            // The listener captures this bind's data, so a recycled row reports its current item.
            // Because this adapter never updates selected itself, a new radio state shows only
            // after the item changes and the row is bound again.
            binding.root.setOnClickListener {
                event.selected(data)
            }
        }
    }
}
