/*
 * Runs the one-time-code verification step for registration, login and password recovery. Digits
 * typed into edtCode are mirrored into the TextViews of passcodeContainer, and a full-length code
 * starts one verification path. The path depends on isFirebase, recoveryCodeType and typeNav: a
 * local phone credential check, the backend registration/login check, or the backend recovery
 * check. Results lead to the step-three screen, password creation, the home activity or finishing
 * the activity. Fields are filled from arguments in initUI (and getDataArguments for recovery)
 * before any listener reads them; verificationIdF is also replaced by the phone-auth callback
 * after a resend.
 */
package com.fenrevik.customer.signup.views.register.step2

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.auth.Auth
import com.fenrevik.customer.auth.PhoneAuthProvider
import com.fenrevik.customer.common.BottomDialogFragmentBinding
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.appsflyer.sendValidationCodeEvent
import com.fenrevik.customer.common.clevertap.sendPassRecoveryPassEvent
import com.fenrevik.customer.common.clevertap.sendValidationCodeEvent
import com.fenrevik.customer.common.clevertap.sendVerifyMethodEvent
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.configureDialogFragmentBinding
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.makeVisible
import com.fenrevik.customer.common.extensions.resetUser
import com.fenrevik.customer.common.extensions.setCustomFontTypeSpan
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.common.extensions.updateNavBar
import com.fenrevik.customer.databinding.FragmentStepTwoBinding
import com.fenrevik.customer.databinding.SheetGeneralDialogBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import com.fenrevik.customer.signup.model.response.dataUser.DataUser
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.tools.GotoBack
import com.fenrevik.customer.signup.tools.GotoNavigate
import com.fenrevik.customer.signup.tools.GotoSpecificFragmentClear
import com.fenrevik.customer.signup.tools.logV
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

/**
 * The layout is inflated by the Fragment constructor, so onViewCreated only binds the existing
 * view and wires listeners.
 */
class Step2RegFragment : Fragment(R.layout.fragment_step_two) {

    /**
     * Injected manager that is reset before going home and receives profileId and clientId after a
     * successful recovery check.
     */
    private val hugoUserManager: HugoUserManager by inject()
    private val viewModel by viewModel<Step2ViewModel>()
    /**
     * Falls back to an empty DataUser when "DATA_LOGIN" is absent, so initUI then reads clientName
     * and countSession as "" and 0.
     */
    private val dataUser: DataUser by lazy {
        arguments?.getParcelable<DataUser>("DATA_LOGIN") ?: DataUser()
    }

    /**
     * Combined with countryCode for analytics ("$countryCode$phone") and for some PHONE extras;
     * empty when the argument is missing.
     */
    private val phone: String by lazy {
        arguments?.getString("PHONE") ?: ""
    }

    /**
     * Selects the flow: "register", "INVITED", "hugoPayFullOnBoarding" and "GUEST_USER_REGISTERED"
     * are registration, "login" and "GUEST_USER_LOGGED" are login, "3" and "5" are recovery. Any
     * other value matches no branch in initUI, resendCode or observerCode.
     */
    internal val typeNav: String by lazy {
        arguments?.getString("TYPE_NAV") ?: ""
    }
    /**
     * Passed only to fetchVerifyCode.
     */
    private val display: String by lazy {
        arguments?.getString("display") ?: ""
    }

    /**
     * Source of countryCode, country, isFirebase and callActive in initUI; in recovery flows
     * getDataArguments overwrites these from plain arguments.
     */
    private val areaData: AreaCodes by lazy {
        arguments?.getParcelable<AreaCodes>("DATA_AREA") ?: AreaCodes()
    }

    /**
     * A value of 1 sends a successful login to password creation; any other value updates the
     * count and leaves the flow.
     */
    private var countSession = 0
    /**
     * Only the value "SMS" lets isFirebase route a completed code to verifySMSFromFirebase.
     */
    private var recoveryCodeType = "SMS"
    /**
     * Set to "Llamada" by both call requests and to "SMS" by verifyCode; reported through
     * sendVerifyMethodEvent.
     */
    private var typeVerify = "SMS"
    /**
     * Assigned in initConfig during onViewCreated; verifyCodeFirebase needs it to be assigned
     * first.
     */
    private lateinit var auth: Auth
    /**
     * Starts from the "FIREBASE_TOKEN" argument and is replaced by onCodeSent after a phone-auth
     * resend; while empty, verifySMSFromFirebase shows an error instead of checking.
     */
    private var verificationIdF = ""

