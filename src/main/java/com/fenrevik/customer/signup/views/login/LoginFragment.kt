/*
 * Runs the phone-number login screen: it resolves the user's area code, checks the entered number
 * against the backend, and routes to a one-time-code flow, the password screen or registration. On
 * view creation, fetchCountryCode feeds observerDataPhone, whose result is posted into
 * countryObject. observerCountryCode then sets areaCode, the flag and the length filter. The next
 * button runs validateData, then showConfirmDialog, then observerDatPhone and checkRoute. Shared
 * state such as areaCode, numberPhone and dataUser is written by earlier steps and read by later
 * ones, so areaCode must be delivered before any lookup runs.
 */
package com.fenrevik.customer.signup.views.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.fenrevik.customer.R
import com.fenrevik.customer.auth.Auth
import com.fenrevik.customer.auth.PhoneAuthProvider
import com.fenrevik.customer.common.BottomDialogFragmentBinding
import com.fenrevik.customer.common.clevertap.sendLoginPhoneNumberEntered
import com.fenrevik.customer.common.clevertap.sendLoginStartedEvent
import com.fenrevik.customer.common.extensions.addFilterNumber
import com.fenrevik.customer.common.extensions.changeColorStroke
import com.fenrevik.customer.common.extensions.configureDialogFragmentBinding
import com.fenrevik.customer.common.extensions.generateTransparent
import com.fenrevik.customer.common.extensions.getStaticArea
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.setBackgroundUrl
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.common.extensions.updateNavBar
import com.fenrevik.customer.common.extensions.valideText
import com.fenrevik.customer.databinding.FragmentLoginBinding
import com.fenrevik.customer.databinding.SheetConfirmDialogBinding
import com.fenrevik.customer.databinding.SheetGeneralDialogBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.register.code_area.CodesAreaActivity
import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes
import com.fenrevik.customer.signup.model.response.dataUser.DataUser
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.tools.GotoBack
import com.fenrevik.customer.signup.tools.getNavigationResultLiveData
import com.fenrevik.customer.signup.tools.logV
import com.fenrevik.customer.utilis.EventOtp
import com.fenrevik.customer.utilis.OtpManager
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment(R.layout.fragment_login) {
    private var _binding: FragmentLoginBinding? = null
    /**
     * This is only valid while _binding is set. It throws before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: LoginViewModel by viewModel()
    internal val hugoUserManager: HugoUserManager by inject()
    /**
     * Carries the selected AreaCodes into observerCountryCode. It is posted both from the
     * fetchDataCode result and from the area picker's result in onActivityResult.
     */
    private val countryObject = MutableLiveData<AreaCodes>()
    /**
     * First assigned in observerCountryCode or onActivityResult. Code that reads it earlier, such
     * as checkRoute or observerDatPhone, would throw UninitializedPropertyAccessException.
     */
    lateinit var areaCode: AreaCodes
    private var dataUser: DataUser? = null
    /**
     * Expected digit count used by the input filter and by validateData. It becomes 15 when the
     * area reports a phoneLength of 0.
     */
    private var numFilter = 8
    /**
     * When false, validateData skips the exact-length check, so any non-empty number passes that
     * step.
     */
    private var numberLength = false
    /**
     * Set from the text field only when validateData accepts the input. The confirm dialog, the
     * lookup, the code sheet and every navigation bundle read it afterwards.
     */
    internal var numberPhone = ""
    /**
     * A number passed in through the PHONE argument. It is written into the field once by
     * observerCountryCode and then cleared so later area changes don't restore it.
     */
    private var phone = ""
    /**
     * Falls back to "SV" whenever fetchCountryCode emits null. The value is also forwarded to the
     * password-generation screen.
     */
    private var country = "SV"
    private var otpManager: OtpManager? = null

    /**
     * Holds the id passed to onCodeSent. Nothing in this fragment reads it afterwards.
     */
    private var verificationIdFirebase = ""
    lateinit var sheetConfirmPhone: BottomDialogFragmentBinding<SheetConfirmDialogBinding>
        private set
    lateinit var sheetErrorAccount: BottomDialogFragmentBinding<SheetGeneralDialogBinding>
        private set
    private lateinit var auth: Auth
    /**
     * Read lazily from the TYPE_NAV argument, with an empty string when it is absent. It decides
     * which TYPE_NAV value each outgoing navigation sends.
     */
    internal val typeNav: String by lazy { arguments?.getString("TYPE_NAV") ?: "" }

    companion object {
        const val REQUEST_CODE_AREA = 1001
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.updateColorBar(R.color.textcolorHeaderPrimary)
        activity?.updateNavBar(R.color.colorBar)
        activity?.generateTransparent()
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before the calls below, because each of them touches views
        // through binding.
        _binding = FragmentLoginBinding.bind(view)
        getCountryCode()
        initUI()
        eventClick()
        observerResult()
        sendLoginStartedEvent()
        // When the one-time code succeeds, this opens the password-generation screen with
        // caseLayout 2. PHONE is the country code joined to the number with no space, so "+1" and
        // "5550100" give "+15550100".
        otpManager = OtpManager(activity!!, "login", object : EventOtp {
            override fun verifyOTPSuccess(recoveryCode: RecoveryCode?) {
                val result = Bundle()
                result.putInt("caseLayout", 2)
                result.putString("PHONE","${dataUser?.countryCode ?: ""}$numberPhone")
                // Both the guest marker and "5" map to "5", and every other typeNav, including an
                // empty one, maps to "3".
                if(typeNav == "GUEST_USER_LOGGED" || typeNav == "5"){
                    result.putString("TYPE_NAV", "5")
                }else{
                    result.putString("TYPE_NAV", "3")
                }
                result.putString("client_avatar","avatar")
                result.putString("client_name", dataUser?.clientName)
                result.putInt("count_session", dataUser?.countSession ?: 0)
                result.putString("country", country)
                findNavController().navigate(
                    R.id.action_loginFragment_to_generatePasswordFragment,
                    result
                )
            }

            override fun showProgress(show: Boolean) {
                // Progress from the code sheet reuses updateUIRequest, so the buttons stay
                // disabled while a code request is running.
                updateUIRequest(show)
            }
        })
    }

    /**
     * existingPhone must be exactly true. Both false and null are treated as an unknown number,
     * which gets logged and leads to the create-account sheet.
     */
    private fun checkRoute(data: DataUser) {
        if (data.existingPhone == true) {
            onExistingPhone(data, "${areaCode.areaCode} $numberPhone")
        } else {
            sendLoginPhoneNumberEntered(
                "Telefono login ingresado erroneamente",
                areaCode.code ?: "",
                "${areaCode.areaCode} $numberPhone",
                "The phone number doesn't have a account"
            )
            showErrorDialog()
        }
    }

    private val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        override fun onCodeSent(
            verificationId: String,
        ) {
            // The id is stored before the sheet opens. The sheet is shown only if dataUser was
            // already set by the lookup.
            verificationIdFirebase = verificationId
            dataUser?.let { goToCodePassword(it) }
        }

        override fun onCodeFail() {
            activity?.showAlert(
                getString(R.string.text_message_error_general),
                getString(R.string.text_title_error)
            )
        }
    }

    private fun createCredentialsFirebaseAndSendSMS(areaCode: String?) {
        auth = Auth()
        activity?.let {
            // Sends the area code, or an empty string when it is null, along with the number, a
            // 60-second value and the callbacks above. Nothing happens if the fragment has no
            // activity.
            PhoneAuthProvider().verifyPhoneNumber(
                areaCode ?: "", numberPhone, 60L,
                TimeUnit.SECONDS, it, callbacks
            )
        }
    }

    private fun eventClick() {
        binding.btnNextLogin.setSafeOnClickListener {
            validateData()
        }
        binding.btnBackLogin.setSafeOnClickListener {
            binding.contentPhone.edtNumberPhone.hideorShowKeyboard()
            // The keyboard is hidden first so it doesn't stay open after leaving the screen.
            GotoBack(it)
        }

        binding.contentPhone.linearCodeAreaReg.setSafeOnClickListener {
            goToCodeAreaActivity()
        }
    }

    private fun getCountryCode() {
        // Each emission sets country and starts a new fetchDataCode observation, so a later
        // emission can replace the area already shown.
        viewModel.fetchCountryCode().observe(viewLifecycleOwner, Observer {
            country = it ?: "SV"
            observerDataPhone(country)
        })
    }

    private fun goToCodeAreaActivity() {
        activity?.let {
            // The picked area comes back through onActivityResult under REQUEST_CODE_AREA.
            startActivityForResult(Intent(it, CodesAreaActivity::class.java), REQUEST_CODE_AREA)
        }
    }

    /**
     * Shows the code sheet with email, WhatsApp and SMS options enabled. The country values come
     * from the dataUser field rather than the parameter, so they are empty strings when that field
     * is null.
     */
    private fun goToCodePassword(dataUser: DataUser) {
        otpManager?.showOTPSheet(
            title = getString(R.string.title_receive_verification_code),
            showSubtitle = true,
            showBtnEmail = true,
            showBtnWhatsapp = true,
            showBtnSms = true,
            isLogin = false,
            isNewUser = false,
            country = this.dataUser?.country ?: "",
            countryCode = this.dataUser?.countryCode ?: "",
            phoneWhitouCode = numberPhone
        )
    }

    /**
     * Passes the lookup result, the area, the raw number and the unchanged typeNav to the password
     * screen. Users with two or more sessions land here.
     */
    private fun goToPassword(dataUser: DataUser) {
        val result = Bundle()
        result.putParcelable("DATA_LOGIN", dataUser)
        result.putParcelable("DATA_AREA", areaCode)
        result.putString("PHONE", numberPhone)
        result.putString("TYPE_NAV", typeNav)
        findNavController().navigate(R.id.to_passwordFragment, result)
    }

    private fun initUI() {
        binding.contentPhone.edtNumberPhone.requestFocus()
        binding.contentPhone.edtNumberPhone.hideorShowKeyboard(true)
        observerCountryCode()
        // On the IME done action this validates the same way as the next button. It returns false,
        // so the editor's default handling still runs.
        binding.contentPhone.edtNumberPhone.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.contentPhone.edtNumberPhone.hideorShowKeyboard()
                validateData()
            }
            false
        }
        phone = arguments?.getString("PHONE") ?: ""
        binding.contentPhone.layoutNumber.changeColorStroke(R.color.colorStrokeContent)
        assignFilter()
    }

    private fun observerCountryCode() {
        countryObject.observe(viewLifecycleOwner, Observer {
            it?.let { area ->
                areaCode = it
                // The field is cleared each time an area arrives, because a number typed for one
                // area may not fit the new length filter.
                binding.contentPhone.edtNumberPhone.setText("")
                if (phone.isNotEmpty()) {
                    binding.contentPhone.edtNumberPhone.setText(phone)
                    phone = ""
                }

                binding.contentPhone.txtCodeArea.text = area.areaCode
                binding.contentPhone.imgFlag.setBackgroundUrl(area.flagImg)
                hugoUserManager.setCodeArea(area.areaCode)
                hugoUserManager.setFlag(area.flagImg)
                // For example, a phoneLength of 8 gives numberLength true and numFilter 8, while a
                // phoneLength of 0 gives numberLength false and numFilter 15.
                numberLength = area.phoneLength > 0
                numFilter = if (area.phoneLength == 0) 15 else area.phoneLength
                assignFilter()
            }
        })
    }

    /**
     * Requires areaCode.areaCode and areaCode.code to be non-null, because of the non-null
     * assertions. The code is upper-cased with the default locale before it is sent.
     */
    internal fun observerDatPhone() {
        val finalPhone = "${areaCode.areaCode} $numberPhone"
        viewModel.fetchNumberPhone(
            numberPhone,
            areaCode.areaCode!!,
            areaCode.code!!.uppercase(Locale.getDefault())
        )
            .observe(viewLifecycleOwner) {
                // Loading disables the buttons. Success stores dataUser before checkRoute so that
                // the code sheet and the callbacks can read it. Error logs the event with the
                // spaced phone and shows the exception message.
                when (it) {
                    is Resource.Loading -> updateUIRequest(true)
                    is Resource.Success -> {
                        dataUser = it.data
                        checkRoute(it.data)
                        updateUIRequest(false)
                    }
                    is Resource.Error -> {
                        sendLoginPhoneNumberEntered(
                            "Telefono login ingresado erroneamente",
                            "${areaCode.code ?: ""}",
                            finalPhone,
                            it.exception
                        )
                        activity?.showAlert(it.exception)
                        updateUIRequest(false)
                    }
                }
            }
    }

    private fun observerDataPhone(country: String) {
        viewModel.fetchDataCode(country).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Only the first entry of the returned list is used, so this path assumes the
                    // list has at least one item.
                    countryObject.postValue((it.data as List<AreaCodes>)[0])
                }
                is Resource.Error -> {
                    countryObject.postValue(getStaticArea())
                }
                else -> {
                    // Any other state, including Loading, posts the static fallback area. A later
                    // Success then replaces it through the same LiveData.
                    countryObject.postValue(getStaticArea())
                }
            }
        }
    }

    private fun onExistingPhone(dataUser: DataUser, finalPhone: String) {
        sendLoginPhoneNumberEntered(
            "Telefono login ingresado exitosamente",
            areaCode.code ?: "",
            finalPhone,
            ""
        )
        Log.e("FLOW -->", "${dataUser.countSession}")
        // A countSession of 0 or 1 sends the user to code verification, either through the SMS
        // provider when isFirebase is set or through the OTP sheet. Any other count goes to the
        // password screen.
        when (dataUser.countSession) {
            0, 1 -> {
                if(areaCode.isFirebase) {
                    createCredentialsFirebaseAndSendSMS(areaCode.areaCode)
                }else
                    goToCodePassword(dataUser)
            }
            else -> goToPassword(dataUser)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showConfirmDialog() {

        // A new sheet is built on every confirm attempt. Its click handler reads the lateinit
        // property, which is assigned by the time a click can happen.
        sheetConfirmPhone = BottomDialogFragmentBinding(R.layout.sheet_confirm_dialog) { v ->
            val finalNumberPhone = "${areaCode.areaCode} $numberPhone"
            v.txtPhoneDialog.text = finalNumberPhone
            v.btnConfirmDialog.setSafeOnClickListener {
                sendLoginPhoneNumberEntered(
                    event = "Telefono login ingresado",
                    country = areaCode.code ?: "",
                    phone = finalNumberPhone,
                    reason = ""
                )
                // The lookup starts only after the user confirms the displayed "areaCode number"
                // string. Cancelling the sheet starts nothing.
                observerDatPhone()
                sheetConfirmPhone.dismiss()
            }

        }
        activity?.configureDialogFragmentBinding(sheetConfirmPhone, true)
    }

    private fun showErrorDialog() {
        logV(typeNav)
        sheetErrorAccount = BottomDialogFragmentBinding(R.layout.sheet_general_dialog) { v ->
            v.txtTitleSheet.text = getString(R.string.text_error_account_dialog)
            v.txtMessageSheet.text = requireActivity().getString(R.string.text_message_account_dialog)
            v.btnOneSheet.text = requireActivity().getString(R.string.text_create_account_btn)
            v.btnOneSheet.setSafeOnClickListener {
                sheetErrorAccount.dismiss()
                val result = Bundle()
                // The profile id is replaced with the invite profile id before registration opens.
                // The guest marker maps to GUEST_USER_REGISTERED, and every other typeNav maps to
                // "register".
                hugoUserManager.setProfileId(hugoUserManager.getInviteProfileId())
                result.putString("PHONE", numberPhone)
                if (typeNav == "GUEST_USER_LOGGED") {
                    result.putString("TYPE_NAV", "GUEST_USER_REGISTERED")
                } else {
                    result.putString("TYPE_NAV", "register")
                }
                findNavController().navigate(
                    R.id.lg_to_step1RegFragment,
                    result
                )
            }
        }
        activity?.configureDialogFragmentBinding(sheetErrorAccount, true)
    }

    private fun updateUIRequest(isRequest: Boolean = false) {
        binding.pgbLog.makeVisibility(isRequest)
        // Disabling both buttons during a request keeps validateData from starting a second lookup
        // while one is still pending.
        binding.btnNextLogin.isEnabled = !isRequest
        binding.btnBackLogin.isEnabled = !isRequest
    }

    private fun validateData() {
        if (binding.contentPhone.edtNumberPhone.valideText(binding.contentPhone.layoutNumber)) {
            // For example, with numFilter 8 and numberLength true, entering "7012345" (7 digits)
            // shows the alert with "$1" replaced by "8". With numberLength false, this check is
            // skipped.
            if (binding.contentPhone.edtNumberPhone.text.toString()
                    .trim().length != numFilter && numberLength
            ) {
                val messageString =
                    getString(R.string.text_message_error_number_phone).replace(
                        "\$1",
                        numFilter.toString()
                    )
                activity?.showAlert(messageString, getString(R.string.text_error_number_phone))
            } else if (binding.contentPhone.txtCodeArea.text.toString().isNotEmpty()) {
                numberPhone = binding.contentPhone.edtNumberPhone.text.toString()
                showConfirmDialog()

            } else {
                activity?.showAlert(
                    getString(R.string.text_message_error_number_code_country),
                    getString(R.string.text_error_number_phone)
                )
            }
        } else {
            activity?.showAlert(
                getString(R.string.text_message_error_register),
                getString(R.string.text_title_error_register)
            )
        }
    }

    fun observerResult() {
        // The result is only logged, and nothing else in the fragment reads it.
        getNavigationResultLiveData()?.observe(viewLifecycleOwner, Observer { result ->
            logV("datos $result")
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code is accepted as long as data is present, and a missing "codeObj" extra
        // leaves the state unchanged.
        if (requestCode == REQUEST_CODE_AREA && data != null) {
            logV("datos ${data.getParcelableExtra<AreaCodes>("codeObj").toString()}")
            data.getParcelableExtra<AreaCodes>("codeObj")?.let {
                val gson = Gson()
                val jsonString = gson.toJson(it)
                // areaCode gets an instance rebuilt from the JSON form of the parcel, not the
                // parcel object itself.
                areaCode = gson.fromJson(jsonString, AreaCodes::class.java)
                countryObject.postValue(areaCode)
                val sendCallBeetalk = areaCode.isFirebase
                val isCallActive = areaCode.callActive
                // The raw phoneLength is applied here. Once the posted value reaches
                // observerCountryCode, numFilter and numberLength are set again, and 0 is mapped
                // to 15.
                numFilter = it.phoneLength
                numberLength = numFilter > 0
                assignFilter()
            }

        }
    }

    private fun assignFilter() {
        // Applied again every time numFilter changes, so the field always limits input to the
        // current area's length.
        binding.contentPhone.edtNumberPhone.addFilterNumber(numFilter)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released when the view goes away. Later binding reads, for example from a
        // late LiveData callback, would throw.
        _binding = null
    }

}
