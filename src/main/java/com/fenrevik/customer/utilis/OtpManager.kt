/*
 * Runs one-time-code verification for the navigation flow named by typeNav. The flow goes from a
 * bottom sheet where the user picks email, WhatsApp or SMS, to a code request, to a full-screen
 * dialog where the code is typed, counted down and resent. Requests go through Parse cloud
 * functions and helper flows. Results come back either as LiveData observed with the activity as
 * lifecycle owner, or as Flows collected in its lifecycleScope by external collector and handler
 * objects that get this manager. showOTPSheet must run first, because phoneWhitouCode, country and
 * countryCode, which later calls read, are set there. Progress and success are reported to
 * EventOtp.
 */
package com.fenrevik.customer.utilis

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.parse.params.NewVerifyCodeParams
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.common.CryptoUtils
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.eventTelAndType
import com.fenrevik.customer.common.clevertap.sendPassRecoveryPassEvent
import com.fenrevik.customer.common.clevertap.sendValidationCodeEvent
import com.fenrevik.customer.common.clevertap.sendVerifyMethodEvent
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.makeVisible
import com.fenrevik.customer.common.extensions.setCustomFontTypeSpan
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.databinding.FragmentStepTwoBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.network.models.SimpleResponse
import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode
import com.fenrevik.customer.signup.model.response.call_code.CallCode
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import com.fenrevik.customer.signup.model.response.dataUser.DataUser
import com.fenrevik.customer.signup.model.response.dataUser.DataUserResponse
import com.fenrevik.customer.signup.model.response.forgot_password.ForgotPassword
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.tools.logV
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * activity must also be a LifecycleOwner, because the cast two lines below throws
 * ClassCastException while the object is being built; typeNav selects the header title, the verify
 * type and the resend path.
 */
class OtpManager(var activity: Activity,var typeNav:String, eventOtp: EventOtp) {
    /**
     * Stays null until showVerifyOTP inflates the dialog, so updateUIRequest does nothing before
     * then.
     */
    private var bindingLocal: FragmentStepTwoBinding? = null
    /**
     * lateinit: reading it before showOTPSheet (for example from verifyCode or resendCode) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneWhitouCode: String
    var dialogVerifyOTP: Dialog? = null
    private var observerCodeActive = false
    /**
     * Set by the sheet buttons: 0 for email, 1 for WhatsApp, 2 for SMS; it is later sent as the
     * provider and chooses masked email or phone in recovery titles.
     */
    var optionCode = 0
    /**
     * Remembers the last channel passed to fetchRecoveryCode, so resends and recovery verification
     * reuse the same channel.
     */
    private var otpChanel = ""
    private  val lifecycleOwner = activity as LifecycleOwner
    var otpEvent: EventOtp = eventOtp
    var country = ""
    var countryCode = ""
    var maskedPhone = ""
    var maskedEmail = ""
    /**
     * Countdown start value handed to timerCount; showVerifyOTP resets it to 30 each time the
     * dialog opens, and fetchDataCountTimer skips the timer when it is zero or less.
     */
    var timecount = 30L
    init {
        Log.e("FLOW -->","OTPManager TypeNav:$typeNav")
    }
    /**
     * The observation lives as long as the activity; Loading shows the progress bar, Success
     * closes the dialog and calls verifyOTPSuccess(null), and Error shows the exception text under
     * the SMS-code error title.
     */
    fun verifyCode(code: String) {
        //Events Clever Tap
        sendValidationCodeEvent("Verificacion registro ingresada", country, "$countryCode$phoneWhitouCode", "")

        // The "login" flow asks the server to check the code and create a password in one step;
        // every other typeNav, for example "register", sends plain "check_code".
        val type = if (TextUtils.equals(typeNav, "login")) "check_code_and_create_pwd" else "check_code"
        fetchVerifyCode(phoneWhitouCode, code, country, countryCode,type).observe(
            lifecycleOwner)  { t ->
            if (t != null) {
                when (t) {
                    is Resource.Loading -> {
                        updateUIRequest(true)
                    }
                    is Resource.Success -> {
                        updateUIRequest(false)
                        dialogVerifyOTP?.dismiss()
                        otpEvent.verifyOTPSuccess(null)
                    }
                    is Resource.Error -> {
                        updateUIRequest(false)
                        activity.showAlert(
                            t.exception,
                            activity.getString(R.string.text_title_error_sms_code)
                        )
                    }
                }
            }
        }
        // This event fires right after the observation is registered, before any result arrives.
        sendVerifyMethodEvent("SMS")
    }