    /**
     * subtype, type and typeCall are sent by the call-request methods; initUI sets the code-SMS
     * values and getDataArguments replaces them with recovery values.
     */
    private var subtype = ""
    private var type = ""
    private var typeCall = ""
    /**
     * maskedPhone and maskedEmail replace the phone text in recovery flows, chosen by optionCode.
     */
    private var maskedPhone = ""
    private var maskedEmail = ""
    /**
     * Read from "option" only in registration and recovery flows; login keeps -1, so its call
     * requests send "SMS".
     */
    private var optionCode = -1 // 0 email, 2 whatsapp, otherwise SMS
    /**
     * Only forwarded to the password-recovery analytics events.
     */
    private var otpSource = ""
    private var country = ""
    private var countryCode = ""
    private var messageService = ""
    private var clientAvatar = ""
    private var clientName = ""
    /**
     * When true, resends go through phoneAuth and completed SMS codes are checked with a local
     * credential instead of the backend.
     */
    internal var isFirebase = false
    /**
     * Controls whether the second button of the help sheet is shown.
     */
    private var callActive = false
    /**
     * Holds the binding only between onViewCreated and onDestroyView.
     */
    private var _binding: FragmentStepTwoBinding? = null
    /**
     * This throws if it is used before onViewCreated binds the view or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Recreated on every showHelpDialog call; the sheet's button handlers dismiss whichever
     * instance is current.
     */
    lateinit var mBottomSheetDialog: BottomDialogFragmentBinding<SheetGeneralDialogBinding>
        private set
    /**
     * Reset in onDestroyView so a recreated view gets its text listener again in observerCode.
     */
    private var observerCodeActive = false

    /**
     * The resend link first shows lytSendCode, and observerTimer later checks that layout's
     * visibility before bringing the link back.
     */
    private fun eventClick() {
        binding.apply {
            txtGetNewCode.setSafeOnClickListener {
                lytSendCode.makeVisibility(true)
                onResendCodeClicked(it)
            }
            lytHeader.btnBackHeaader.setSafeOnClickListener() { it.GotoBack() }
            txtNeedHelp.setSafeOnClickListener {
                showHelpDialog()
            }
        }
    }

    /**
     * Recovery-only setup called from initUI for typeNav "3" and "5". It replaces the registration
     * defaults and the areaData values with the ones passed in the arguments, including
     * countSession and isFirebase.
     */
    private fun getDataArguments() {
        subtype = "recoverypass"
        type = "checkin"
        typeCall = "recovery"
        arguments?.let {
            maskedPhone = it.getString("maskedPhone") ?: ""
            maskedEmail = it.getString("maskedEmail") ?: ""
            messageService = it.getString("messageService") ?: ""
            country = it.getString("country") ?: ""
            countryCode = it.getString("countryCode") ?: ""
            optionCode = it.getInt("option", -1)
            otpSource = it.getString("otpSource", "")
            countSession = it.getInt("count_sesion", 0)
            isFirebase = it.getBoolean("isFirebase", false)
            recoveryCodeType = it.getString("recoveryCodeType", "SMS")
            callActive = it.getBoolean("callActive", false)
        }

    }

    /**
     * Used by routeLogin when countSession is 1. TYPE_NAV is forwarded only for
     * "GUEST_USER_LOGGED", and PHONE here is the bare phone without countryCode.
     */
    private fun goToCreatePass() {
        val bundle = Bundle().apply {
            putString("code_area", countryCode)
            putString("client_avatar", clientAvatar)
            putString("client_name", clientName)
            putInt("count_session", countSession)
            putString("PHONE", phone)
            if (typeNav == "GUEST_USER_LOGGED") {
                putString("TYPE_NAV", typeNav)
            }
        }
        binding.edtCode.GotoSpecificFragmentClear(R.id.to_generatePasswordFragment, bundle)
    }

