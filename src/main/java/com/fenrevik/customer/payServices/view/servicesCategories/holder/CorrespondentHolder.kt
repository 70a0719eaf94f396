/*
 * Binds one Correspondent into a list row, setting its name, an oval background tinted from the
 * item's color, and a logo loaded through Glide with a mipmap fallback. Clicks on enabled rows
 * post a MessageEvent to the default EventBus for ServicesCategoriesActivity, carrying the row
 * position and the CORRESPONDENT type. Disabled rows clear the listener, so a recycled view keeps
 * no earlier handler.
 */
package com.fenrevik.customer.payServices.view.servicesCategories.holder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.databinding.LayoutCorrespondentBinding
import com.fenrevik.customer.payServices.models.Correspondent
import com.fenrevik.customer.payServices.view.servicesCategories.ServicesCategoriesActivity
import org.greenrobot.eventbus.EventBus

class CorrespondentHolder(val binding: LayoutCorrespondentBinding, val context:Context):BaseServicesCategoriesViewHolder(binding.root){

    override fun bindItem(item: Any, position: Int) {

        // The cast throws ClassCastException if the adapter passes anything other than a
        // Correspondent.
        val itemCorrespondent = item as Correspondent

        // For example, "BANCO NORTE" becomes "Banco norte", since only the first character is
        // uppercased.
        binding.textViewNameCorrespondent.text = itemCorrespondent.name.lowercase().capitalize()

        // mutate() gives this row its own drawable state, so tinting it does not recolor other
        // rows that share the resource.
        val drawable = ContextCompat.getDrawable(context, R.drawable.oval_correspondent)?.mutate()
        val layered = drawable?.current as LayerDrawable
        val shape = layered.findDrawableByLayerId(R.id.oval_shape_correspondent)
        val gradientDrawable = shape?.current as GradientDrawable
        val disabledColor = ContextCompat.getColor(context,R.color.white)

        // Only a full "#RRGGBB" value is used; anything else falls back to white
        gradientDrawable.setColor(
            if (itemCorrespondent.backgroundColor.length == 7){
                Color.parseColor(itemCorrespondent.backgroundColor)
            }else{
                disabledColor
            }
        )
        binding.layoutOvalImage.background = layered

        binding.imageViewCorrespondent.setImageGlide(itemCorrespondent.logo, context.getResourceDrawable(R.mipmap.ic_pay_service))
        if (itemCorrespondent.enable){
            binding.correspondent.setOnClickListener {
                val event = ServicesCategoriesActivity.MessageEvent()
                // The position is captured at bind time, so the event carries the index from the
                // latest bind.
                event.positionCorrespondent = position
                event.type = HolderPayServices.CORRESPONDENT
                EventBus.getDefault().post(event)
            }
        } else {
            binding.correspondent.setOnClickListener(null)
        }
    }

}