    /**
     * Fills the verify dialog for the current typeNav and wires its click listeners; typeNav
     * values not listed below keep the layout's default title.
     */
    private fun viewInit(binding: FragmentStepTwoBinding) {
        //OBTENER NUMERO DE TELEFONO
        binding.txtPhoneNumber.text = "$countryCode  $phoneWhitouCode"

        binding.lytHeader.txtSteps.visibility = View.INVISIBLE
        when(typeNav) {
            "INVITED" -> {
                binding.lytHeader.txtTitleHeader.text =
                    activity.getString(R.string.text_verify_number)

            }

            "register" -> {
                binding.lytHeader.txtTitleHeader.text =
                    activity.getString(R.string.text_verify_number)
            }

            "GUEST_USER_LOGGED" -> {
                binding.lytHeader.txtTitleHeader.text = activity.getString(R.string.text_title_login)
            }

            "3" -> {
                binding.lytHeader.txtTitleHeader.text =
                    activity.getString(R.string.text_title_recobery_pass)

                // Recovery flow: optionCode 0 (email chosen on the sheet) shows maskedEmail, and
                // any other option shows maskedPhone. Both values come through fetchForgotPassword
                // and stay empty if it never succeeded.
                binding.txtPhoneNumber.text = if (optionCode == 0) maskedEmail else maskedPhone
            }
            "5" -> {
                binding.lytHeader.txtTitleHeader.text =
                    activity.getString(R.string.text_title_recobery_pass)

                binding.txtPhoneNumber.text = if (optionCode == 0) maskedEmail else maskedPhone
            }
            "login" -> {
                binding.lytHeader.txtTitleHeader.text = activity.getString(R.string.text_title_login)
            }
            "hugoPayFullOnBoarding" -> {
                binding.lytHeader.txtTitleHeader.text =
                    activity.getString(R.string.text_verify_number)
            }
            "GUEST_USER_REGISTERED" -> {
                binding.lytHeader.txtTitleHeader.text =
                    activity.getString(R.string.text_verify_number)
            }

            else -> {}
        }

        // Resending is only offered once the countdown has finished (the label shows only then)
        binding.txtGetNewCode.setSafeOnClickListener(OtpManagerGetNewCodeClick(binding, this))

        binding.lytHeader.btnBackHeaader.setSafeOnClickListener{
            dialogVerifyOTP?.dismiss()
        }
        binding.txtNeedHelp.setSafeOnClickListener{
            this.showHelpDialog()
        }

    }


    /**
     * Builds the call-help request body from the arguments plus build number, platform and
     * language, shows progress, then collects generateCallRequest. Errors go to the handler with
     * the localized title read up front, and values go to FetchCallRequestCollector.
     */
    fun fetchCallRequest(
        phone: String,
        countryCode: String,
        country: String,
        type: String,
        subType: String,
        channel: String
    ) {

        val messageTitle = activity.getString(R.string.text_message_error_assing_cx)
        val params = hashMapOf<String, Any>(
            "phone" to phone,
            "area_code" to countryCode,
            "country" to country,
            "type" to type,
            "subtype" to subType,
            "channel" to channel,
            "build" to Utils.getAppCodeVersionNumber(),
            "app" to "ANDROID",
            "lang" to ResourceManager(this.activity).getLanguage()
        )

        updateUIRequest(true)

        lifecycleOwner.lifecycleScope.launch {
            generateCallRequest(params).catch { error ->
                handleFetchCallRequestError(this@OtpManager, messageTitle, error)
            }.collect(FetchCallRequestCollector(this@OtpManager, messageTitle))
        }

    }