    private fun goToHome() {
        // User and address data are reset before the new task starts, so home opens without the
        // previous session's data.
        hugoUserManager.resetUser()
        hugoUserManager.resetAddress()
        val activity = requireActivity()
        val intent = Intent(activity, HomeHostActivity::class.java)
        intent.putExtra("message", "")
        // Reads the same argument as typeNav, so an absent value is passed on as "".
        val typeNavExtra = arguments?.getString("TYPE_NAV") ?: ""
        intent.putExtra("TYPE_NAV", typeNavExtra)
        // NEW_TASK with CLEAR_TASK makes HomeHostActivity the root of a fresh task, and finish()
        // also ends the current activity explicitly.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }

    private fun initConfig() {
        auth = Auth()
        // Used as the verification id until a resend through phoneAuth supplies a new one.
        verificationIdF = arguments?.getString("FIREBASE_TOKEN", "") ?: ""
    }

    /**
     * Sets the registration defaults first; recovery flows then overwrite them in
     * getDataArguments. Example: typeNav "5" with option 0 shows maskedEmail in txtPhoneNumber,
     * and option 2 shows maskedPhone.
     */
    @SuppressLint("SetTextI18n")
    private fun initUI() {
        subtype = "codesms"
        type = "checkin"
        typeCall = "codesms"
        // Fixed fallbacks apply when areaData carries no area code or country code.
        countryCode = areaData.areaCode ?: "+503"
        country = areaData.code ?: "SV"
        isFirebase = areaData.isFirebase
        callActive = areaData.callActive
        clientName = dataUser.clientName ?: ""
        countSession = dataUser.countSession ?: 0

        // Shows the area code and phone separated by two spaces; recovery flows replace this text
        // further down.
        binding.txtPhoneNumber.text = "$countryCode" + "  " + "$phone"
        when (typeNav) {
            "register", "INVITED", "hugoPayFullOnBoarding", "GUEST_USER_REGISTERED" -> {
                binding.lytHeader.txtTitleHeader.text = getString(R.string.text_verify_number)
                binding.lytHeader.txtSteps.text = getString(R.string.text_step_2)
                // Registration flows read the chosen channel here, while login leaves optionCode
                // at -1.
                arguments?.let { optionCode = it.getInt("option", -1) }
            }
            "login", "GUEST_USER_LOGGED" -> {
                binding.lytHeader.txtTitleHeader.text = getString(R.string.text_title_login)
            }

            "5", "3" -> {
                getDataArguments()
                binding.lytHeader.txtTitleHeader.text = getString(R.string.text_title_recobery_pass)
                val email = maskedEmail
                val mobile = maskedPhone
                binding.txtPhoneNumber.text = if (optionCode == 0) email else mobile
            }
        }

        // Focus goes to edtCode so typed digits reach the listener that fills the passcode boxes.
        binding.edtCode.requestFocus()
        binding.edtCode.hideorShowKeyboard(true)

    }

    /**
     * Started from the help sheet's first button with typeCall, and with "EMAIL" only when
     * optionCode is 0. Loading shows the progress bar and disables back. Success passes the status
     * string to route, and Error shows the exception as an alert.
     */
    internal fun observeCallRequestSMS() {
        typeVerify = "Llamada"
        viewModel.fetchCallRequestSMS(
            phone,
            countryCode,
            country,
            typeCall,
            if (optionCode == 0) "EMAIL" else "SMS"
        )
            .observe(viewLifecycleOwner) {
                it?.let { resource ->
                    when (resource) {
                        is Resource.Loading -> updateUIRequest(true)
                        is Resource.Success -> {
                            updateUIRequest()
                            route(resource.data)
                        }
                        is Resource.Error -> {
                            updateUIRequest()
                            requireActivity().showAlert(resource.exception)
                        }
                    }
                }
            }
    }

    /**
     * Started from the help sheet's second button. Same handling as observeCallRequestSMS, but it
     * sends type and subtype instead of typeCall.
     */
    internal fun observerCallRequest() {
        typeVerify = "Llamada"
        viewModel.fetchCallRequest(
            phone, countryCode, country, type, subtype, if (optionCode == 0)
                "EMAIL" else "SMS"
        )
            .observe(viewLifecycleOwner) {
                it?.let { resource ->
                    when (resource) {
                        is Resource.Loading -> updateUIRequest(true)
                        is Resource.Success -> {
                            updateUIRequest()
                            route(resource.data)
                        }
                        is Resource.Error -> {
                            updateUIRequest()
                            requireActivity().showAlert(resource.exception)
                        }
                    }
                }
            }
    }

    /**
     * The number of TextView children of passcodeContainer, in layout order, sets both the maximum
     * code length and the completion point. Example with six boxes: "123" fills boxes 0 to 2 and
     * blanks 3 to 5, and the sixth digit triggers verification. Deleting a digit blanks its box
     * again.
     */
    private fun observerCode() {
        var textViewList = ArrayList<TextView>()
        for (i in 0 until binding.passcodeContainer.childCount) {
            val item = binding.passcodeContainer.getChildAt(i)
            if (item is TextView) {
                textViewList.add(item)
            }
        }

        binding.edtCode.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(textViewList.size))
        // The length filter is applied on every call, but the text listener is attached only on
        // the first call for this fragment view. Repeated calls therefore never stack
        // verification triggers.
        if (!observerCodeActive)
            binding.edtCode.afterTextChanged { code ->
                for (j in textViewList.indices) {
                    if (j < code.length) {
                        textViewList[j].text = code[j].toString()
                    } else {
                        textViewList[j].text = ""
                    }
                }
                if (code.length == textViewList.size) {
                    // The isFirebase SMS check is tested before typeNav, so it wins in every flow,
                    // recovery included.
                    if (isFirebase && TextUtils.equals(recoveryCodeType, "SMS")) {
                        verifySMSFromFirebase()
                    } else if (TextUtils.equals(typeNav, "register") || TextUtils.equals(
                            typeNav,
                            "login"
                        ) || TextUtils.equals(typeNav, "INVITED") || TextUtils.equals(
                            typeNav,
                            "hugoPayFullOnBoarding"
                        ) || TextUtils.equals(typeNav, "GUEST_USER_REGISTERED")
                        || TextUtils.equals(typeNav, "GUEST_USER_LOGGED")
                    ) {
                        verifyCode()
                    } else if (
                        TextUtils.equals(typeNav, "3") ||
                        TextUtils.equals(typeNav, "5")
                    ) {
                        verifyCodeRecovery()
                    }
                }
            }
        observerCodeActive = true
    }

