/*
 * Binds a Telephony.Telephonies item to a list row: it adds left padding only to the first row,
 * shows the name in three text views, loads the logo and shows it as a circle, and switches the
 * check icon and overlay views by the selected flag. A click on the row posts a
 * TopUpActivity.MessageEvent with type 1 and the bound position on the default EventBus, so
 * whatever subscribes to it handles the selection.
 */
package com.fenrevik.customer.payServices.view.topup.holder

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.models.BasicGlidePropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.databinding.LayoutListTelephonyBinding
import com.fenrevik.customer.payServices.models.Telephony
import com.fenrevik.customer.payServices.view.topup.TopUpActivity

import org.greenrobot.eventbus.EventBus

class TelephonyHolder(val binding: LayoutListTelephonyBinding, val context: Context):
    BaseAmountViewHolder(binding.root){

    override fun bindItem(item: Any, position: Int) {
        val items = item as Telephony.Telephonies
        val display = context.getResources()
        // getDimension gives the _30sdp size in pixels as a float, and toInt drops the fraction.
        val sdp = (display.getDimension(R.dimen._30sdp)).toInt()
        // Other positions get zero, so a recycled row that was once first loses the extra padding.
        val px = if(position == 0) sdp else 0
        binding.contentTelefony.setPadding(px, 0, 0, 0)
        // The name is lowercased and then capitalized. For example, "MOVISTAR" becomes "Movistar".
        // The same text goes to all three name views.
        binding.nameTelephony.text = items.name.lowercase().capitalize()
        binding.includeTelephonyNoSelected.nameTelephony2.text = items.name.lowercase().capitalize()
        binding.includeTelephonyMark.nameTelephonyMark.text = items.name.lowercase().capitalize()
        // A new lookup is created on every bind and resolves GlideService through Koin. The model
        // passes the logo, the ic_pay_service drawable and true.
        GlideServiceLookup().value.setBitmapImageViewTarget(
            BasicGlidePropertiesModel(
                items.logo,
                context.getResourceDrawable(R.mipmap.ic_pay_service),
                true
            ),
            binding.imageLogoTelephony
        ) { bitmap: Bitmap? ->
            if (bitmap != null) {
                // Only a non-null bitmap is made circular and center-cropped. When the bitmap is
                // null the callback leaves the image view unchanged.
                val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, bitmap)
                roundedBitmapDrawable!!.setCircular(true)
                binding.imageLogoTelephony.setImageDrawable(roundedBitmapDrawable)
                binding.imageLogoTelephony.setScaleType(ImageView.ScaleType.CENTER_CROP)
            }
        }
        if(items.selected){
            binding.telephonySelected.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_check_payment
                )
            )
            // For a selected row the unselected overlay is removed from layout with GONE. The mark
            // logo uses INVISIBLE, so it is hidden but still takes its space.
            binding.includeTelephonyNoSelected.noSelectedTelephony.visibility = View.GONE
            binding.includeTelephonyMark.telephonySelectedimageLogoMark.visibility = View.INVISIBLE
        }else{
            binding.telephonySelected.setImageDrawable(ContextCompat.getDrawable(
                context,
                R.drawable.img_no_selected_telephony))
            // The unselected branch makes both views visible again, which undoes a selected state
            // left on a recycled row.
            binding.includeTelephonyNoSelected.noSelectedTelephony.visibility = View.VISIBLE
            binding.includeTelephonyMark.telephonySelectedimageLogoMark.visibility = View.VISIBLE
        }

        // The listener stores the position passed to this bind, so the event reports the row's
        // position at bind time.
        itemView.setOnClickListener {
            val event = TopUpActivity.MessageEvent()
            event.position = position
            event.type = 1
            EventBus.getDefault().post(event)
        }
    }
}