    /**
     * Same pattern as fetchCallRequest, but with a recovery_type instead of subtype/channel, the
     * register-error title, and callCodeRequest as the source.
     */
    fun fetchCallRequestSMS(
        phone: String,
        countryCode: String,
        country: String,
        type: String,
        recoveryType: String
    ) {
        val messageTitle = activity.getString(R.string.code_register_error6)

        val params = hashMapOf<String, Any>(
            "phone" to phone,
            "area_code" to countryCode,
            "country" to country,
            "type" to type,
            "recovery_type" to recoveryType,
            "build" to Utils.getAppCodeVersionNumber(),
            "app" to "ANDROID",
            "lang" to ResourceManager(this.activity).getLanguage()
        )
        updateUIRequest(true)
        lifecycleOwner.lifecycleScope.launch {

            callCodeRequest(params).catch { error ->
                handleFetchCallRequestSmsError(this@OtpManager, messageTitle, error)
            }.collect(FetchCallRequestSmsCollector(this@OtpManager, messageTitle))
        }

    }


    /**
     * Started from showOTPSheet with the stored country and the phone joined to its area code, for
     * example "+52" and "5512345678" become "+525512345678".
     */
    private fun fetchForgotPassword() {
        lifecycleOwner.lifecycleScope.launch {
            val params = hashMapOf<String, Any>(
                "country" to country,
                "phone" to "$countryCode$phoneWhitouCode",
                "api" to "V3",
                "lang" to ResourceManager(activity).getLanguage()
            )

            // Failures are ignored. The masked values keep their previous contents.
            forgotPassword(params).catch { exception ->
                handleFetchForgotPasswordError(exception)
            }.collect(FetchForgotPasswordCollector(this@OtpManager))
        }
    }

    /**
     * Only the recovery flows "3" and "5" log the resend event, tagged with the current channel.
     */
    fun onResendCodeClicked() {
        if (TextUtils.equals(typeNav, "3") || TextUtils.equals(typeNav, "5")) {
            sendPassRecoveryPassEvent("Recuperación contraseña reenviada", country, "$countryCode$phoneWhitouCode", otpChanel, "")
        }
        resendCode()
    }

    /**
     * Recovery flows resend through fetchRecoveryCode on the last channel, with isGeneral false so
     * progress shows inside the dialog. The other listed flows re-run the sendcodemessage request
     * with typeNav as get_type. Unlisted types do nothing.
     */
    private fun resendCode() {

        when (typeNav) {
            "5" -> {
                fetchRecoveryCode(phoneWhitouCode, otpChanel, country,false)
            }
            "login" -> {
                observerNewSendCode()

            }
            "register" -> {
                observerNewSendCode()
            }
            "INVITED" -> {
                observerNewSendCode()
            }
            "3" -> {
                fetchRecoveryCode(phoneWhitouCode, otpChanel, country,false)
            }
            "GUEST_USER_REGISTERED" -> {
                observerNewSendCode()
            }
            "GUEST_USER_LOGGED" -> {
                observerNewSendCode()
            }
            "hugoPayFullOnBoarding" -> {
                observerNewSendCode()
            }
            else -> {}
        }


    }

    /**
     * "register_init" opens the info dialog, "SMS_CALL" shows the call-requested alert, and any
     * other value is ignored.
     */
    fun route(display: String) {
        if (display == "register_init") {
            showDialogInfo()
        } else {
            if (display == "SMS_CALL") {
                activity.showAlert(
                    activity.getString(R.string.text_error_sms_call),
                    activity.getString(R.string.text_sucess_sms_call)
                )
            }
        }
    }