    /**
     * Backend resend for registration and login when isFirebase is false. Success only clears the
     * progress state; Error shows the exception as an alert first.
     */
    private fun observerNewSendCode() {
        viewModel.fetchNumberPhone(phone, countryCode, country, typeNav, optionCode).observe(
            viewLifecycleOwner,
            {
                it?.let { resource ->
                    when (resource) {
                        is Resource.Loading -> updateUIRequest(true)
                        is Resource.Success -> {
                            updateUIRequest(false)
                        }
                        is Resource.Error -> {
                            requireActivity().showAlert(resource.exception)
                            updateUIRequest(false)
                        }
                    }
                }
            })
    }

    /**
     * Backend resend for recovery, with the channel taken from optionCode: 0 sends "EMAIL", 2
     * sends "WHATSAPP", and any other value sends "SMS".
     */
    private fun observerNewSendCodeRecovery() {
        viewModel.fetchResentRecoveryCode(phone,
            if (optionCode == 0) "EMAIL"
            else if (optionCode == 2) "WHATSAPP"
            else "SMS",
            country).observe(
            viewLifecycleOwner,
            {
                it?.let { resource ->
                    when (resource) {
                        is Resource.Loading -> updateUIRequest(true)
                        is Resource.Success -> {
                            updateUIRequest(false)
                        }
                        is Resource.Error -> {
                            requireActivity().showAlert(resource.exception)
                            updateUIRequest(false)
                        }
                    }
                }
            })
    }

    /**
     * Attached on each onResume. A non-empty string is the running countdown, shown by replacing
     * every literal "time" in the template. An empty string ends it, and txtGetNewCode returns
     * only while lytSendCode is GONE.
     */
    private fun observerTimer() {
        viewModel.fetchDataCountTimer().observe(viewLifecycleOwner) {
            it?.let {
                if (it.isNotEmpty()) {
                    binding.txtGetNewCode.makeVisibility()
                    binding.txtTimerCount.text =
                        requireActivity().getString(R.string.text_timer_count_code)
                            .replace("time", it)
                } else {
                    binding.txtTimerCount.makeVisibility()
                    if (binding.lytSendCode.visibility == View.GONE)
                        binding.txtGetNewCode.makeVisibility(true)
                }
            }
        }
    }

    internal fun onResendCodeClicked(view: View) {
        // Only recovery flows log a resend event here; every flow then resends.
        if (typeNav == "3" || typeNav == "5") sendPassRecoveryPassEvent(
            "Recuperación contraseña reenviada",
            country,
            "$countryCode$phone",
            otpSource,
            ""
        )
        view.makeVisibility()
        resendCode()
    }

