/*
 * Shows a product's image, name and optional description in a dialog fragment. Glide loads the
 * image as a PaletteBitmap, and that single result both fills the image view and gives the
 * dominant colour used to tint the exit icon. The view binding exists only between onCreateView
 * and onDestroyView, and onViewCreated, which does all the filling, runs inside that window.
 * Tapping the exit icon dismisses the dialog.
 */
package com.fenrevik.customer.widgets

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.ImageViewTarget
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.services.GlideService
import com.fenrevik.customer.databinding.DialogFullSizeBinding
import org.koin.android.ext.android.inject

class FullScreenDialog(private val productObj: ProductObj): DialogFragment() {

    /**
     * Nulled in onDestroyView so the fragment does not keep the destroyed view hierarchy; the
     * non-null binding getter throws if it is used outside the view's lifetime.
     */
    private var _binding: DialogFullSizeBinding? = null
    private val binding: DialogFullSizeBinding get() = _binding!!
    private val glide: GlideService by inject()

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background lets the layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = true
        _binding = DialogFullSizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Carries the decoded bitmap together with its palette, so one load result serves both the
     * image and the tint colour.
     */
    class PaletteBitmap(val bitmap: Bitmap, val palette: Palette)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * as(PaletteBitmap) asks Glide to deliver a PaletteBitmap instead of a Drawable, and the
         * custom target below consumes it.
         */
        glide.instance
            .`as`(PaletteBitmap::class.java)
            .load(productObj.url)
            .fitCenter()
            .into(object : ImageViewTarget<PaletteBitmap>(binding.imageViewProduct) {
                override fun setResource(resource: PaletteBitmap?) {
                    // A null resource leaves the image and the icon unchanged.
                    if (resource == null) return
                    this.view.setImageBitmap(resource.bitmap)
                    val defaultColor = ContextCompat.getColor(requireContext(), R.color.white)
                    // Falls back to white when the palette finds no dominant colour.
                    val color = resource.palette.getDominantColor(defaultColor)
                    // If the icon drawable cannot be loaded, the tint is skipped and the exit icon
                    // is left as it is.
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_exit)?.let { drawable ->
                        DrawableCompat.setTint(drawable, color)
                        binding.imageViewExit.setImageDrawable(drawable)
                    }

                }
            })

        binding.textViewName.text = productObj.name

        /**
         * isEmpty is true for both null and "", so either hides the description view entirely.
         */
        if (TextUtils.isEmpty(productObj.desc)) {
            binding.textViewDesc.visibility = View.GONE
        } else {
            binding.textViewDesc.visibility = View.VISIBLE
            binding.textViewDesc.text = productObj.desc
        }

        binding.imageViewExit.setOnClickListener {
            dismiss()
        }
    }

    class ProductObj(val url: String, val name: String, val desc: String?)
}
