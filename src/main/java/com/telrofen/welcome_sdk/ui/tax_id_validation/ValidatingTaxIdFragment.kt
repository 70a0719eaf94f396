/*
 * Shows a spinning icon while a tax ID is checked, then swaps in a success or failure icon and
 * title once the outcome is passed to updateUiState. The rotation starts as soon as the view is
 * inflated. updateUiState stops it before changing the image, so it must only be called after
 * onCreateView has assigned the binding. The fragment uses Unit as its listener type and defines
 * no callbacks of its own.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import app.resources.DrawableIds
import app.resources.StringResources
import com.telrofen.welcome_sdk.R.anim as AnimationIds
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentValidatingTaxIdBinding

class ValidatingTaxIdFragment : FragmentWithListener<Unit>() {
    companion object {
        fun newInstance() = ValidatingTaxIdFragment()
    }

    private lateinit var binding: OnboardSdkFragmentValidatingTaxIdBinding

    private fun startRotation() {
        val animation =
            AnimationUtils.loadAnimation(context, AnimationIds.onboard_sdk_rotate)
        // fillAfter holds the icon at the animation's end transform, and LinearInterpolator keeps
        // the spin at a constant speed instead of easing.
        animation.fillAfter = true
        animation.interpolator = LinearInterpolator()
        binding.ivIcon.startAnimation(animation)
    }

    // region LifeCycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentValidatingTaxIdBinding.inflateValidatingTaxId(inflater, container)

        startRotation()

        return binding.root
    }
    // endregion

    fun updateUiState(isVerified: Boolean) {
        // Clearing first keeps the result icon from spinning on or staying at an angle left by
        // fillAfter.
        binding.ivIcon.clearAnimation()
        binding.ivIcon.setImageResource(
            if (isVerified) DrawableIds.onboard_sdk_ic_success else DrawableIds.onboard_sdk_ic_failure
        )
        binding.tvTitle.setText(if (isVerified) StringResources.onboard_sdk_tax_id_verified else StringResources.onboard_sdk_tax_id_not_verified)
    }

}
