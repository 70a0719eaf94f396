/*
 * Lets the user pick one recovery channel (email, SMS or WhatsApp), request a recovery code for
 * the phone passed in the arguments, and then move to the code-verification step. initUI loads the
 * phone, masked contacts and flags from the arguments, and eventClick wires the channel checkboxes
 * and the send button. A successful request from observerRecoveryCode either navigates at once or
 * first calls verifyPhoneNumber, whose callbacks navigate. Every step reads and writes the shared
 * fields below, and goToVerifyCode copies them all into the next screen's bundle.
 */
package com.fenrevik.customer.signup.views.password_recovery

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.fenrevik.customer.R
import com.fenrevik.customer.auth.Auth
import com.fenrevik.customer.auth.PhoneAuthProvider
import com.fenrevik.customer.common.clevertap.sendPassRecoveryPassEvent
import com.fenrevik.customer.common.extensions.generateTransparent
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.common.extensions.updateNavBar
import com.fenrevik.customer.databinding.FragmentRecoverPasswordBinding
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.tools.GotoBack
import com.fenrevik.customer.signup.tools.GotoNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class RecoveryPassFragment : Fragment(R.layout.fragment_recover_password) {

    private val viewModel: RecoveryViewModel by viewModel()
    private var _binding: FragmentRecoverPasswordBinding? = null
    /**
     * Only valid between onViewCreated and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * When true and the channel is not email, a successful request goes through verifyPhoneNumber
     * before navigating, instead of navigating directly.
     */
    private var isFirebase: Boolean = false
    private var callActive: Boolean = false
    private var countSession: Int = 0
    private lateinit var auth: Auth
    private var phone = ""
    private var maskedPhone = ""
    private var maskedEmail = ""
    // -1: no channel selected, 0: email, 1: SMS, 2: WhatsApp
    private var optionCode = -1
    private var otpSource = ""
    private var country = ""
    private var countryCode = ""
    private var messageService = ""
    private var typeNav = ""
    private var recoveryCodeType = ""
    /**
     * Filled only by onCodeSent, so it stays empty on the direct-navigation path and is forwarded
     * as FIREBASE_TOKEN either way.
     */
    private var verificationIdFirebase = ""

    /**
     * On failure an error alert is shown and the user stays here; on success the returned id is
     * stored before navigating, so the bundle carries it.
     */
    private val callbacks =
        object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onCodeFail() {
                val message = getString(R.string.text_message_error_general)
                val title = getString(R.string.text_title_error)
                requireActivity().showAlert(message = message, title = title)
            }

            override fun onCodeSent(verificationId: String) {
                verificationIdFirebase = verificationId
                goToVerifyCode()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().updateColorBar(
            R.color.textcolorHeaderPrimary,
        )
        requireActivity().updateNavBar(R.color.colorBar)
        requireActivity().generateTransparent()
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRecoverPasswordBinding.bind(view)
        initUI()
        eventClick()
    }

    /**
     * The outcome arrives asynchronously through callbacks, using countryCode and phone from the
     * arguments and a 60-second timeout.
     */
    private fun createCredentialsFirebaseAndSendSMS() {
        auth = Auth()
        val mAuth = PhoneAuthProvider()
        mAuth.verifyPhoneNumber(
            countryCode,
            phone, 60L,
            TimeUnit.SECONDS,
            requireActivity(),
            callbacks
        )
    }

    private fun eventClick() = with(binding) {
        lytHeaderRecovery.btnBackHeaader.setSafeOnClickListener {
            GotoBack(it)
        }
        btnSendCodeRec.setSafeOnClickListener {
            // optionCode is -1 whenever no checkbox is checked, so the request is blocked with a
            // channel error.
            if (optionCode != -1) {
                observerRecoveryCode()
            } else {
                val message = getString(R.string.text_message_error_channel)
                val title = getString(R.string.text_title_error_register)
                requireActivity().showAlert(message = message, title = title)
            }
        }
        // The three checkboxes act as a radio group. The others are unchecked before optionCode is
        // set because their listeners reset it to -1. For example, with WhatsApp checked, tapping
        // SMS fires WhatsApp's listener (-1), then sets 1.
        chkPhoneRegWha.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                chkMailReg.isChecked = false
                chkPhoneReg.isChecked = false
                optionCode = 2
                otpSource = "otp_whatsapp"
            } else {
                optionCode = -1
            }
        }
        chkPhoneReg.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                chkMailReg.isChecked = false
                chkPhoneRegWha.isChecked = false
                optionCode = 1
                otpSource = "otp_sms"
            } else {
                optionCode = -1
            }
        }
        chkMailReg.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                chkPhoneReg.isChecked = false
                chkPhoneRegWha.isChecked = false
                optionCode = 0
                otpSource = "otp_email"
            } else {
                optionCode = -1
            }
        }
    }

    private fun goToVerifyCode() {
        val bundle = Bundle()
        bundle.putString("PHONE", phone)
        bundle.putString("maskedPhone", maskedPhone)
        bundle.putString("maskedEmail", maskedEmail)
        bundle.putString("country", country)
        bundle.putString("countryCode", countryCode)
        bundle.putString("messageService", messageService)
        bundle.putInt("option", optionCode)
        bundle.putString("otpSource", otpSource)
        bundle.putInt("count_sesion", countSession)
        // Only "5" is passed through; any other value, including the default "3", is forwarded as
        // "3".
        if (typeNav == "5") {
            bundle.putString("TYPE_NAV", "5")
        } else {
            bundle.putString("TYPE_NAV", "3")
        }

        bundle.putString("FIREBASE_TOKEN", verificationIdFirebase)
        bundle.putBoolean("isFirebase", isFirebase)
        bundle.putString("recoveryCodeType", recoveryCodeType)
        bundle.putBoolean("callActive", callActive)
        // The checkbox view is used only as the anchor for finding the navigation controller.
        GotoNavigate(binding.chkMailReg, R.id.rec_to_step2RegFragment, bundle)
    }

    private fun initUI() {
        binding.lytHeaderRecovery.txtTitleHeader.text =
            getString(R.string.text_title_recobery_pass)
        binding.lytHeaderRecovery.txtSteps.text = getString(R.string.text_lost_password)
        val bundle = arguments
        if (bundle != null) {
            // Missing keys become empty strings, which hide the matching channel rows below.
            phone = bundle.getString("PHONE").orEmpty()
            maskedPhone = bundle.getString("maskedPhone").orEmpty()
            maskedEmail = bundle.getString("maskedEmail").orEmpty()
            messageService = bundle.getString("messageService").orEmpty()
            country = bundle.getString("country").orEmpty()
            countryCode = bundle.getString("countryCode").orEmpty()
            countSession = bundle.getInt("count_sesion", 0)
            isFirebase = bundle.getBoolean("isFirebase", false)
            callActive = bundle.getBoolean("callActive", false)
            typeNav = bundle.getString("TYPE_NAV", "3")
        }
        // A channel row is shown only when its masked contact was supplied, so the user can only
        // pick an available channel.
        binding.contentPhone.isVisible = maskedPhone.isNotEmpty()
        binding.contentMail.isVisible = maskedEmail.isNotEmpty()
        binding.txtPhoneRecWha.text = maskedPhone
        binding.txtPhoneRec.text = maskedPhone
        binding.txtMailRec.text = maskedEmail
    }

    private fun observerRecoveryCode() {
        // 0 maps to EMAIL, 2 to WHATSAPP, and every other value, in practice 1, to SMS.
        recoveryCodeType = when (optionCode) {
            0 -> "EMAIL"
            2 -> "WHATSAPP"
            else -> "SMS"
        }

        // Observed against viewLifecycleOwner so updates stop once the view is destroyed; each
        // button press starts a new request and observation.
        viewModel.fetchRecoveryCode(
            phone = phone,
            channel = recoveryCodeType,
            country = country
        ).observe(viewLifecycleOwner) { response ->
            response?.let { result ->
                when (result) {
                    is Resource.Loading -> updateUIRequest(true)
                    is Resource.Success -> {
                        // A success without data only re-enables the screen, with no navigation
                        // and no message.
                        if (result.data != null) {
                            onRecoveryCodeSuccess()
                        } else {
                            updateUIRequest(false)
                        }
                    }

                    is Resource.Error -> {
                        // The error text is shown, then the controls are unlocked so the user can
                        // retry.
                        requireActivity().showAlert(message = result.exception)
                        updateUIRequest(false)
                    }
                }
            }
        }
    }

    private fun onRecoveryCodeSuccess() {
        updateUIRequest(false)
        // For example, isFirebase true with SMS (1) or WhatsApp (2) switches otpSource to
        // "otp_firebase" and calls verifyPhoneNumber, while email (0) always navigates directly.
        if (isFirebase && optionCode != 0) {
            otpSource = "otp_firebase"
            createCredentialsFirebaseAndSendSMS()
        } else {
            goToVerifyCode()
        }
        // Sent as soon as either path starts, before verifyPhoneNumber reports a sent code; the
        // phone is countryCode and phone joined with no separator.
        sendPassRecoveryPassEvent(
            "Recuperacion contraseña solicitada",
            country,
            countryCode + phone,
            otpSource,
            ""
        )
    }

    /**
     * true shows the progress bar and disables both send and back so a second request or a
     * navigation cannot start mid-request; false restores them.
     */
    private fun updateUIRequest(isRequest: Boolean = false) {
        binding.pgbRec.makeVisibility(isRequest)
        binding.btnSendCodeRec.isEnabled = !isRequest
        binding.lytHeaderRecovery.btnBackHeaader.isEnabled = !isRequest
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