    /**
     * Logs the server error text, shows it under the SMS-code error title and stops the progress
     * state.
     */
    private fun onVerifyCodeFailed(erroCode: String) {
        sendValidationCodeEvent(
            "Verificacion registro ingresada erroneamente", country,
            "$countryCode$phone", erroCode
        )
        requireActivity().showAlert(
            erroCode,
            getString(R.string.text_title_error_sms_code)
        )
        updateUIRequest(false)
    }

    private fun onVerifyCodeRecoveryFailed(resource: Resource.Error) {
        sendPassRecoveryPassEvent(
            "Recuperacion contraseña ingresada erroneamente", country,
            "$countryCode$phone", otpSource, resource.exception
        )
        requireActivity().showAlert(
            resource.exception,
            getString(R.string.text_title_error_sms_code)
        )
        updateUIRequest(false)
    }

    /**
     * Ids and profile data are stored before routeRecovery so the next screen receives
     * clientAvatar and clientName; null values become "".
     */
    private fun onVerifyCodeRecoverySuccess(resource: Resource.Success<RecoveryCode>) {
        sendPassRecoveryPassEvent(
            "Recuperación contraseña ingresada exitosamente", country, "$countryCode$phone",
            otpSource, ""
        )
        updateUIRequest(false)
        hugoUserManager.profileId = resource.data.profileId ?: ""
        hugoUserManager.clientId = resource.data.clientId ?: ""
        clientAvatar = resource.data.avatar ?: ""
        clientName = resource.data.name ?: ""
        routeRecovery()
    }

    /**
     * Navigation in routes runs before the progress state is cleared.
     */
    private fun onVerifyCodeSuccess(resource: Resource.Success<CodeResponse>) {
        sendValidationCodeEvent(
            "Verificacion registro ingresada exitosamente", country,
            "$countryCode$phone", ""
        )
        routes(resource.data)
        updateUIRequest(false)
    }

    /**
     * Starts phone verification with a 60-second timeout; the result only reaches callbacks, which
     * store the new verification id or show an error.
     */
    private fun phoneAuth() {
        PhoneAuthProvider().verifyPhoneNumber(
            "$countryCode",
            "$phone", 60, TimeUnit.SECONDS, requireActivity(), callbacks
        )
    }

    /**
     * Recovery and the listed registration/login values each choose between phoneAuth and their
     * backend resend by isFirebase; any other typeNav resends nothing.
     */
    private fun resendCode() {
        if (typeNav == "3" || typeNav == "5") {
            if (!isFirebase) {
                observerNewSendCodeRecovery()
            } else {
                phoneAuth()
            }

        } else if (typeNav == "INVITED" || typeNav == "register" || typeNav == "GUEST_USER_LOGGED" || typeNav == "login" || typeNav == "hugoPayFullOnBoarding" || typeNav == "GUEST_USER_REGISTERED") {
            if (!isFirebase) {
                observerNewSendCode()
            } else {
                phoneAuth()
            }
        }
    }

    /**
     * Only "register_init" and "SMS_CALL" have a reaction; any other status from a call request is
     * ignored.
     */
    private fun route(status: String) {
        if (status == "register_init") {
            showDialogInfo()
        } else if (status == "SMS_CALL") {
            requireActivity().showAlert(
                getString(R.string.text_error_sms_call),
                getString(R.string.text_sucess_sms_call)
            )
        }
    }

