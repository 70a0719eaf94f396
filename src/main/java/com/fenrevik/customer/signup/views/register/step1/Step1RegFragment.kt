/*
 * Runs the first sign-up step: the user picks a country area code, types a phone number, accepts
 * the terms, and is then sent on to a verification code screen or, in help mode, to login. The
 * country is fetched first, its area data is then fetched and posted into countryObject, and that
 * one observer updates the code label, the flag and the digit filter; the code-area picker feeds
 * the same LiveData. validateData gates every submit and either navigates to login or opens the
 * OTP sheet, whose success callback navigates to step 3. A second route, fetchNumberPhone then
 * checkRoute, reaches step 2 directly or after a Firebase SMS is sent.
 */
package com.fenrevik.customer.signup.views.register.step1

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGone
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisible
import com.fenrevik.customer.auth.Auth
import com.fenrevik.customer.auth.PhoneAuthProvider
import com.fenrevik.customer.common.BottomDialogFragmentBinding
import com.fenrevik.customer.common.clevertap.sendPhoneNumberEnteredEvent
import com.fenrevik.customer.common.clevertap.sendSignUpStartedEvent
import com.fenrevik.customer.common.extensions.addFilterNumber
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.changeColorStroke
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.configureDialogFragmentBinding
import com.fenrevik.customer.common.extensions.generateTransparent
import com.fenrevik.customer.common.extensions.getStaticArea
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.common.extensions.launchActivity
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.setBackgroundUrl
import com.fenrevik.customer.common.extensions.setCustomFontTypeSpan
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.common.extensions.startActivityChat
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.common.extensions.updateNavBar
import com.fenrevik.customer.common.extensions.valideText
import com.fenrevik.customer.databinding.FragmentStepOneBinding
import com.fenrevik.customer.databinding.SheetGeneralDialogBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.register.code_area.CodesAreaActivity
import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import com.fenrevik.customer.signup.model.response.dataUser.DataUser
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.tools.GotoBack
import com.fenrevik.customer.signup.tools.GotoNavigate
import com.fenrevik.customer.signup.tools.logV
import com.fenrevik.customer.user.terms.activity.TermsActivity
import com.fenrevik.customer.utilis.EventOtp
import com.fenrevik.customer.utilis.OtpManager
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class Step1RegFragment : Fragment(R.layout.fragment_step_one) {

    private var _binding: FragmentStepOneBinding? = null
    /**
     * This may only be read between onViewCreated and onDestroyView. It throws once _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Two uses: the maximum digits allowed by the input filter, and, while numberLength is true,
     * the exact length validateData demands. It stays 8 until country data arrives.
     */
    private var numFilter = 8
    private val viewModel: Step1ViewModel by viewModel()
    /**
     * The single channel for area data from both the remote fetch and the picker result. Only
     * observerCountryCode consumes it.
     */
    private val countryObject = MutableLiveData<AreaCodes>()
    private val hugoUserManager: HugoUserManager by inject()
    private var dataUser: DataUser? = null
    /**
     * Prefilled from the "PHONE" argument, then cleared when the first area code is delivered. The
     * text already in the field is left as it is.
     */
    private var phone: String = ""
    /**
     * Read once from the arguments and empty when absent. It picks the back-navigation branch, the
     * TYPE_NAV passed to login in help mode, and whether uIHelp relabels the button.
     */
    private val typeNav by lazy {
        arguments?.getString("TYPE_NAV") ?: ""
    }
    /**
     * Mirrors the last value given to uIHelp. While true, a valid submit goes to login instead of
     * opening the OTP sheet.
     */
    private var isHelp: Boolean = false
    /**
     * Set only by the countryObject observer. Any read before the first area delivery throws.
     */
    lateinit var areaData: AreaCodes
    /**
     * Filled in onCodeSent and forwarded to step 2 as FIREBASE_TOKEN. It stays empty when no
     * Firebase code was sent.
     */
    private var verificationIdFirebase = ""
    private var otpManager: OtpManager? = null
    /**
     * Sent to fetchNumberPhone and to step 2 as "option". Nothing here changes it from 0.
     */
    private var optionCode = 0

    private lateinit var auth: Auth

    /**
     * Replaced by the fetched country code, and falls back to "SV" when the fetch yields null.
     */
    var country: String = "SV"

    companion object {
        const val REQUEST_CODE_AREA = 1001
    }

    /**
     * binding must be assigned before getCountryCode, initUI and eventClick, because all three
     * touch views or viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.generateTransparent()
        activity?.updateColorBar(R.color.textcolorHeaderPrimary)
        activity?.updateNavBar(R.color.colorBar)
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentStepOneBinding.bind(view)

        getCountryCode()
        initUI()
        eventClick()

        sendSignUpStartedEvent()

        // activity!! throws if the fragment is detached at this point. The OTP manager reports
        // progress through updateUIRequest and success through verifyOTPSuccess.
        otpManager = OtpManager(activity!!, "register", object : EventOtp {
            override fun showProgress(show: Boolean) {
                updateUIRequest(show)
            }

            override fun verifyOTPSuccess(recoveryCode: RecoveryCode?) {
                Log.e("FLOW -->", "LLEVA A REGISTRO USER ")

                val bundle = Bundle().apply {
                    putString("TYPE_NAV", typeNav)
                    putParcelable("DATA_VERIFY_CODE", CodeResponse(hugoUserManager.getClientId(), null, hugoUserManager.getProfileId()))
                    putString("COUNTRY", country)
                    // dataUser is set only by observerDatPhone; when it is null the prefix is
                    // empty. With countryCode "12" and numberPhone "34567890" the value is
                    // "1234567890".
                    putString("PHONE", "${dataUser?.countryCode ?: ""}$numberPhone")
                }
                GotoNavigate(
                    binding.contentPhone.layoutNumber,
                    R.id.action_step1RegFragment_to_step3RegFragment,
                    bundle,
                )
                // Leaves help mode so the screen is in its normal state if the user navigates back
                // to it.
                uIHelp(false)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws. Observers bound to viewLifecycleOwner stop before
        // this point.
        _binding = null
    }

    private fun getCountryCode() {
        // Each emission registers a new fetchDataCode observer for the resolved country.
        viewModel.fetchCountryCode().observe(viewLifecycleOwner) {
            country = it ?: "SV"
            observerDataPhone(country)
        }
    }

    private fun configureBack() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                toBack()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not stacked
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun eventClick() {
        binding.lytHeader.btnBackHeaader.setSafeOnClickListener {
            it.hideorShowKeyboard()
            toBack()
        }
        with(binding) {
            btnDoneStep1.setSafeOnClickListener {
                // Clears the orange help stroke before validating again.
                contentPhone.layoutNumber.changeColorStroke(R.color.colorStrokeContent)
                validateData("otp_sms")
            }
            contentPhone.linearCodeAreaReg.setSafeOnClickListener {
                goToCodeAreaActivity()
            }
            textViewTerms.setSafeOnClickListener {
                goToTerms()
            }
            txtHelp.setSafeOnClickListener {
                showHelpDialog()
            }
        }
    }

    private fun goToCodeAreaActivity() {
        val intent = Intent(requireActivity(), CodesAreaActivity::class.java)
        // The chosen area comes back through onActivityResult under this request code.
        startActivityForResult(intent, REQUEST_CODE_AREA)
    }

    private fun goToTerms() {
        val intent = Intent(requireActivity(), TermsActivity::class.java)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so viewLifecycleOwner already exists when configureBack uses
        // it.
        configureBack()
    }

    private fun initUI() {
        with(binding) {
            lytHeader.txtSteps.text = getString(R.string.text_step_1)
            contentPhone.edtNumberPhone.requestFocus()
            contentPhone.edtNumberPhone.hideorShowKeyboard(true)
            observerCountryCode()

            // Emptying the field leaves help mode. This is the only text-driven way out of it
            // besides a new area code.
            contentPhone.edtNumberPhone.afterTextChanged { text ->
                if (text.isEmpty()) {
                    uIHelp(false)
                }
                setStateOptionsReceiveCodeMessage(text.isEmpty())
            }
            // The IME Done action runs the same validation as the buttons. Returning false lets
            // the default editor handling continue.
            contentPhone.edtNumberPhone.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    contentPhone.edtNumberPhone.hideorShowKeyboard()
                    validateData("otp_sms")
                }
                false
            }
        }

        phone = arguments?.getString("PHONE") ?: ""
        Log.e("FLOW -->", "PHONE: $phone")
        binding.contentPhone.edtNumberPhone.setText(phone)

        binding.btnNext.setOnClickListener { validateData("otp_sms") }
        // This applies the default limit of 8; observerCountryCode and onActivityResult apply it
        // again once the real length is known.
        assignFilter()
    }

    private fun assignFilter() {
        binding.contentPhone.edtNumberPhone.addFilterNumber(numFilter)
    }

    private var numberLength = false

    private fun observerCountryCode() {
        // Each delivery replaces areaData, updates the label and flag, recomputes the length
        // rules, leaves help mode and reapplies the filter.
        countryObject.observe(viewLifecycleOwner, { codeObject ->
            if (codeObject != null) {
                areaData = codeObject
                if (phone.isNotEmpty()) {
                    phone = ""
                }
                with(binding) {
                    contentPhone.txtCodeArea.text = codeObject.areaCode
                    contentPhone.imgFlag.setBackgroundUrl(codeObject.flagImg)

                    // phoneLength 8 gives numberLength true and numFilter 8, so exactly 8 digits
                    // are required. phoneLength 0 gives numberLength false and numFilter 15, so
                    // any length up to 15 passes the length check.
                    numberLength = codeObject.phoneLength > 0
                    // A country without a fixed phone length accepts up to 15 digits
                    numFilter = if (codeObject.phoneLength == 0) 15 else codeObject.phoneLength
                    uIHelp(false)
                    assignFilter()
                }
            }
        })
    }

    private fun observerDataPhone(country: String) {
        // Success posts the first element of the returned list. Error and any other state post the
        // static fallback area, so the screen always gets an area code.
        viewModel.fetchDataCode(country).observe(viewLifecycleOwner, {
            if (it != null) {
                when (it) {
                    is Resource.Success -> {
                        countryObject.postValue(it.data[0])
                    }
                    is Resource.Error -> {
                        countryObject.postValue(getStaticArea())
                    }
                    else -> {
                        countryObject.postValue(getStaticArea())
                    }
                }
            }
        })
    }

    private var numberPhone: String = ""

    /**
     * Checks run in a fixed order and the first failure shows its own alert: field content, then
     * exact length, then a non-empty area code, then terms. For example, with numFilter 8 and
     * numberLength true, "1234567" fails the length check and the "$1" placeholder becomes "8".
     */
    private fun validateData(otpSource: String) {
        with(binding) {
            if (contentPhone.edtNumberPhone.valideText(contentPhone.layoutNumber)) {
                if (contentPhone.edtNumberPhone.text.toString().trim().length != numFilter && numberLength) {
                    requireActivity().showAlert(getString(R.string.text_message_error_number_phone).replace("$1", numFilter.toString()), getString(R.string.text_error_number_phone))
                } else {
                    if (contentPhone.txtCodeArea.text.toString().isNotEmpty()) {
                        if (chkTerm.isChecked) {
                            // The number is stored untrimmed, although the length check above used
                            // the trimmed text.
                            numberPhone = contentPhone.edtNumberPhone.text.toString()
                            if (isHelp) {
                                // Help mode: this route sends the number to login.
                                // GUEST_USER_REGISTERED becomes GUEST_USER_LOGGED and every other
                                // typeNav becomes INVITED.
                                GotoNavigate(
                                    binding.contentPhone.layoutNumber,
                                    R.id.to_loginFragment_witch_step,
                                    Bundle().apply {
                                        putString("PHONE", numberPhone)
                                        if (typeNav == "GUEST_USER_REGISTERED") {
                                            putString("TYPE_NAV", "GUEST_USER_LOGGED")
                                        } else {
                                            putString("TYPE_NAV", "INVITED")
                                        }
                                    },
                                )
                            } else {
                                sendPhoneNumberEnteredEvent(
                                    event = "Telefono registro ingresado",
                                    country = areaData.code ?: "",
                                    phone = "${areaData.areaCode ?: ""}$numberPhone",
                                    otpSource = otpSource,
                                    reason = "",
                                )
                                // The sheet offers WhatsApp and SMS with email hidden. otpSource
                                // reaches only the analytics event, not the sheet.
                                otpManager?.showOTPSheet(
                                    title = getString(R.string.title_receive_verification_code),
                                    showSubtitle = false,
                                    showBtnEmail = false,
                                    showBtnWhatsapp = true,
                                    showBtnSms = true,
                                    isLogin = false,
                                    isNewUser = true,
                                    country = areaData.code ?: "",
                                    countryCode = areaData.areaCode ?: "",
                                    phoneWhitouCode = numberPhone,
                                )
                            }
                        } else {
                            requireActivity().showAlert(getString(R.string.msj_error_terms_required), getString(R.string.terms_and_conditions_preferences))
                        }
                    } else {
                        requireActivity().showAlert(getString(R.string.text_message_error_number_code_country), getString(R.string.text_error_number_phone))
                    }
                }
            } else {
                requireActivity().showAlert(getString(R.string.text_message_error_register), getString(R.string.text_title_error_register))
            }
        }
    }

    private fun toBack() {
        // Reset on every back path before the branch decides where to go.
        hugoUserManager.setCreatingAccount(false)

        when (typeNav) {
            "INVITED" -> {
                requireActivity().finish()
            }
            "GUEST_USER_LOGGED" -> {
                requireActivity().finish()
            }
            "GUEST_USER_REGISTERED" -> {
                requireActivity().finish()
            }
            "hugoPayFullOnBoarding" -> {
                val activity = requireActivity()
                // Home is launched before this activity finishes, so the user lands on home
                // instead of leaving the app.
                activity.launchActivity<HomeHostActivity>()
                activity.finish()
            }

            else -> {
                binding.lytHeader.btnBackHeaader.hideorShowKeyboard()
                // Any other typeNav, including an empty one, pops the in-fragment navigation
                // instead of finishing the activity.
                GotoBack(binding.lytHeader.btnBackHeaader)
            }
        }
    }

    private fun showHelpDialog() {
        // The field is assigned before the dialog is shown, because the button's click handler
        // reads it to dismiss the sheet.
        mBottomSheetDialog = BottomDialogFragmentBinding(R.layout.sheet_general_dialog) {
            it.txtTitleSheet.text = requireActivity().getString(R.string.text_need_help)
            it.txtMessageSheet.text = requireActivity().getString(R.string.text_message_help).changeLabelName()
            it.btnOneSheet.text = requireActivity().getString(R.string.get_chat_help)
            if (Locale.getDefault().language != Locale.ENGLISH.language) {
                // Bolds characters 0 to 31 of the help message in every non-English locale.
                it.txtMessageSheet.setCustomFontTypeSpan(0, 31, R.font.gotan_bold)
            }
            it.btnOneSheet.setSafeOnClickListener {
                mBottomSheetDialog.dismiss()
                requireActivity().startActivityChat()
            }
        }
        requireActivity().configureDialogFragmentBinding(mBottomSheetDialog, true)
    }

    /**
     * help=true shows the help text, error and info icon, hides the terms with INVISIBLE so their
     * space is kept, shows the button and turns the stroke orange. help=false reverses all of this
     * and removes the button with GONE.
     */
    private fun uIHelp(help: Boolean = true) {
        binding.lytTerminos.visibility = if (help) View.INVISIBLE else View.VISIBLE
        binding.txtHelp.makeVisibility(help)
        binding.txtErrorNumber.makeVisibility(help)
        binding.contentPhone.imgInfo.makeVisibility(help)

        if (typeNav != "INVITED") {
            // For INVITED the button keeps whatever label it already has.
            binding.btnDoneStep1.text = getString(if (help) R.string.text_sesion_reg else R.string.text_next)
        }

        if (help) {
            binding.btnDoneStep1.makeVisible()
        } else {
            binding.btnDoneStep1.makeGone()
        }

        binding.contentPhone.layoutNumber.changeColorStroke(if (help) R.color.orange_error else R.color.colorStrokeContent)
        // Updated last, so validateData sees the mode that matches what the screen shows.
        isHelp = help
    }

    private fun setStateOptionsReceiveCodeMessage(isShimmerEnabled: Boolean) {
        with(binding) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_AREA) {
            // The picker returns an AreaCodes parcelable under "codeObj". A missing or null result
            // leaves everything unchanged.
            val areaObject = data?.getParcelableExtra<AreaCodes>("codeObj")
            if (areaObject != null) {
                val jsonAreaObject = Gson().toJson(areaObject)
                // The Gson round trip posts a separate instance instead of the object from the
                // Intent.
                val codeAreaCodes = Gson().fromJson(jsonAreaObject, AreaCodes::class.java)
                countryObject.postValue(codeAreaCodes)
                // These are set immediately from phoneLength. When the posted value is observed,
                // numFilter is recomputed and a length of 0 becomes 15.
                numFilter = areaObject.phoneLength
                numberLength = numFilter > 0
                assignFilter()
            }
        }
    }

    lateinit var mBottomSheetDialog: BottomDialogFragmentBinding<SheetGeneralDialogBinding>

    /**
     * onCodeFail alerts only while the fragment is attached. onCodeSent stores the verification id
     * and goes to step 2, but only when dataUser was set by observerDatPhone.
     */
    private val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        override fun onCodeFail() {
            activity?.let { it.showAlert(getString(R.string.text_message_error_general), getString(R.string.text_title_error)) }
        }

        override fun onCodeSent(verificationId: String) {
            verificationIdFirebase = verificationId
            dataUser?.let {
                sendPhoneNumberEnteredEvent(
                    event = "Telefono registro ingresado exitosamente",
                    country = areaData.code ?: "",
                    phone = "${areaData.areaCode ?: ""}$numberPhone",
                    otpSource = "otp_firebase",
                    reason = "",
                )
                goToCheckCode(it)
            }
        }
    }

    /**
     * Shows progress and disables both the next and back buttons while a request runs. It is
     * driven by the OTP manager and by observerDatPhone.
     */
    private fun updateUIRequest(isRequest: Boolean = false) {
        with(binding) {
            pgbReg.makeVisibility(isRequest)
            btnDoneStep1.isEnabled = !isRequest
            lytHeader.btnBackHeaader.isEnabled = !isRequest
        }
    }

    private fun createCredentialsFirebaseAndSendSMS(phoneCode: String?) {
        auth = Auth()
        // A null area code is sent as an empty string. The code times out after 60 seconds and the
        // result arrives through callbacks.
        PhoneAuthProvider().verifyPhoneNumber(
            phoneCode ?: "",
            numberPhone,
            60L,
            TimeUnit.SECONDS,
            requireActivity(),
            callbacks,
        )
    }

    private fun observerDatPhone(otpSource: String) {
        // Loading shows progress. Success stores dataUser before checkRoute, because the Firebase
        // onCodeSent path depends on it. Error logs the exception text as the reason and shows it.
        // Other states are ignored.
        viewModel.fetchNumberPhone(numberPhone, areaData.areaCode ?: "", areaData.code ?: "", optionCode).observe(viewLifecycleOwner, {
            if (it != null) {
                when (it) {
                    is Resource.Loading -> {
                        updateUIRequest(true)
                    }

                    is Resource.Success -> {
                        dataUser = it.data
                        checkRoute(it.data, otpSource)
                        updateUIRequest(false)
                    }

                    is Resource.Error -> {
                        sendPhoneNumberEnteredEvent(
                            event = "Telefono registro ingresado erroneamente",
                            country = areaData.code ?: "",
                            phone = "${areaData.areaCode ?: ""}$numberPhone",
                            otpSource = otpSource,
                            reason = it.exception,
                        )
                        requireActivity().showAlert(it.exception)
                        updateUIRequest(false)
                    }
                }
            }
        })
    }

    private fun checkRoute(data: DataUser, otpSource: String) {
        // A null existingPhone counts as false. A registered phone switches to help mode, so the
        // next valid submit routes to login.
        if (data.existingPhone ?: false) {
            sendPhoneNumberEnteredEvent(
                event = "Telefono registro ingresado erroneamente",
                country = areaData.code ?: "",
                phone = "${areaData.areaCode ?: ""}$numberPhone",
                otpSource = otpSource,
                reason = "The entered phone has an account",
            )
            uIHelp(true)
        } else {
            when (true) {
                // Firebase countries go to step 2 only after onCodeSent fires. The other countries
                // navigate straight away with no verification token.
                areaData.isFirebase -> {
                    sendPhoneNumberEnteredEvent(
                        event = "Telefono registro ingresado",
                        country = areaData.code ?: "",
                        phone = "${areaData.areaCode ?: ""}$numberPhone",
                        otpSource = "otp_firebase",
                        reason = "",
                    )
                    createCredentialsFirebaseAndSendSMS(areaData.areaCode)
                }
                else -> {
                    sendPhoneNumberEnteredEvent(
                        event = "Telefono registro ingresado exitosamente",
                        country = areaData.code ?: "",
                        phone = "${areaData.areaCode ?: ""}$numberPhone",
                        otpSource = otpSource,
                        reason = "",
                    )
                    goToCheckCode(data)
                }
            }
        }
    }

    private fun goToCheckCode(data: DataUser) {
        logV(typeNav)
        val bundle = Bundle()
        bundle.putString("PHONE", numberPhone)
        bundle.putParcelable("DATA_AREA", areaData)
        bundle.putParcelable("DATA_LOGIN", data)
        // caseLayout is always 0 here. FIREBASE_TOKEN is empty unless a Firebase code was sent.
        bundle.putString("display", data.display)
        bundle.putInt("caseLayout", 0)
        bundle.putInt("option", optionCode)
        bundle.putString("TYPE_NAV", typeNav)
        bundle.putString("FIREBASE_TOKEN", verificationIdFirebase)
        GotoNavigate(binding.contentPhone.layoutNumber, R.id.to_step2RegFragment, bundle)
        // Leaves help mode after navigating so the screen is reset if the user comes back to it.
        uIHelp(false)
    }
}
