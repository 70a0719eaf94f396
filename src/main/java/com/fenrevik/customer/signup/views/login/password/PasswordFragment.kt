/*
 * A login step where the user enters the password for a phone number passed in the fragment
 * arguments and verifies it through PasswordViewModel. A successful check either restarts the app
 * into HomeHostActivity or publishes a login event and finishes the current activity.
 * onViewCreated binds the views, wires the clicks and builds an OtpManager whose success callback
 * navigates to the password generation screen. Every request path calls updateUIRequest, which
 * toggles the progress bar and the enabled state of the controls. The binding is only valid
 * between onViewCreated and onDestroyView.
 */
package com.fenrevik.customer.signup.views.login.password

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGone
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.clevertap.sendForgotPasswordEvent
import com.fenrevik.customer.common.clevertap.sendLoginPasswordEntered
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.changeColorStroke
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.common.extensions.launchWeb
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.makeVisible
import com.fenrevik.customer.common.extensions.resetUser
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.common.extensions.snackbar
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.common.extensions.valideText
import com.fenrevik.customer.common.remote_config.RemoteConfig
import com.fenrevik.customer.databinding.FragmentPasswordBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.SignHupHostActivity
import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes
import com.fenrevik.customer.signup.model.response.dataUser.DataUser
import com.fenrevik.customer.signup.model.response.forgot_password.ForgotPassword
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.utilis.EventOtp
import com.fenrevik.customer.utilis.OtpManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinApiExtension

@KoinApiExtension
class PasswordFragment : Fragment(R.layout.fragment_password) {
    /**
     * Backing field for binding. It is set in onViewCreated and cleared in onDestroyView so the
     * fragment does not hold views after they are destroyed.
     */
    private var _binding: FragmentPasswordBinding? = null
    /**
     * Created in onViewCreated and null before then, so the safe call in showOtpSheet does nothing
     * if it runs earlier.
     */
    private var otpManager: OtpManager? = null
    /**
     * Throws if used while _binding is null, meaning before bind or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: PasswordViewModel by viewModel()
    private val hugoUserManager: HugoUserManager by inject()
    private val remoteConfig: RemoteConfig by inject()
    private val resourceManager: ResourceManager by inject()
    /**
     * Written by updateUIRequest: false while a request is running and true after it ends. It
     * starts as false until the first updateUIRequest call.
     */
    var backPreset = false
    /**
     * Copied from dataUser.countSession in initUI, with 0 when that is null, and forwarded to the
     * recovery screens. observerVerifyPass reads dataUser.countSession directly instead of this
     * field.
     */
    private var countSession = 0
    /**
     * Read lazily from the "DATA_LOGIN" argument. With no arguments or no such entry a default
     * DataUser is used, so its fields may be null and are guarded with orEmpty or ?: below.
     */
    private val dataUser: DataUser by lazy {
        arguments?.getParcelable("DATA_LOGIN") ?: DataUser()
    }
    /**
     * Same lazy fallback as dataUser, for the "DATA_AREA" argument. It supplies the area code that
     * is prefixed to phone for verification and analytics.
     */
    private val dataArea: AreaCodes by lazy {
        arguments?.getParcelable("DATA_AREA") ?: AreaCodes()
    }

