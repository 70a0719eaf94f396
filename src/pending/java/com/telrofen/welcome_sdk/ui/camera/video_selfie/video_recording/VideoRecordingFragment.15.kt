package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import com.telrofen.welcome_sdk.views.IncodeButton
import com.telrofen.welcome_sdk.views.IncodeTextView
import app.resources.ColorRes
import app.resources.DimensionResourceIds
import app.resources.DrawableIds
import java.nio.ByteBuffer

class VideoRecordingFragment : CameraFragment(),
    VoiceConsentDialogListener,
    VideoRecordingContract.View,
    PermissionsMandatoryContract.View {
    lateinit var presenter: VideoRecordingPresenter
    private var progressListener: VideoSelfieProgressListener? = null
    private var binding: OnboardSdkFragmentVideoRecordingBinding? = null
    private var showFaceGuide = true
    private var showBorder = true
    private var isActive = false
    internal var facePositionConstraint: FacePositionConstraint? = null

    private fun setMaskVisible(isActive: Boolean) {
        val i = branchCounter + 105
        branchState = i % 128
        var visibility = View.VISIBLE
        // The binding is fetched through the shared dispatcher
        val maskView: View = (dispatchCall(
            arrayOf<Any?>(this), -1834708392, 1834708397,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBinding).maskView
        if (isActive) {
            val i3 = branchState + 97
            branchCounter = i3 % 128
        } else {
            visibility = View.INVISIBLE
        }
        maskView.setVisibility(visibility)
    }

    private fun applyValidationFeedback(feedback: ValidationFeedback) {
        dispatchCall(arrayOf<Any?>(this, feedback), 2078623038, -2078623026, System.identityHashCode(this))
    }

    private fun updateEnabled(enabled: Boolean) {
        dispatchCall(arrayOf<Any?>(this, enabled), -988190388, 988190389, System.identityHashCode(this))
    }

    private fun setStrokeColor(colorRes: Int) {
        val i1 = branchCounter + 1
        branchState = i1 % 128
        setStroke(
            resources.getDimension(DimensionResourceIds.onboard_sdk_video_selfie_tap_to_answer_layout_stroke).toInt(),
            d4.a_2.c(context, colorRes)
        )
        if (i1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val i2 = branchCounter + 37
        branchState = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun styleButton(text: Int, background: Int, textColor: Int, leftIcon: Int) {
        val i4 = branchCounter + 123
        branchState = i4 % 128
        val button: IncodeButton = (dispatchCall(
            arrayOf<Any?>(this), -1834708392, 1834708397,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBinding).actionButton
        button.setText(
            button.resources.getString(text)
        )
        button.setBackgroundResource(background)
        button.setTextColor(d4.a_2.d(requireContext(), textColor))
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(
            leftIcon, 0, 0, 0
        )
        val i6 = branchState + 111
        branchCounter = i6 % 128
        if (i6 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun setStroke(strokeWidth: Int, color: Int) {
        val i2 = branchCounter + 57
        branchState = i2 % 128
        val drawable: Drawable? =
            ResourcesCompat.getDrawable(resources, DrawableIds.onboard_sdk_bg_tap_to_answer_layout, null)
        val background = drawable as GradientDrawable
        background.setStroke(strokeWidth, color)
        (dispatchCall(
            arrayOf<Any?>(this), -1834708392, 1834708397,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBinding).backgroundView.setBackground(background)
        val i4 = branchCounter + 105
        branchState = i4 % 128
    }

    companion object {
        private var charTable: CharArray? = null
        private var charTableKey: Long = 0L

        // Control-flow counters
        internal var branchState = 0
        internal var branchCounter = 0

        private fun setRecordingIconsVisible(
            binding: OnboardSdkFragmentVideoRecordingBinding,
            visible: Boolean
        ) {
            val i = branchCounter + 35
            branchState = i % 128
            val iconView: ImageView = binding.iconView
            setIconVisible(iconView, visible)
            val titleText: IncodeTextView = binding.titleText
            setIconVisible(titleText, visible)
            val i2 = branchCounter + 101
            branchState = i2 % 128
        }

        private fun handleUiState(fragment: VideoRecordingFragment, state: UiState, flags: Int) {
            dispatchCall(arrayOf<Any?>(fragment, state, flags), 1113539420, -1113539406, flags)
        }

        // Loads the encoded character table
        @JvmStatic
        fun initCharTable() {
            try {
                val cs = CharArray(625)
                ByteBuffer.wrap(
                    ""
                        .toByteArray(charset("ISO-8859-1"))
                ).asCharBuffer().get(cs, 0, 625)
                charTable = cs
                charTableKey = -5241137918445222879L
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        private fun feedbackColor(feedback: ValidationFeedback): Int {
            val i = branchState + 89
            branchCounter = i % 128
            if (feedback != ValidationFeedback.SUCCESS) {
                val color = ColorRes.onboard_sdk_white
                val i2 = branchState + 9
                branchCounter = i2 % 128
                if (i2 % 2 != 0) {
                    return color
                }
                throw NullPointerException()
            }
            return ColorRes.onboard_sdk_state_success
        }

        private fun runWith(function: Function1<*, *>, value: Any?) {
            dispatchCall(arrayOf<Any?>(function, value), 798048277, -798048270, System.currentTimeMillis().toInt())
        }

        private fun swapViews(toShow: View, toHide: View) {
            dispatchCall(arrayOf<Any?>(toShow, toHide), 1361626411, -1361626401, System.currentTimeMillis().toInt())
        }

        private fun notifyFragment(fragment: VideoRecordingFragment) {
            dispatchCall(arrayOf<Any?>(fragment), -1808600540, 1808600549, System.currentTimeMillis().toInt())
        }

        private fun invokeFunction(os: Array<Any?>): Any? {
            @Suppress("UNCHECKED_CAST")
            val function = os[0] as Function1<Any?, Any?>
            val value = os[1]
            val i = branchCounter + 59
            branchState = i % 128
            function.invoke(value)
            if (i % 2 == 0) {
                val i1 = branchCounter + 45
                branchState = i1 % 128
                if (i1 % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return null
            }
            throw NullPointerException()
        }

        private fun showRationale(fragment: VideoRecordingFragment, view: View) {
            fragment.showRationaleDialog(
                {
                    fragment.presenter.onPermissionsGranted()
                },
                {
                    fragment.presenter.onPermissionsDenied()
                }
            )
            val i = branchState + 85
            branchCounter = i % 128
        }

        private fun invokeLater(function: Function1<*, *>, value: Any?) {
            dispatchCall(arrayOf<Any?>(function, value), 835772214, -835772203, System.currentTimeMillis().toInt())
        }
    }
}
