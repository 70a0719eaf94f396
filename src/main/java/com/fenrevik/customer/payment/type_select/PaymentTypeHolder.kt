/*
 * Binds one payment option row by loading its icon through a GlideService resolved from Koin,
 * showing the styled name and picking the radio drawable from the item's selected flag. A tap does
 * not change selection here; it publishes a PAYMENT_TYPE_CLICKED event with the row position, and
 * LiveEvents listeners decide what happens next.
 */
package com.fenrevik.customer.payment.type_select

import android.content.Context

import androidx.core.content.ContextCompat

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.epoxy.applyHugoPayWordStyle
import com.fenrevik.customer.architecture.presentation.data.models.BasicGlidePropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.services.GlideService
import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.databinding.ItemPaymentTypeBinding
import com.fenrevik.customer.payment.models.PaymentTypeItem

import org.koin.core.component.KoinComponent

class PaymentTypeHolder(private val itemPaymentTypeBinding: ItemPaymentTypeBinding, val context: Context) : BaseBindingViewHolder(itemPaymentTypeBinding.root) {


    override fun bindItem(item: Any, position: Int) {
        // The cast throws ClassCastException if the adapter passes anything other than a
        // PaymentTypeItem.
        item as PaymentTypeItem
        // A new anonymous KoinComponent is built on every bind, so its lazy value resolves
        // GlideService once per bind and the object is then dropped.
        val glideService: GlideService = object : KoinComponent {
            val value: GlideService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                getKoin().get<GlideService>()
            }
        }.value

        glideService.setImage(itemPaymentTypeBinding.imageViewPaymentType, BasicGlidePropertiesModel(item.iconUrl, null, false))
        itemPaymentTypeBinding.textViewPaymentType.text = item.name
        //apply font to it
        itemPaymentTypeBinding.textViewPaymentType.applyHugoPayWordStyle(true)


        // Both branches set a drawable, so a recycled view never keeps the previous row's checked
        // state.
        if (item.selected) {
            itemPaymentTypeBinding.imageViewPaymentTypeChecked.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_button_active))
        } else {
            itemPaymentTypeBinding.imageViewPaymentTypeChecked.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_button_inactive))
        }

        itemPaymentTypeBinding.linearPaymentType.setOnClickListener {
            // The published index is the position passed to this bind call.
            LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.PAYMENT_TYPE_CLICKED, position))
        }
    }
}