    /**
     * The dialog can't be cancelled with back or an outside tap; only its button dismisses it.
     */
    private fun showDialogInfo() {
        val dialogRegisterInit = Dialog(activity)
        dialogRegisterInit.setContentView(R.layout.layout_dialog_box_material)

        // Makes the window background transparent so the layout's own shape is the only visible
        // background.
        if (dialogRegisterInit.window != null) {
            dialogRegisterInit.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val buttonOk: Button = dialogRegisterInit.findViewById(R.id.button_dialog_box)
        buttonOk.text = buttonOk.text.toString().changeLabelName()
        val resultId: TextView = dialogRegisterInit.findViewById(R.id.textview_result_dialog_box)
        val titleId: TextView = dialogRegisterInit.findViewById(R.id.textview_title_dialog_box)
        val messageId: TextView = dialogRegisterInit.findViewById(R.id.textview_body_dialog_box)
        //BINGING TEXTVIEWS CONTENT
        resultId.text = activity.getString(R.string.result_dialog_box)
        titleId.text = activity.getString(R.string.title_dialog_box)
        messageId.text = activity.getString(R.string.body_dialog_box)

        buttonOk.setOnClickListener {
            dialogRegisterInit.dismiss()
        }
        dialogRegisterInit.setCancelable(false)
        dialogRegisterInit.show()
    }

    /**
     * Help sheet with two actions; each click handler receives the sheet and this manager so it
     * can dismiss the sheet and start a request.
     */
    private fun showHelpDialog() {
        val sheet = BottomSheetDialog(activity, R.style.BottomSheetTrasparentBackgroud)
        sheet.setContentView(R.layout.sheet_general_dialog)

        val title = sheet.findViewById<TextView>(R.id.txtTitleSheet)
        title?.text = activity.getString(R.string.text_need_help)

        val message = sheet.findViewById<TextView>(R.id.txtMessageSheet)
        message?.text = activity.getString(R.string.text_message_help).changeLabelName()
        // Applies the bold font to characters 0 to 31 of the message after label renaming.
        message?.setCustomFontTypeSpan(0,31, R.font.gotan_bold)

        val buttonOne = sheet.findViewById<Button>(R.id.btnOneSheet)
        buttonOne?.text = activity.getString(R.string.get_call_help)
        buttonOne?.makeVisible()


        val buttonTwo = sheet.findViewById<TextView>(R.id.btnTwoSheet)
        buttonTwo?.text = activity.getString(R.string.get_chat_help)
        buttonTwo?.makeVisibility(true)

        buttonOne?.setSafeOnClickListener(OtpManagerHelpCallRequestSmsClick(sheet, this))
        buttonTwo?.setSafeOnClickListener(OtpManagerHelpCallRequestClick(sheet, this))
        sheet.show()


    }

    /**
     * Shows or hides the dialog progress bar and disables the header back button while a request
     * runs, so the dialog can't be closed mid-request.
     */
    fun updateUIRequest(isRequest: Boolean = false) {

        bindingLocal?.pgbReg2?.makeVisibility(isRequest)

        bindingLocal?.lytHeader?.btnBackHeaader?.isEnabled = !isRequest

    }

    //observer enter code change
    private fun observerCode(binding: FragmentStepTwoBinding) {
        // Collects the TextView children of passcodeContainer as the digit boxes, caps edtCode to
        // that many characters, for example 6 boxes allow at most 6, and attaches the code
        // observer that fills the boxes.
        observerCodeActive = false
        val passcodeList = arrayListOf<TextView>()
        for (i in 0 until binding.passcodeContainer.childCount) {
            val child = binding.passcodeContainer.getChildAt(i)
            if (child is TextView) {
                passcodeList.add(child)
            }
        }
        binding.edtCode.filters= arrayOf(InputFilter.LengthFilter(passcodeList.size))
        if (!observerCodeActive) {
            binding.edtCode.afterTextChanged(OtpManagerCodeObserver(passcodeList, this, binding))
        }
        observerCodeActive = true
    }

    /**
     * Resend for non-recovery flows: a fresh LiveData each call, observed for the activity's
     * lifetime, passing typeNav and the current optionCode as provider.
     */
    private fun observerNewSendCode() {
        fetchNumberPhone(phoneWhitouCode, countryCode, country, typeNav,optionCode).observe(
            lifecycleOwner) { t ->

            if (t != null) {
                when (t) {
                    is Resource.Loading -> {
                        updateUIRequest(true)
                    }
                    is Resource.Success -> {
                        updateUIRequest(false)
                    }
                    is Resource.Error -> {
                        activity.showAlert(t.exception)
                        updateUIRequest(false)
                    }
                }
            }
        }
    }

    /**
     * Logs the recovery event, then checks the code against the channel stored in otpChanel.
     */
    fun verifyCodeRecovery(code: String) {

        sendPassRecoveryPassEvent("Recuperacion contraseña ingresada", country, "$countryCode$phoneWhitouCode", otpChanel, "")
        fetchVerifyRecoveryCode(code, otpChanel,phoneWhitouCode, country)
    }


    /**
     * isGeneral is true when called from the channel sheet, before the verify dialog exists, so
     * progress goes through otpEvent. It is false for resends inside the dialog, where
     * updateUIRequest drives the dialog's own bar. The collector gets the same flag.
     */
    private fun fetchRecoveryCode(
        phoneWhitouCode: String,
        channel: String,
        country: String,
        isGeneral:Boolean
    ) {
        otpChanel = channel
        if(isGeneral)otpEvent.showProgress(true)
        else updateUIRequest(true)
        lifecycleOwner.lifecycleScope.launch {
            sendRecoveryCode(phoneWhitouCode, channel, country).catch { error ->
                handleFetchRecoveryCodeError(this@OtpManager, isGeneral, error)
            }.collect(RecoveryCodeCollector(isGeneral, this@OtpManager))
        }
    }
    /**
     * Same shape as fetchRecoveryCode, but it adds a type and goes through sendRecoveryCodeLogin
     * and its own handler and collector.
     */
    private fun fetchRecoveryCodeLogin(
        phoneWhitouCode: String,
        channel: String,
        country: String,
        isGeneral:Boolean,type:String
    ) {
        otpChanel = channel
        if(isGeneral)otpEvent.showProgress(true)
        else updateUIRequest(true)
        lifecycleOwner.lifecycleScope.launch {
            sendRecoveryCodeLogin(phoneWhitouCode, channel, country,type).catch { error ->
                handleRecoveryCodeLoginError(this@OtpManager, isGeneral, error)
            }.collect(RecoveryCodeLoginCollector(isGeneral, this@OtpManager))
        }
    }

    /**
     * Collects the countdown into the dialog views through FetchDataCountTimerCollector; any
     * exception is only logged when it has a message.
     */
    suspend fun fetchDataCountTimer(binding: FragmentStepTwoBinding) {
        //validate if hasn't time
        if (timecount <= 0) return

        try {
            timerCount(timecount).collect(FetchDataCountTimerCollector(binding, this))
        } catch (e: Exception) {
            e.message?.let { message -> message.logV() }
        }
    }

    /**
     * The user manager is created before launching and handed to the collector; progress is turned
     * on inside the coroutine, before the request starts.
     */
    fun fetchVerifyRecoveryCode(code: String?, recoveryType: String, phone: String?, country: String?) {
        val userManager = HugoUserManager(activity)
        lifecycleOwner.lifecycleScope.launch {
            updateUIRequest(true)
            verifyRecoveryCode(country, code, recoveryType, phone).catch { error ->
                handleVerifyRecoveryCodeError(this@OtpManager, error)
            }.collect(RecoveryCodeVerifyCollector(this@OtpManager, userManager))
        }
    }

    /**
     * Inside the flow builder this refers to the FlowCollector, so the call resolves to a
     * FlowCollector extension of the same name, not back to this method.
     */
    fun loginLocally(sessionToken: String): Flow<Boolean> = flow<Boolean> {
        this.loginLocally(sessionToken)
    }

    /**
     * Public entry from the channel sheet: it delegates to the private overload with optionCode as
     * provider. Success opens the verify dialog, and both a failed response and a thrown error
     * hide progress and show the register-error alert.
     */
    fun verifyPhone(phoneNumber: String?, countryCode: String?, country: String?, type: String?) {
        val resourceManager = ResourceManager(activity)
        val userManager = HugoUserManager(activity)
        lifecycleOwner.lifecycleScope.launch {
            verifyPhone(phoneNumber, countryCode, country, type, optionCode).catch { _ ->
                otpEvent.showProgress(false)
                activity.showAlert(resourceManager.context.getString(R.string.code_register_error6))
            }.safeCollect { response ->
                otpEvent.showProgress(false)
                if (response.success) {
                    showVerifyOTP()
                } else {
                    activity.showAlert(resourceManager.context.getString(R.string.code_register_error6))
                }
            }
        }
    }

    /**
     * Builds the sendcodemessage body. Nulls become empty strings and country is uppercased.
     * Provider 1 (WhatsApp) adds a provider key, and other options send none.
     */
    private suspend fun verifyPhone(phone: String?, countryCode: String?, country: String?, type: String?, provider: Int?): Flow<DataUserResponse> {
        return flow {
            val manager1 = ResourceManager(activity)
            val userManager = HugoUserManager(activity)
            val map = hashMapOf<String, Any>()
            map["country"] = country?.uppercase() ?: ""
            map["country_code"] = countryCode ?: ""
            map["phone"] = phone ?: ""
            map["build"] = Utils.getAppCodeVersionNumber()
            map["app"] = "ANDROID"
            map["api"] = "V3"
            map["get_type"] = type ?: ""
            map["isYummy"] = isYummy()
            map["lang"] = manager1.getLanguage()
            // The device's ANDROID_ID is sent as device_id.
            map["device_id"] = Settings.Secure.getString(
                manager1.context.contentResolver, Settings.Secure.ANDROID_ID
            )
            provider?.let {
                if (it == 1) map["provider"] = "conceptomovil_whatsapp"
            }

            // The untyped cloud result is turned back into JSON and parsed as DataUserResponse. If
            // the call returns null, nothing is emitted and no analytics event is sent.
            callCloudFunction<Any?>("sendcodemessage", map)?.let { data ->
                val response = Gson().run {
                    fromJson<DataUserResponse>(
                        toJson(data), DataUserResponse::class.java
                    )
                }
                if (response.success) {
                    val data = response.data
                    // On success the phone and client name arrive AES-encrypted; they are
                    // decrypted with the app key and stored in the user manager along with auth
                    // set to "Hugo".
                    data.phone = data.phone?.let { CryptoUtils.aesDecrypt(it, Keys.getKeyValue()) }
                    data.clientName = data.clientName?.let { CryptoUtils.aesDecrypt(it, Keys.getKeyValue()) }
                    userManager.phone = data.phone ?: ""
                    userManager.name = data.clientName ?: ""
                    userManager.auth = "Hugo"

                    response.data = data
                    emit(response)
                } else emit(response)
                // Runs after either a successful or a failed response, so the analytics event
                // counts attempts, not only successes.
                clevertapEvent(type ?: "", countryCode, phone, country)
            }

        }
    }

    private suspend fun callCodeRequest(params: HashMap<String, Any>): Flow<CallCode> = flow<CallCode> {
        emitCallCode(params)
    }

    /**
     * Wraps the private verifyPhone in LiveData: Loading is emitted first, then the handler and
     * collector get the LiveData scope so they can emit Success or Error.
     */
    private fun fetchNumberPhone(
        phone: String,
        countryCode: String,
        country: String,
        type: String,
        provider: Int
    ): LiveData<Resource<DataUser>> = liveData {
        emit(Resource.Loading())
        verifyPhone(phone, countryCode, country, type, provider).catch { error ->
            handleFetchNumberPhoneError(this@liveData, this@OtpManager, error)
        }.collect(FetchNumberPhoneCollector(this@liveData, this@OtpManager))
    }

    private suspend fun forgotPassword(params: HashMap<String, Any>): Flow<ForgotPassword> = flow<ForgotPassword> {
        emitForgotPassword(params)
    }

    private suspend fun generateCallRequest(params: HashMap<String, Any>): Flow<CallCode> = flow<CallCode> {
        this.generateCallRequest(params)
    }

    /**
     * The inner call passes four arguments including this manager, so it resolves to a different
     * function, not back to this three-argument one.
     */
    private suspend fun sendRecoveryCode(phone: String, channel: String, country: String): Flow<SimpleResponse> =
        flow<SimpleResponse> {
            sendRecoveryCode(phone, country, channel, this@OtpManager)
        }

    private suspend fun sendRecoveryCodeLogin(
        phone: String,
        channel: String,
        country: String,
        type: String
    ): Flow<SimpleResponse> = flow<SimpleResponse> {
        this.sendRecoveryCodeLogin(phone, this@OtpManager, country, type)
    }

    /**
     * Emits Loading first, then sends a V2 verify request whose nulls are replaced by empty
     * strings and which includes the stored device and profile ids. The error handler and
     * VerifyCodeCollector emit the final Resource into this LiveData.
     */
    fun fetchVerifyCode(
        phone: String?,
        code: String?,
        country: String?,
        countryCode: String?,
        type: String?
    ): LiveData<Resource<CodeResponse>> = liveData {
        val userManager = HugoUserManager(activity)
        val resourceManager = ResourceManager(activity)
        emit(Resource.Loading())
        val params = NewVerifyCodeParams(
            country ?: "",
            countryCode ?: "",
            code ?: "",
            phone ?: "",
            type ?: "",
            userManager.deviceId ?: "",
            userManager.profileId ?: "",
            "V2",
            Utils.getAppCodeVersionNumber(),
            "ANDROID",
            resourceManager.getLanguage()
        )
        verifyCodeRequest(params).catch { error ->
            handleVerifyCodeError(resourceManager, this@liveData, error)
        }.collect(VerifyCodeCollector(userManager, this@OtpManager, this@liveData, resourceManager))
    }

    /**
     * Stores phone and country first because fetchForgotPassword, started next, reads those
     * fields. Each button records optionCode, then login and new users go through verifyPhone with
     * get_type "login" or "register", and existing users go through fetchRecoveryCode with the
     * channel name.
     */
    fun showOTPSheet(
        title: String,
        showSubtitle: Boolean,
        showBtnEmail: Boolean,
        showBtnWhatsapp: Boolean,
        showBtnSms: Boolean,
        isLogin: Boolean,
        isNewUser: Boolean,
        country: String,
        countryCode: String,
        phoneWhitouCode: String,
    ) {
        Log.e("FLOW -->","phone: $phoneWhitouCode")
        this.phoneWhitouCode = phoneWhitouCode
        this.country = country
        this.countryCode = countryCode
        fetchForgotPassword()

        val sendOTPSheet =
            BottomSheetDialog(activity, R.style.BottomSheetTrasparentBackgroud)
        sendOTPSheet.setContentView(R.layout.sheet_send_otp)

        val titleView = sendOTPSheet.findViewById<TextView>(R.id.textViewTitle)
        titleView?.text = title

        val message = sendOTPSheet.findViewById<TextView>(R.id.textViewMessage)
        message?.isVisible = showSubtitle

        val buttonEmail = sendOTPSheet.findViewById<TextView>(R.id.buttonEmail)
        buttonEmail?.isVisible = showBtnEmail
        buttonEmail?.setOnClickListener {
            // Email always takes the recovery path, whatever isLogin or isNewUser are.
            optionCode = 0
            fetchRecoveryCode(phoneWhitouCode, "EMAIL", country,true)
            sendOTPSheet.dismiss()
        }

        val buttonWhatsapp = sendOTPSheet.findViewById<TextView>(R.id.buttonWhatsapp)
        buttonWhatsapp?.isVisible = showBtnWhatsapp
        buttonWhatsapp?.setOnClickListener {
            optionCode = 1
            if (isLogin){
                verifyPhone(phoneWhitouCode, countryCode, country, "login")
            }
            else{
                if(isNewUser){
                    verifyPhone(phoneWhitouCode, countryCode, country, "register")
                }
                else {
                    fetchRecoveryCode(phoneWhitouCode, "WHATSAPP", country,true)
                }
            }
            sendOTPSheet.dismiss()
        }


        val buttonSms = sendOTPSheet.findViewById<TextView>(R.id.buttonSms)
        buttonSms?.isVisible = showBtnSms
        buttonSms?.setOnClickListener {
            optionCode = 2
            if (isLogin){
                verifyPhone(phoneWhitouCode, countryCode, country, "login")
            }
            else{
                if(isNewUser){
                    verifyPhone(phoneWhitouCode, countryCode, country, "register")
                }
                else {
                    fetchRecoveryCode(phoneWhitouCode, "SMS", country,true)
                }
            }
            sendOTPSheet.dismiss()
        }



        sendOTPSheet.show()
    }

    /**
     * Builds a new dialog and binding on every call and replaces bindingLocal, so updateUIRequest
     * and the timer always act on the latest dialog.
     */
    fun showVerifyOTP() {

        dialogVerifyOTP = Dialog(activity)
        bindingLocal =
            FragmentStepTwoBinding.inflate(LayoutInflater.from(activity))
        bindingLocal?.let { binding ->
            dialogVerifyOTP!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogVerifyOTP!!.setContentView(binding.root)
            dialogVerifyOTP!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialogVerifyOTP!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            viewInit(binding)
            observerCode(binding)

            //Timer start
            lifecycleOwner.lifecycleScope.launch {
                // Reset inside the coroutine so a count that reached zero on an earlier dialog
                // doesn't stop the new timer.
                timecount = 30L
                fetchDataCountTimer(binding)
            }

            dialogVerifyOTP!!.show()
        }
    }

    /**
     * type is compared ignoring case, so "LOGIN" or "login" is tagged as a login event and
     * anything else as account creation.
     */
    internal fun clevertapEvent(type: String, countryCode: String?, phone: String?, country: String?) {
        eventTelAndType(country ?: "", "$countryCode $phone", if (type.equals("login",true)) "Inicio sesión" else "Creación cuenta")
    }


}
