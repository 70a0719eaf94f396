package com.bravirex.sdk_components.feature.document.dynamicinput.viewholders

import adapter.BaseViewHolder
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.imaging.setOnSafeClickListener
import app.resources.StringResources
import app.resources.ViewIds
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import com.bravirex.sdk_components.widget.hideKeyboard

/**
 * Binds a front image and an optional back image. Tapping one reports its uri and a localized
 * title.
 */
internal class DynamicInputImageViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    val onImageAction: ((uri: String, title: String) -> Unit)?
) : BaseViewHolder(view) {

    private val frontImage: ImageView = view.findViewById(ViewIds.ivDynamicInputImage)
    private val frontProgress: ProgressBar = view.findViewById(ViewIds.progressBarLeft)
    private val backImage: ImageView = view.findViewById(ViewIds.ivDynamicInputImageRight)
    private val backProgress: ProgressBar = view.findViewById(ViewIds.progressBarRight)
    private val backTypeLabel: TextView = view.findViewById(ViewIds.rightImageType)

    fun bindView(model: DynamicInputViewModel.UiModel, position: Int) {
        val input = model.input as DynamicInputImageDto
        appearanceManager.applyRecursively(itemView)
        // Each side loads and becomes tappable only when its uri is non-null.
        input.frontImageUri?.let { frontImageUriString ->
            val imageLoader = Coil.imageLoader(frontImage.context)
            val frontTarget = object : Target {
                override fun onStart(placeholder: Drawable?) {
                    frontProgress.visibility = View.VISIBLE
                }

                override fun onError(error: Drawable?) {
                }

                override fun onSuccess(result: Drawable) {
                    frontImage.setImageDrawable(result)
                    frontProgress.visibility = View.GONE
                }
            }
            // In Coil each target call replaces the previous one, so frontTarget gets the result.
            // It sets the drawable and hides the progress bar itself.
            val request = ImageRequest.Builder(frontImage.context)
                .data(frontImageUriString)
                .target(frontImage)
                .target(frontTarget)
                .build()
            imageLoader.enqueue(request)
            // Debounced so quick repeat taps start the image action once.
            frontImage.setOnSafeClickListener {
                frontImage.hideKeyboard()
                // The title is the localized front label, not taken from the input.
                onImageAction?.invoke(
                    frontImageUriString,
                    frontImage.resources.getString(
                        StringResources.metamap_title_custominput_front
                    )
                )
            }
        }
        input.lastImageUri?.let { backImageUriString ->
            backImage.isVisible = true
            backTypeLabel.isVisible = true
            val imageLoader = Coil.imageLoader(backImage.context)
            val backTarget = object : Target {
                override fun onStart(placeholder: Drawable?) {
                    backProgress.visibility = View.VISIBLE
                }

                override fun onError(error: Drawable?) {
                }

                override fun onSuccess(result: Drawable) {
                    backImage.setImageDrawable(result)
                    backProgress.visibility = View.GONE
                }
            }
            // As with the front, only backTarget receives the result.
            val request = ImageRequest.Builder(backImage.context)
                .data(backImageUriString)
                .target(backImage)
                .target(backTarget)
                .build()
            imageLoader.enqueue(request)
            // Uses the back title string so the action can tell the sides apart.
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
