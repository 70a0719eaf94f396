/*
 * Shows a bottom-anchored, non-cancelable dialog that asks for a card's CVC. The input is either a
 * PIN view (useNativeControl true) or a VGS Collect CVC field. onCreate inflates the layout and
 * calls initUI, which picks the input mode, wires the privacy link and the close icon, and fills
 * in the message text. The completion callback is attached only if setOnCompleteCVCListener was
 * called before onCreate runs, that is before the first show(). The close listener is read at tap
 * time, so it can be set at any point.
 */
package com.fenrevik.customer.payment.creditCardList

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.verygoodsecurity.vgscollect.core.model.state.FieldState
import com.verygoodsecurity.vgscollect.core.storage.OnFieldStateChangeListener
import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisible
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.makeInvisible
import com.fenrevik.customer.databinding.ContentRequestCvcVgsBinding
import com.fenrevik.customer.payment.policies.PrivacyPoliciesActivity

class CVCDialog(
    private val mContext: Context,
    private val useNativeControl: Boolean,
    private val lengthCvv: Int,
    private val last4: String
) :
    Dialog(mContext) {
    /**
     * Read when the close icon is tapped; while unset, the icon just dismisses the dialog.
     */
    private lateinit var onCloseListener: View.OnClickListener

    /**
     * Receives (true, pin, null) from the PIN view, or (useNativeControl, null, field) from the
     * VGS field, where the typed CVC stays inside the VGS widget.
     */
    private lateinit var onCompleteCVCListener: ((isUseNativeControl: Boolean, pin: String?, editTextCVC: CardVerificationCodeEditText?) -> Unit)

    private var _binding: ContentRequestCvcVgsBinding? = null
    /**
     * Throws until onCreate has inflated the layout, so none of the init methods may run earlier.
     */
    private val binding: ContentRequestCvcVgsBinding get() = _binding!!

    private fun hideKeyboard() {
        // Hide keyboard
        val view: View = this.currentFocus ?: return
        val imm: InputMethodManager =
            mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun initCvcPinView() {
        binding.cvcPinView.makeVisible()
        binding.editTextCVC.makeInvisible()
        // The number of PIN boxes equals the CVC length, for example 4 in the Amex case handled in
        // initMessageView.
        binding.cvcPinView.setItemCount(this.lengthCvv)
        // Focus and keyboard are requested from a runnable posted 500 ms after init, not during
        // onCreate itself.
        binding.cvcPinView.postDelayed({
            binding.cvcPinView.requestFocus()
            Utils.showKeyBoard(binding.cvcPinView, context)
        }, 500L)
        if (::onCompleteCVCListener.isInitialized) {
            binding.cvcPinView.afterTextChanged {
                // Fires whenever the text reaches full length, for example 3 digits when lengthCvv
                // is 3; deleting a digit and retyping it fires again.
                if (it.length == lengthCvv) {
                    this.hideKeyboard()
                    onCompleteCVCListener.invoke(true, it, null)
                }
            }
        }
    }

    private fun initCvcVGS() {
        binding.editTextCVC.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD)

        // isUseNativeControl == false
        binding.editTextCVC.makeVisible()
        binding.cvcPinView.makeInvisible()
        binding.editTextCVC.postDelayed({
            binding.editTextCVC.requestFocus()
            Utils.showKeyBoard(binding.editTextCVC, context)
        }, 500L)
        // When the callback was not set before onCreate, no state listener is attached at all, so
        // completion is never reported.
        if (::onCompleteCVCListener.isInitialized)
            binding.editTextCVC.setOnFieldStateChangeListener(object :
                OnFieldStateChangeListener {
                override fun onStateChange(state: FieldState) {
                    // Completion needs a valid, focused field holding exactly lengthCvv
                    // characters.
                    if (state.isValid && state.hasFocus && state.contentLength == lengthCvv) {
                        this@CVCDialog.hideKeyboard()
                        // Once input is completed, we'll only valid input. In case of user tap BACKSPACE... Do nothing...
                        binding.editTextCVC.setOnFieldStateChangeListener(null)
                        // Passes useNativeControl, which is false on this path, and hands over the
                        // field itself instead of a string.
                        onCompleteCVCListener.invoke(useNativeControl, null, binding.editTextCVC)
                    } else if (state.contentLength > lengthCvv) {
                        val editLength = binding.editTextCVC.view
                        // The cut is only done when the wrapped view is an AppCompatEditText;
                        // otherwise the extra digits are left in place.
                        if (editLength !is AppCompatEditText) return
                        this@CVCDialog.hideKeyboard()
                        // Cut the input back to the allowed CVC length
                        val newString =
                            editLength.text.toString().substring(0, lengthCvv)
                        binding.editTextCVC.setText(newString)
                    }
                }
            })
    }

    private fun initMessageView() {
        val txtBody = findViewById<TextView>(R.id.textview_request_cvc_message)
        val cvcUserGuild = context.getString(
            if (this.lengthCvv == 4) {
                R.string.payment_card_position_cvc_amex
            } else {
                R.string.payment_card_position_cvc
            }
        )
        val strLast4AndIndex = mContext.getString(R.string.payment_card_request_cvc_message)
        // The format string receives, in order, the last four digits, the CVC length and the
        // position hint.
        txtBody.text = String.format(strLast4AndIndex, this.last4, this.lengthCvv, cvcUserGuild)

    }

    private fun initUI() {
        if (useNativeControl) {
            initCvcPinView()
        } else {
            initCvcVGS()
        }
        findViewById<TextView>(R.id.textview_usage_policies).setOnClickListener {
            // Opens the policy screen with type "privacy" and does not dismiss this dialog.
            val intent = Intent(context, PrivacyPoliciesActivity::class.java).putExtra("type", "privacy")
            context.startActivity(intent)
        }
        findViewById<ImageView>(R.id.image_close).setOnClickListener {
            this.hideKeyboard()
            if (::onCloseListener.isInitialized) {
                onCloseListener.onClick(it)
            } else {
                dismiss()
            }
        }
        // Fill some other helped information...
        this.initMessageView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and taps outside do not dismiss the dialog, so the close icon is the only
        // built-in way out.
        setCancelable(false)
        _binding = ContentRequestCvcVgsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    fun setOnCloseListener(listener: View.OnClickListener) {
        this.onCloseListener = listener
    }

    fun setOnCompleteCVCListener(listener: (isUseNativeControl: Boolean, pin: String?, editTextCVC: CardVerificationCodeEditText?) -> Unit
    ) {
        this.onCompleteCVCListener = listener
    }
}
