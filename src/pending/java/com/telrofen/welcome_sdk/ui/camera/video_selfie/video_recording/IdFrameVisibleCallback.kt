package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import app.resources.DimensionResourceIds

/**
 * Shows the ID frame around the given rect and updates the face position constraint
 */
internal class IdFrameVisibleCallback(
    private val binding: OnboardSdkFragmentVideoRecordingBinding,
    private val fragment: VideoRecordingFragment,
    private val frameView: View
) : (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        binding.overlayWithHole.setRoundedRect(rect, fragment.getResources().getDimension(DimensionResourceIds.onboard_sdk_video_selfie_id_vignette_corners_rounding_radius).toInt())
        binding.overlayWithHole.setMode(OverlayWithHoleImageView.Mode.ROUNDED_RECT)
        binding.overlayWithHole.setVisibility(View.VISIBLE)
        // set id frame constraint
        frameView.visibility = View.VISIBLE
        // the constraint must be converted to the camera frame coordinate system
        val frameConstraint = FacePositionConstraint(
            frameView.left,
            frameView.top,
            frameView.right,
            frameView.bottom
        )
        // preview is being scaled to layout size, so we have to reverse scale factor of our
        // constraint
        val camera = fragment.mPreview
        val scale = if (camera == null) 1f else camera.cameraScale
        frameConstraint.scaleWithVerticalBias(1f / scale, .5f)
        // scaled constraint must be translated by the preview offset
        frameConstraint.offsetBy(
            -fragment.previewOffsetX,
            -fragment.previewOffsetY
        )
        frameConstraint.scaleFromOrigin(fragment.previewToLayoutScale)
        fragment.showCustomUiElementsThatDoNotOverlap(binding, frameView)
        fragment.positionConstraint = frameConstraint
    }
}
