/*
 * Binds a dynamic input row that shows up to two images, front and back. Each image is loaded
 * asynchronously with Glide into a CustomTarget that drives its own progress bar. Tapping a slot
 * passes that slot's URI and a localized title to onImageAction, and the front tap also hides the
 * keyboard first. When lastImageUri is null, the back slot is cleared and hidden; when it is
 * present, the slot is shown and loaded the same way as the front.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.viewholders

import viewholder.DynamicInputViewHolder
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.imaging.setOnSafeClickListener
import app.resources.StringResources
import app.resources.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import com.bravirex.sdk_components.widget.hideKeyboard

internal class DynamicInputImageViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    val onImageAction: ((uri: String, title: String) -> Unit)?
) : DynamicInputViewHolder(view) {

    private val frontImage: ImageView = view.findViewById(ViewIds.ivDynamicInputImage)
    private val frontProgress: ProgressBar = view.findViewById(ViewIds.progressBarLeft)
    private val backImage: ImageView = view.findViewById(ViewIds.ivDynamicInputImageRight)
    private val backProgress: ProgressBar = view.findViewById(ViewIds.progressBarRight)
    private val backTypeLabel: TextView = view.findViewById(ViewIds.rightImageType)

    fun bindView(model: DynamicInputViewModel.UiModel, position: Int) {
        val input = model.input as DynamicInputImageDto
        appearanceManager.applyRecursively(itemView)
        input.frontImageUri?.let { frontImageUriString ->
            Glide.with(frontImage).load(frontImageUriString).into(object : CustomTarget<Drawable>() {
                override fun onLoadStarted(placeholder: Drawable?) {
                    frontProgress.visibility = View.VISIBLE
                }

                override fun onResourceReady(result: Drawable, transition: Transition<in Drawable>?) {
                    frontImage.setImageDrawable(result)
                    frontProgress.visibility = View.GONE
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    frontProgress.visibility = View.GONE
                }

                // Nothing is done when Glide clears the target, so the last drawable set by hand
                // stays on the view.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
            // The URI passed on tap is the one captured at bind time, paired with the front title
            // string.
            frontImage.setOnSafeClickListener {
                frontImage.hideKeyboard()
                onImageAction?.invoke(
                    frontImageUriString,
                    frontImage.resources.getString(
                        StringResources.metamap_title_custominput_front
                    )
                )
            }
        }
        // Resets everything an earlier bind may have set on the back slot, because the holder can
        // be reused for a row that has no back image.
        if (input.lastImageUri == null) {
            backImage.setImageDrawable(null)
            backImage.setOnClickListener(null)
            backImage.isVisible = false
            backTypeLabel.isVisible = false
            backProgress.visibility = View.GONE
        }
        // Shows the views again that the null branch hides, since a reused holder may have hidden
        // them.
        input.lastImageUri?.let { backImageUriString ->
            backImage.isVisible = true
            backTypeLabel.isVisible = true
            Glide.with(backImage).load(backImageUriString).into(object : CustomTarget<Drawable>() {
                override fun onLoadStarted(placeholder: Drawable?) {
                    backProgress.visibility = View.VISIBLE
                }

                override fun onResourceReady(result: Drawable, transition: Transition<in Drawable>?) {
                    backImage.setImageDrawable(result)
                    backProgress.visibility = View.GONE
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    backProgress.visibility = View.GONE
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
            // Unlike the front tap, this handler does not hide the keyboard, and its title comes
            // from the back string resource, resolved through frontImage's resources.
            backImage.setOnSafeClickListener {
                onImageAction?.invoke(
                    backImageUriString,
                    frontImage.resources.getString(
                        StringResources.metamap_title_custominput_back
                    )
                )
            }
        }
    }
}