    /**
     * Login routing: countSession 1 goes to password creation. Otherwise the count is updated, and
     * then a guest login publishes LOGIN_USER and finishes the activity, while a normal login
     * opens home.
     */
    private fun routeLogin() {
        if (countSession == 1) {
            goToCreatePass()
        } else {
            viewModel.fetchUpdateCountCode(countSession)
            if (typeNav == "GUEST_USER_LOGGED") {
                LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.LOGIN_USER))
                requireActivity().finish()
            } else {
                goToHome()
            }
        }
    }

    /**
     * "GUEST_USER_LOGGED" and "5" are forwarded as TYPE_NAV "5", and every other value as "3".
     * PHONE includes countryCode here.
     */
    private fun routeRecovery() {
        val bundle = Bundle().apply {
            putInt("caseLayout", 2)
            putString("PHONE", countryCode + phone)
            if (typeNav == "GUEST_USER_LOGGED" || typeNav == "5") {
                putString("TYPE_NAV", "5")
            } else {
                putString("TYPE_NAV", "3")
            }
            putString("client_avatar", clientAvatar)
            putString("client_name", clientName)
            putInt("count_session", countSession)
            putString("country", country)
        }
        binding.edtCode.GotoNavigate(R.id.to_generatePasswordFragment, bundle)
    }

    /**
     * Navigation happens only when sessionToken is non-empty; with an empty or null token the user
     * stays on this screen with the progress cleared.
     */
    private fun routes(data: CodeResponse) {
        val bundle = Bundle()
        typeNav.logV()
        if (!data.sessionToken.isNullOrEmpty())
            when (typeNav) {

                "register", "INVITED", "hugoPayFullOnBoarding", "GUEST_USER_REGISTERED" -> {
                    bundle.putString("TYPE_NAV", typeNav)
                    bundle.putParcelable("DATA_VERIFY_CODE", data)
                    bundle.putString("COUNTRY", country)
                    bundle.putString("PHONE", countryCode + phone)
                    binding.edtCode.GotoNavigate(R.id.to_step3RegFragment, bundle)
                    // Clearing the code after navigating fires afterTextChanged with empty text,
                    // which blanks the boxes without reaching the full-length branch.
                    binding.edtCode.text.clear()
                    binding.edtCode.clearFocus()
                    sendValidationCodeEvent()
                }

                "login", "GUEST_USER_LOGGED" -> {
                    routeLogin()
                }
            }
    }

    /**
     * Non-cancelable dialog shown for the "register_init" status; only its button closes it.
     */
    private fun showDialogInfo() {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.layout_dialog_box_material)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val button: Button = dialog.findViewById(R.id.button_dialog_box)
        button.text = button.text.toString().changeLabelName()
        val result: TextView = dialog.findViewById(R.id.textview_result_dialog_box)
        val title: TextView = dialog.findViewById(R.id.textview_title_dialog_box)
        val body: TextView = dialog.findViewById(R.id.textview_body_dialog_box)

        result.text = getString(R.string.result_dialog_box)
        title.text = getString(R.string.title_dialog_box)
        body.text = getString(R.string.body_dialog_box)

        button.setOnClickListener {
            dialog.dismiss() // Cerramos el dialogo
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The first button starts observeCallRequestSMS and then dismisses the sheet; the second
     * dismisses first and then starts observerCallRequest. The first button is also made visible
     * when isYummy() holds.
     */
    private fun showHelpDialog() {
        mBottomSheetDialog =
            BottomDialogFragmentBinding<SheetGeneralDialogBinding>(R.layout.sheet_general_dialog) { dialogBinding ->
                dialogBinding.apply {
                    btnTwoSheet.visibility = if (callActive) View.VISIBLE else View.GONE
                    txtTitleSheet.text = requireActivity().getString(R.string.text_need_help)
                    txtMessageSheet.text =
                        requireActivity().getString(R.string.text_message_help)
                            .changeLabelName()
                    btnOneSheet.text = requireActivity().getString(R.string.get_call_help)
                    btnTwoSheet.text = requireActivity().getString(R.string.get_chat_help)
                    txtMessageSheet.setCustomFontTypeSpan(
                        0,
                        31,
                        R.font.gotan_bold
                    )
                    if (isYummy()) {
                        btnOneSheet.makeVisible()
                    }
                    btnOneSheet.setSafeOnClickListener {
                        observeCallRequestSMS()
                        mBottomSheetDialog.dismiss()
                    }
                    btnTwoSheet.setSafeOnClickListener {
                        mBottomSheetDialog.dismiss()
                        observerCallRequest()
                    }
                }
            }
        requireActivity().configureDialogFragmentBinding(mBottomSheetDialog, true)
    }

    /**
     * true shows the progress bar and disables the back button while a request runs; the default
     * false restores both.
     */
    private fun updateUIRequest(isRequest: Boolean = false) {
        binding.pgbReg2.makeVisibility(isRequest)
        binding.lytHeader.btnBackHeaader.isEnabled = !isRequest
    }

    /**
     * Reached from a completed code in registration and login flows, and after a successful
     * credential check in verifyCodeFirebase. Results arrive asynchronously, so
     * sendVerifyMethodEvent reports "SMS" right after the observer is registered, before the
     * outcome is known.
     */
    internal fun verifyCode() {

        sendValidationCodeEvent(
            "Verificacion registro ingresada", country,
            "$countryCode$phone", ""
        )

        typeVerify = "SMS"

        viewModel.fetchVerifyCode(
            phone,
            binding.edtCode.text.toString(),
            country,
            countryCode,
            display
        ).observe(viewLifecycleOwner) { resource ->
            resource?.let {
                when (resource) {
                    is Resource.Loading -> updateUIRequest(true)
                    is Resource.Success -> {
                        onVerifyCodeSuccess(resource)
                    }
                    is Resource.Error -> {
                        onVerifyCodeFailed(resource.exception)
                    }
                }
            }
        }

        sendVerifyMethodEvent(typeVerify)
    }

    /**
     * Checks the entered code against verificationIdF. On success, recovery goes straight to
     * routeRecovery and the other flows continue to the backend through verifyCode. On failure an
     * alert is shown and the progress state is left unchanged.
     */
    private fun verifyCodeFirebase() {
        val credential =
            PhoneAuthProvider.getCredential(
                verificationIdF,
                binding.edtCode.text.toString()
            )
        auth.signInWithCredential(credential).addOnCompleteListener(requireActivity()) { task ->
            if (task.isSuccessful) {
                if (TextUtils.equals(typeNav, "3") || TextUtils.equals(
                        typeNav,
                        "5"
                    )
                ) {
                    routeRecovery()
                } else {
                    verifyCode()
                }
            } else {
                requireActivity().showAlert(
                    getString(R.string.text_message_error_sms_code),
                    getString(R.string.text_title_error_sms_code)
                )
            }
        }
    }

    /**
     * optionCode maps to the method sent: 0 is "EMAIL", 2 is "WHATSAPP", and any other value is
     * "SMS"; the outcome goes to the recovery success or failure handler.
     */
    internal fun verifyCodeRecovery() {
        var methodType = "SMS"
        if (optionCode == 0) {
            methodType = "EMAIL"
        } else if (optionCode == 2) {
            methodType = "WHATSAPP"
        }
        sendPassRecoveryPassEvent(
            "Recuperacion contraseña ingresada",
            country,
            "$countryCode$phone",
            otpSource,
            ""
        )
        viewModel.fetchVerifyRecoveryCode(
            binding.edtCode.text.toString(),
            methodType,
            phone,
            country
        ).observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource) {
                    is Resource.Loading -> updateUIRequest(true)
                    is Resource.Success -> {
                        onVerifyCodeRecoverySuccess(resource)
                    }
                    is Resource.Error -> {
                        onVerifyCodeRecoveryFailed(resource)
                    }
                }
            }
        }
    }

    /**
     * An empty verificationIdF means there is nothing to check the code against, so an error is
     * shown and no event is sent.
     */
    internal fun verifySMSFromFirebase() {
        if (verificationIdF.isNotEmpty()) {
            sendValidationCodeEvent(
                "Verificacion registro ingresada", country,
                "$countryCode$phone", ""
            )
            verifyCodeFirebase()
        } else {
            requireActivity().showAlert(
                getString(R.string.error_become_user),
                getString(R.string.text_title_error_sms_code)
            )
        }
    }

    /**
     * onCodeSent replaces verificationIdF, so the next completed code is checked against the
     * newest id.
     */
    private val callbacks =
        object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {


            override fun onCodeSent(verificationId: String) {
                verificationIdF = verificationId
            }

            override fun onCodeFail() {
                requireActivity().showAlert(
                    getString(R.string.text_message_error_general),
                    getString(R.string.text_title_error)
                )
            }
        }

    /**
     * Resetting observerCodeActive lets the next view's edtCode get its text listener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        observerCodeActive = false
    }

    /**
     * Timer observation starts on every resume, after onViewCreated has set the binding.
     */
    override fun onResume() {
        super.onResume()
        observerTimer()
    }

    /**
     * Binding comes before initUI because initUI writes to views. The closing event runs last
     * because it reads country and countryCode, which initUI sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().updateColorBar(R.color.textcolorHeaderPrimary)
        requireActivity().updateNavBar(R.color.colorBar)
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentStepTwoBinding.bind(view)
        initUI()
        initConfig()
        eventClick()
        observerCode()
        sendValidationCodeEvent("Verificacion registro iniciada", country, "$countryCode$phone", "")
    }
}