    /**
     * Local number without a prefix. Login and analytics prefix it with dataArea.areaCode, while
     * the OTP success bundle prefixes it with dataUser.countryCode.
     */
    private val phone: String by lazy { arguments?.getString("PHONE") ?: "" }
    /**
     * Caller-supplied mode. "INVITED" and "GUEST_USER_LOGGED" change where a successful login
     * goes, and "GUEST_USER_LOGGED" also changes the TYPE_NAV passed on during recovery.
     */
    private val typeNav: String by lazy { arguments?.getString("TYPE_NAV") ?: "" }
    private var typeUser = "client"
    /**
     * Captured from the field in validateData just before observerVerifyPass, so the request sends
     * the text as it was when submitted.
     */
    private var password = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().updateColorBar(R.color.textcolorHeaderPrimary)
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before initUI and eventClick run, because both touch views.
        _binding = FragmentPasswordBinding.bind(view)
        initUI()
        eventClick()
        // On OTP success this navigates to the password generation screen with caseLayout 2 and
        // TYPE_NAV "3". Avatar and name are null when recoveryCode is null. Progress callbacks
        // reuse updateUIRequest, so the controls lock during OTP requests as well.
        otpManager = OtpManager(activity!!, "3", object : EventOtp {
            override fun verifyOTPSuccess(recoveryCode: RecoveryCode?) {
                val bundle = Bundle()
                bundle.putInt("caseLayout", 2)
                // Example: a countryCode of "+51" and a phone of "987654321" give "+51987654321".
                bundle.putString("PHONE", dataUser.countryCode + phone)
                bundle.putString("TYPE_NAV", "3")
                bundle.putString("client_avatar", recoveryCode?.avatar)
                bundle.putString("client_name", recoveryCode?.name)
                bundle.putInt("count_session", countSession)
                bundle.putString("country", dataUser.country)
                findNavController().navigate(
                        R.id.action_passwordFragment_to_generatePasswordFragment,
                        bundle
                )
            }

            override fun showProgress(show: Boolean) {
                updateUIRequest(show)
            }
        })
    }

    private fun eventClick() {
        // Logs the forgot-password event with the area-coded phone, hides the keyboard, then opens
        // the OTP sheet.
        binding.txtLostPass.setSafeOnClickListener {
            sendForgotPasswordEvent(dataArea.code.orEmpty(), dataArea.areaCode + phone)
            it.hideKeyboard()
            showOtpSheet()
        }
        binding.btnPassDone.setSafeOnClickListener {
            validateData()
        }
        binding.btnBackPass.setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Clears the stored user and address, then starts HomeHostActivity in a new, cleared task with
     * the sign-up bundle and an empty "message". Finishing this activity ends the login screen.
     */
    private fun goToHome() {
        hugoUserManager.resetUser()
        hugoUserManager.resetAddress()
        val activity = requireActivity()
        val intent = Intent(activity, HomeHostActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val bundle = SignHupHostActivity.getSingUpBundle()
        bundle.putString("message", "")
        intent.putExtras(bundle)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Builds the arguments for the code verification step; option is fixed at 1. The session count
     * goes under "count_sesion" here but under "count_session" in the OTP bundle, so each receiver
     * reads its own key.
     */
    private fun goToVerifyCode(data: ForgotPassword) {
        val bundle = Bundle()
        bundle.putString("PHONE", phone)
        bundle.putString("maskedPhone", data.maskedPhone.orEmpty())
        bundle.putString("maskedEmail", data.maskedEmail.orEmpty())
        bundle.putString("country", dataUser.country.orEmpty())
        bundle.putString("countryCode", dataUser.countryCode.orEmpty())
        bundle.putString("messageService", dataArea.messageService.orEmpty())
        bundle.putInt(
                "option",
                1
        )
        bundle.putInt("count_sesion", countSession)
        // "GUEST_USER_LOGGED" maps to "5" and every other mode, including an empty one, maps to
        // "3".
        if (typeNav == "GUEST_USER_LOGGED") {
            bundle.putString(
                    "TYPE_NAV",
                    "5"
            )
        } else {
            bundle.putString(
                    "TYPE_NAV",
                    "3"
            )
        }
        bundle.putBoolean("isFirebase", dataArea.isFirebase)
        bundle.putBoolean("callActive", dataArea.callActive)
        findNavController().navigate(
                R.id.pass_to_step2RegFragment,
                bundle
        )
    }

    private fun initUI() {
        binding.txtName.text = dataUser.clientName.orEmpty()
        // The keyboard's Done key submits the same way as the button. Returning false leaves the
        // action for the system to handle as well.
        binding.edtPass.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.edtPass.hideorShowKeyboard()
                validateData()
            }
            false
        }
        // Clearing the field hides any error shown after a failed attempt; non-empty text leaves
        // the error as it is.
        binding.edtPass.afterTextChanged {
            if (it.isEmpty()) setError(false)
        }
        binding.edtPass.requestFocus()
        binding.edtPass.hideorShowKeyboard(true)
        // A null countSession from the arguments becomes 0.
        countSession = dataUser.countSession ?: 0
        validateResetPasswordConfig()
    }

    /**
     * Requests forgot-password data for the user's country. Loading locks the controls, Success
     * unlocks them and routes by layout, and Error shows a snackbar and unlocks them. The cast
     * assumes Success carries a ForgotPassword.
     */
    private fun observerForgotPass() {
        viewModel
                .fetchForgotPassword(
                        dataUser.country.orEmpty(),
                        dataUser.countryCode.orEmpty()
                )
                .observe(viewLifecycleOwner) {
                    when (it) {
                        is Resource.Loading -> {
                            updateUIRequest(isRequest = true)
                        }
                        is Resource.Success -> {
                            updateUIRequest()
                            routeLossPass(it.data as ForgotPassword)
                        }
                        is Resource.Error -> {
                            binding.edtPass.snackbar(it.exception, true)
                            updateUIRequest()
                        }
                        else -> {
                        }
                    }
                }
    }

    /**
     * Verifies the password against the area-coded phone with user type "client". Each call starts
     * a new observation tied to viewLifecycleOwner. Loading also marks the guest-mode onboarding
     * as shown before locking the controls.
     */
    private fun observerVerifyPass() {
        viewModel
                .fetchPassword(
                        password,
                        dataArea.areaCode + phone,
                        typeUser,
                        dataUser.countSession ?: 0
                )
                .observe(viewLifecycleOwner) {
                    when (it) {
                        is Resource.Loading -> {
                            hugoUserManager.setHPFOnBoardingShowedInGuestMode(true)
                            updateUIRequest(isRequest = true)
                        }
                        is Resource.Success -> {
                            onVerifyPassSuccess()
                        }
                        is Resource.Error -> {
                            onVerifyPassFailed(it)
                        }
                        else -> {
                        }
                    }
                }
    }

    /**
     * Logs the failure with the exception text, shows that text in an alert, marks the field as
     * errored and unlocks the controls.
     */
    private fun onVerifyPassFailed(it: Resource.Error) {
        sendLoginPasswordEntered(
                "Contraseña login ingresada erroneamente",
                dataArea.code ?: "",
                dataArea.areaCode + phone,
                it.exception
        )
        requireActivity().showAlert(
                it.exception,
                getString(R.string.text_title_equals_pass_user)
        )
        setError(true)
        updateUIRequest()
    }

    /**
     * Logs the success, unlocks the controls and routes by typeNav. For example, "INVITED"
     * publishes LOGIN_USER and finishes the activity, leaving the next screen to react to the
     * event. Any other value, including "", goes through goToHome.
     */
    private fun onVerifyPassSuccess() {
        sendLoginPasswordEntered(
                "Contraseña login ingresada exitosamente",
                dataArea.code ?: "",
                dataArea.areaCode + phone,
                ""
        )
        updateUIRequest()
        if (typeNav != "INVITED" && typeNav != "GUEST_USER_LOGGED") {
            goToHome()
        } else {
            LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.LOGIN_USER))
            requireActivity().finish()
        }
    }

    /**
     * Routes by the layout string. "select_method_send_code" opens method selection,
     * "check_code_recovery_pwd" opens code verification, and any other value does nothing. In the
     * first branch the "type" entry receives the country code.
     */
    private fun routeLossPass(data: ForgotPassword) {
        if (data.layout == "select_method_send_code") {
            val bundle = Bundle()
            bundle.putString("PHONE", phone)
            bundle.putInt("count_sesion", countSession)
            bundle.putString("maskedPhone", data.maskedPhone.orEmpty())
            bundle.putString("maskedEmail", data.maskedEmail.orEmpty())
            bundle.putString("country", dataUser.country.orEmpty())
            bundle.putString("countryCode", dataUser.countryCode.orEmpty())
            bundle.putString("type", dataUser.countryCode.orEmpty())
            if (typeNav == "GUEST_USER_LOGGED") {
                bundle.putString(
                        "TYPE_NAV",
                        "5"
                )
            } else {
                bundle.putString(
                        "TYPE_NAV",
                        "3"
                )
            }
            bundle.putString("messageService", dataArea.messageService.orEmpty())
            bundle.putBoolean("isFirebase", dataArea.isFirebase)
            bundle.putBoolean("callActive", dataArea.callActive)
            findNavController().navigate(
                    R.id.to_recoveryPassFragment,
                    bundle
            )
        } else if (data.layout == "check_code_recovery_pwd") {
            goToVerifyCode(data)
        }
    }

    /**
     * Shows or hides the error text and switches the field's stroke between the error and normal
     * colors. With no argument it clears the error.
     */
    private fun setError(error: Boolean = false) {
        binding.txtErrorPass.isVisible = error
        binding.contentEdtPass.changeColorStroke(
                if (error) R.color.orange_error else R.color.colorStrokeContent
        )
    }

    /**
     * Passes the recovery title, six boolean options interpreted by OtpManager, and the user's
     * country, country code and bare phone number.
     */
    private fun showOtpSheet() {
        otpManager?.showOTPSheet(
                getString(R.string.password_recovery),
                true,
                true,
                true,
                true,
                false,
                false,
                dataUser.country.orEmpty(),
                dataUser.countryCode.orEmpty(),
                phone
        )
    }

    /**
     * Called with true when a request starts and with no argument when it ends. It disables
     * submit, lost-password and back together so no second action starts while a request runs.
     */
    private fun updateUIRequest(isRequest: Boolean = false) {
        binding.pgbPass.makeVisibility(isRequest)
        binding.btnPassDone.isEnabled = !isRequest
        binding.txtLostPass.isEnabled = !isRequest
        binding.btnBackPass.isEnabled = !isRequest
        backPreset = !isRequest
    }

    /**
     * valideText checks the field against its container. On success the password is stored, logged
     * and sent for verification; otherwise a generic error alert is shown.
     */
    private fun validateData() {
        view?.hideKeyboard()
        if (binding.edtPass.valideText(binding.contentEdtPass)) {
            password = binding.edtPass.text.toString()
            sendLoginPasswordEntered("Contraseña login ingresada",
                    dataArea.code.orEmpty(), dataArea.areaCode + phone, "")
            observerVerifyPass()
        } else {
            requireActivity().showAlert(
                    getString(R.string.text_message_error_pass),
                    getString(R.string.text_title_error_pass)
            )
        }
    }

    private fun validateResetPasswordConfig() {
        // Reads the "reset_password_web" remote config object: the enabled flag, the link and a
        // per-language label. All view changes happen only when a label object exists; without one
        // the web link view keeps its layout state. The text falls back to the "es" entry, then to
        // an empty string.
        val object1 = remoteConfig.getJsonObject("reset_password_web")
        val isEnabledResetPassWeb = object1.optBoolean("enabled", false)
        val linkWeb = object1.optString("link", "")
        val label = object1.optJSONObject("label")
        label?.run {
            val keyLanguage = resourceManager.getLanguage()
            val text = optString(keyLanguage, optString("es"))
            if (isEnabledResetPassWeb) {
                binding.txtLostPassWeb.makeVisible()
            } else {
                binding.txtLostPassWeb.makeGone()
            }
            binding.txtLostPassWeb.text = text
            binding.txtLostPassWeb.setOnClickListener {
                requireActivity().launchWeb(linkWeb)
            }
        }
    }

    override fun onDestroyView() {
        // The binding is released only after the superclass has handled view destruction;
        // accessing binding after this throws.
        super.onDestroyView()
        _binding = null
    }
}
