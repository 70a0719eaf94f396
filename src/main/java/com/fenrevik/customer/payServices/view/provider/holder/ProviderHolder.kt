/*
 * Binds one Provider to a recycled row. It fills the name and collector text and loads the logo
 * through a GlideService taken from Koin, rounding the loaded bitmap into a circle. It then shows
 * an inactive overlay or installs a click listener that posts the row position on the default
 * EventBus. Because holders are reused, every bind sets both the overlay visibility and the
 * listener again, so a previous provider's state does not carry over to this row.
 */
package com.fenrevik.customer.payServices.view.provider.holder

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.models.BasicGlidePropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.architecture.presentation.utils.services.GlideService
import com.fenrevik.customer.databinding.LayoutProviderBinding
import com.fenrevik.customer.payServices.models.Provider
import com.fenrevik.customer.payServices.view.provider.ProviderActivity
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProviderHolder(val binding: LayoutProviderBinding, val context: Context) : BaseProviderViewHolder(binding.root) {
    override fun bindItem(item: Any, position: Int) {
        // Throws ClassCastException if anything other than a Provider is passed in.
        val provider = item as Provider
        binding.textViewName.text = provider.name
        binding.textViewDescription.text = provider.collectorName
        // A throwaway KoinComponent is created on each bind only to resolve GlideService; reading
        // the property right away triggers the lazy injection.
        val glideService = object : KoinComponent {
            val glideService: GlideService by inject()
        }.glideService
        val glide = BasicGlidePropertiesModel(
            path = provider.logo,
            placeholder = context.getResourceDrawable(R.mipmap.ic_pay_service)
        )
        // The callback only acts on a non-null bitmap; with null nothing here changes the view.
        glideService.setBitmapImageViewTarget(glide, binding.imageProvider) { bitmap: Bitmap? ->
            bitmap?.let {
                val roundedBitmapDrawable: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, it)
                roundedBitmapDrawable.isCircular = true
                binding.imageProvider.setImageDrawable(roundedBitmapDrawable)
                binding.imageProvider.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
        }
        // Disabled providers show the inactive overlay, and their click listener is cleared
        // here.
        if (!provider.enable) {
            binding.includeInactiveProvider.providerInactive.visibility = View.VISIBLE
            binding.provider.setOnClickListener(null)
        } else {
            binding.includeInactiveProvider.providerInactive.visibility = View.GONE

            // The lambda captures the position passed to this bind, so the posted event carries
            // the row position as it was when bound.
            binding.provider.setOnClickListener {
                EventBus.getDefault()
                    .post(ProviderActivity.MessageEvent().apply {
                        positionProvider = position
                        this.type = 1
                    })
            }
        }
    }
}
