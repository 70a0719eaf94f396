/*
 * Drives the screen where the user types a 6-digit verification code, either to register a phone
 * or to recover an account. onCreate must call getBundleParams before setUpMVP and initViews,
 * because both read the fields it fills. When the PIN reaches six digits, validateCode sends it
 * either to the presenter or to an Auth credential sign-in through PhoneAuthProvider, which then
 * also asks the presenter. The presenter answers through the contract's View methods. setTimeLabel
 * runs the countdown and the resend button, showError and showSuccess show toasts, and goToNext
 * picks the next screen from a display string.
 */
package com.fenrevik.customer.register.code_register

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.auth.Auth
import com.fenrevik.customer.auth.PhoneAuthProvider
import com.fenrevik.customer.common.CustomTypeFaceSpan
import com.fenrevik.customer.common.clevertap.requestHelp
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.databinding.ActivityCodeRegisterBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.onboarding.location.OnBoardingLocationActivity
import com.fenrevik.customer.register.validation_account.validation_new_password.ValidationPasswordActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Serves as the View of CodeRegisterContract: the presenter created below calls back into the
 * override methods once setUpMVP attaches this instance.
 */
class CodeRegisterActivity : AppCompatActivity(), CodeRegisterContract.View {

    /**
     * Assigned in onCreate before any other method touches a view, so every later access relies on
     * onCreate having run first.
     */
    private lateinit var mBinding: ActivityCodeRegisterBinding

    private lateinit var auth: Auth

    /**
     * 0 selects the register-phone flow in initViews, resendCode and validateCode; any other value
     * selects the recovery flow.
     */
    private var caseLayout: Int = 0
    /**
     * 0 means the code went to the email address, any other value means the phone; it decides
     * paramToVerify, the indication text and the channel arguments of generateCall.
     */
    private var optionCode = 0

    private var codeRegisterPresenter = CodeRegisterPresenter()

    private var phoneNumber = ""
    private var maskedPhone = ""
    private var email = ""
    private var maskedEmail = ""
    private var country = ""
    private var countryCode = ""
    private var messageService = ""
    /**
     * When it equals "update", the phone-update verify and resend calls are chosen; otherwise it
     * is passed on to verifyCode as is.
     */
    private var display = ""
    private var paramToVerify = ""
    /**
     * Filled only by callbacks.onCodeSent; while it is still empty, createCredentialsFirebase
     * reports an error instead of signing in.
     */
    private var verificationIdF = ""

    /**
     * Guards the PIN listener so a complete code is validated once; it is cleared by
     * showError(Int) and when the countdown reaches exactly zero.
     */
    private var isVerifyCode = false
    private var callActive = false
    private var isFirebase = false
    private var enableBackPressed = true

    private var subtype = ""
    private var type = ""
    private var typeCall = ""
    /**
     * Records how the code was delivered for eventCleverTap: generateCall switches it to "Llamada"
     * and any resend puts it back to "SMS".
     */
    private var typeVerify = "SMS"

    /**
     * Sent on unchanged as the "loginResultInfo" extra when goToNext opens
     * ValidationPasswordActivity.
     */
    private var paramsFb: HashMap<String, String> = hashMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityCodeRegisterBinding.inflate(layoutInflater)

        setContentView(mBinding.root)

        val intent = intent

        // Extraemos todos los parámetros del bundle
        getBundleParams(intent)

        // Iniciamos el presenter
        setUpMVP()

        // Formateamos los label de texto
        initViews()
    }


    // Overrides functions
    override fun attachBaseContext(newBase: Context) {
        // Asignamos la nueva tipografia
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Re-enables the call and help buttons and back navigation, and logs the verified-phone event
     * before branching, so the event is sent for every display value, including "register_init"
     * and "call_generated"; a value that matches no branch only does these two steps.
     */
    override fun goToNext(display: String) {

        enabledButtons(true)
        eventCleverTap()

        // Finalmente segun el tipo de case actualizamos la actividad correspondiente
        when (display) {
            "home" -> {
                // Si es un usuario nuevo volvemos al HOME
                val intent =
                    Intent(this@CodeRegisterActivity, HomeHostActivity::class.java)
                        .putExtra("message", "")

                // Clearing the task means that Back from home cannot come back to this code
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                intent.putExtra("NEW_OPEN", true)

                startActivity(intent)
                finish()
            }
            "configure_pwd" -> {
                // Si es usuario existente debemos de mandarle al Activity de Validation Pass
                val intent = Intent(
                    this@CodeRegisterActivity,
                    ValidationPasswordActivity::class.java
                )
                    .putExtra("caseLayout", 1)
                    .putExtra("phoneNumber", "$countryCode$phoneNumber")
                    .putExtra("loginResultInfo", paramsFb)

                // Existing users go to password validation with caseLayout 1, and update_pwd below
                // uses caseLayout 2; both send the full number as countryCode followed by
                // phoneNumber.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                startActivity(intent)
                finish()
            }
            "update_pwd" -> {
                // Si estamos en recuperar contraseña
                val intent = Intent(
                    this@CodeRegisterActivity,
                    ValidationPasswordActivity::class.java
                )
                    .putExtra("caseLayout", 2)
                    .putExtra("phoneNumber", "$countryCode$phoneNumber")
                    .putExtra("loginResultInfo", paramsFb)

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                startActivity(intent)
                finish()
            }
            "locate_me" -> {
                // Si el usuario es Nuevo y no activó su ubicacion lo enviamos al Activity de On Boarding
                startActivity(
                    Intent(
                        this@CodeRegisterActivity,
                        OnBoardingLocationActivity::class.java
                    )
                )
            }
            "register_init" -> showDialogInfo()
            "call_generated" -> showSuccess(R.string.toast_call_generated)
        }

    }

    /**
     * Splits the remaining time into whole minutes and leftover seconds; for example 75000 ms
     * gives 1 minute and 75 − 60 = 15 seconds, shown as "1:15".
     */
    override fun setTimeLabel(milliSeconds: Long) {

        // Formato para mostrar los minutos y segundos
        val timeFormat = String.format(
            "%01d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    milliSeconds
                )
            )
        )
        // Cambiamos el color del texto si el tiempo es menor a 10 segundos
        if (milliSeconds < 10000) {
            // Below 10000 ms, so from "0:09" down, the label takes the warning colour; otherwise
            // it keeps purple_light.
            mBinding.textViewTimeCode.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.time_code_register
                )
            )
        } else {
            mBinding.textViewTimeCode.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.purple_light
                )
            )
        }

        // Only an exact zero ends the countdown: it shows the fixed label and the resend button
        // and clears isVerifyCode, so a newly completed PIN is validated again.
        if (milliSeconds == 0.toLong()) {
            mBinding.textViewTimeCode.text =
                getString(R.string.time_code_register)
            mBinding.buttonResentCode.visibility = View.VISIBLE
            isVerifyCode = false
        } else {
            mBinding.buttonResentCode.visibility = View.GONE
            mBinding.textViewTimeCode.text = timeFormat
        }
    }

    /**
     * Unlike the String overload, this one also re-enables the call button and clears
     * isVerifyCode, so the user can correct the PIN and have it checked again; the toast kind 0
     * marks an error.
     */
    override fun showError(message: Int) {
        hideProgressBar()
        enabledButtonCall(true)
        enabledButtonHelp(true)
        isVerifyCode = false
        RegisterManager.showToast(this@CodeRegisterActivity, mBinding.codeRegisterContainer, 0, getString(message))
    }

    /**
     * Toast kind 1 marks success; isVerifyCode is left unchanged here.
     */
    override fun showSuccess(message: Int) {
        hideProgressBar()
        enabledButtonCall(true)
        enabledButtonHelp(true)
        RegisterManager.showToast(this@CodeRegisterActivity, mBinding.codeRegisterContainer, 1, getString(message))
    }

    /**
     * Used for server messages; it re-enables only the help button and keeps isVerifyCode set, so
     * retyping the same six digits does not validate again.
     */
    override fun showError(message: String) {
        hideProgressBar()
        enableButtonHelp(true)
        RegisterManager.showToast(this@CodeRegisterActivity, mBinding.codeRegisterContainer, 0, message)
    }

    /**
     * Ends with isEnabled equal to the argument, the same as enabledButtonHelp, by first enabling
     * and then disabling when false.
     */
    private fun enableButtonHelp(enabled: Boolean) {

        mBinding.buttonHelp.isEnabled = true

        if (!enabled) {
            mBinding.buttonHelp.isEnabled = false
        }

    }

    private fun enabledButtonCall(enabled: Boolean) {
        mBinding.buttonCodeCall.isEnabled = enabled
    }

    private fun enabledButtonHelp(enabled: Boolean) {
        mBinding.buttonHelp.isEnabled = enabled
    }

    override fun onBackPressed() {
        // Back is honoured only while enableBackPressed is true. goToNext sets it to true through
        // enabledButtons(true), and validateCode keeps it true.
        if (enableBackPressed) {
            super.onBackPressed()
        }
    }

    /**
     * Switches the call and help buttons and back navigation together; goToNext calls it with
     * true.
     */
    private fun enabledButtons(isEnabled: Boolean) {
        enabledButtonCall(isEnabled)
        enabledButtonHelp(isEnabled)
        enableBackPressed = isEnabled
    }

    // Valiation fun

    private fun createCredentialsFirebase() {

        // The credential needs the id from onCodeSent, so a PIN completed before that callback
        // arrives ends in error_become_user.
        if (verificationIdF.isNotEmpty()) {
            verifyCodeFirebase()
        } else {
            showError(R.string.error_become_user)
        }
    }

    // Private fun
    private fun clickListeners() {
        mBinding.buttonResentCode.setOnClickListener(clickListener)
        mBinding.buttonCodeCall.setOnClickListener(clickListener)
        mBinding.buttonHelp.setOnClickListener(clickListener)
    }

    /**
     * Created with the activity instance, so it already exists when clickListeners assigns it from
     * initViews.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.buttonResentCode -> {
                // The phone-update flow resends through getCodeUpdatePhone; every other flow goes
                // through resendCode.
                if (TextUtils.equals(display, "update")) {
                    resendCodeUpdate()
                } else {
                    resendCode()
                }
                // Set after either resend, so a later success is reported as SMS even if a call
                // was requested earlier.
                typeVerify = "SMS"
            }
            R.id.buttonCodeCall -> generateCall()
            R.id.buttonHelp -> {

                // Logs the help request first, then disables the buttons and sends the call
                // request to the presenter.
                requestHelp("Call Request", "Verificación telefono")

                sendCallRequest()
            }
        }
    }

    /**
     * Hides the resend button and restarts the countdown before asking again. The register flow
     * resends to the phone, and the recovery flow resends to paramToVerify on the chosen channel.
     * In both flows the isFirebase mode asks PhoneAuthProvider instead.
     */
    private fun resendCode() {
        mBinding.buttonResentCode.visibility = View.GONE
        codeRegisterPresenter.startCountTime()
        if (caseLayout == 0) {
            if (!isFirebase) {
                codeRegisterPresenter.resentCode(phoneNumber, countryCode, country)
            } else {
                resendCodeFirebase()
            }
        } else if (!isFirebase) {
            codeRegisterPresenter.resentRecoveryCode(paramToVerify, optionCode, country)
        } else {
            resendCodeFirebase()
        }
    }

    private fun resendCodeUpdate() {
        if (!isFirebase) {
            mBinding.buttonResentCode.visibility = View.GONE
            codeRegisterPresenter.startCountTime()
            codeRegisterPresenter.getCodeUpdatePhone(phoneNumber, countryCode, country)
        } else {
            mBinding.buttonResentCode.visibility = View.GONE
            codeRegisterPresenter.startCountTime()
            resendCodeFirebase()
        }
    }

    /**
     * Requests a new code with a 60-second timeout; the shared callbacks replace verificationIdF
     * when the new code is sent.
     */
    private fun resendCodeFirebase() {
        PhoneAuthProvider().verifyPhoneNumber(
            countryCode,
            phoneNumber,
            60,
            TimeUnit.SECONDS,
            this,
            callbacks
        )
    }

    /**
     * The call and help buttons stay disabled until showError, showSuccess, showDialogInfo or
     * goToNext turns them back on.
     */
    private fun generateCall() {

        enabledButtonCall(false)
        enabledButtonHelp(false)

        typeVerify = "Llamada"

        // With optionCode 0 the email is sent along with the channel "email"; otherwise an empty
        // address and "phone" are sent.
        codeRegisterPresenter.generateCall(
            phoneNumber, countryCode, country, typeCall,
            if (optionCode == 0) email else "", if (optionCode == 0) "email" else "phone"
        )
    }

    /**
     * type and subtype come from initViews: "checkin" with "codesms" when registering, "checkin"
     * with "recoverypass" when recovering.
     */
    private fun sendCallRequest() {
        enabledButtonCall(false)
        enabledButtonHelp(false)
        codeRegisterPresenter.sendCallRequest(
            phoneNumber,
            countryCode,
            country,
            type,
            subtype,
            if (optionCode == 0) email else ""
        )
    }

    // Firebase fun
    private fun verifyCodeFirebase() {
        // Builds the credential from the stored verification id and the typed PIN, then signs in
        // through Auth.
        val credential =
            PhoneAuthProvider.getCredential(verificationIdF, mBinding.codePinView.text.toString())

        auth.signInWithCredential(credential).addOnCompleteListener(this) { task ->

            if (task.isSuccessful) {
                val user = task.result
                user?.user
                // After a successful sign-in the same presenter routing as validateCode runs; the
                // update call gets isFirebase, which is true in this path.
                if (TextUtils.equals(display, "update")) {
                    // Verificar telefono
                    codeRegisterPresenter.verifyCodeUpdate(
                        phoneNumber,
                        mBinding.codePinView.text.toString(),
                        country,
                        countryCode,
                        isFirebase
                    )
                } else {
                    // Finalmente realizamos la petición al servicio para verificar el código según cada caso
                    if (caseLayout == 0) {
                        codeRegisterPresenter.verifyCode(
                            phoneNumber,
                            mBinding.codePinView.text.toString(),
                            country,
                            countryCode,
                            display
                        )
                    } else {
                        codeRegisterPresenter.verifyRecoveryCode(
                            mBinding.codePinView.text.toString(),
                            paramToVerify,
                            optionCode,
                            country
                        )
                    }
                }

            } else {
                // A failed sign-in uses the Int overload, so isVerifyCode is cleared and the PIN
                // can be retried.
                showError(R.string.error_become_user)
            }
        }
    }

    /**
     * Shared by the first request in setUpMVP and by every resend, so the latest onCodeSent sets
     * the id used for verification.
     */
    private val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        override fun onCodeSent(verificationId: String) {

            verificationIdF = verificationId

        }

        // Shows only a general alert; the progress bar, the buttons and isVerifyCode are left as
        // they are.
        override fun onCodeFail() {
            val title = getString(R.string.text_title_error)
            val message = getString(R.string.text_message_error_general)
            this@CodeRegisterActivity.showAlert(message, title)
        }
    }

    // Helper fun

    private fun setUpMVP() {
        // The view, model and user manager are attached before startCountTime, so the countdown
        // runs with all three in place.
        codeRegisterPresenter.attachView(this)
        codeRegisterPresenter.attachModel(RegisterManager())
        codeRegisterPresenter.setHugoUserManager(HugoUserManager(this))
        codeRegisterPresenter.startCountTime()

        // Created here, before any PIN can be entered, because verifyCodeFirebase signs in through
        // it.
        auth = Auth()

        // In isFirebase mode the first code is requested as the screen opens; in the other mode
        // this screen sends no initial request.
        if (isFirebase) {
            PhoneAuthProvider().verifyPhoneNumber(
                countryCode,
                phoneNumber,
                60,
                TimeUnit.SECONDS,
                this,
                callbacks
            )
        }

    }

    /**
     * A missing extra leaves the field at its default: "" for strings, 0 for ints and false for
     * booleans.
     */
    private fun getBundleParams(intent: Intent) {
        caseLayout = intent.extras?.getInt("caseLayout", 0) ?: 0
        display = intent.extras?.getString("display", "") ?: ""

        if (intent.hasExtra("phoneNumber")) {
            phoneNumber = intent.extras?.getString("phoneNumber", "") ?: ""
        }

        if (intent.hasExtra("maskedPhone")) {
            maskedPhone = intent.extras?.getString("maskedPhone", "") ?: ""
        }

        if (intent.hasExtra("email")) {
            email = intent.extras?.getString("email", "") ?: ""
        }

        if (intent.hasExtra("maskedEmail")) {
            maskedEmail = intent.extras?.getString("maskedEmail", "") ?: ""
        }

        if (intent.hasExtra("country")) {
            country = intent.extras?.getString("country", "") ?: ""
        }

        if (intent.hasExtra("countryCode")) {
            countryCode = intent.extras?.getString("countryCode", "") ?: ""
        }

        // The email, country code and phone extras are read above, so paramToVerify can be built
        // from them; for example optionCode 1 with countryCode "+1" and phoneNumber "5550100"
        // gives "+15550100". Without this extra, paramToVerify stays "".
        if (intent.hasExtra("optionCode")) {
            optionCode = intent.extras?.getInt("optionCode", 0) ?: 0
            paramToVerify = if (optionCode == 0) email else "$countryCode$phoneNumber"
        }

        if (intent.hasExtra("messageService")) {
            messageService = intent.extras?.getString("messageService") ?: ""
        }

        // Left as the empty map when the extra is absent; otherwise the extra is cast to
        // HashMap<String, String>.
        if (intent.hasExtra("loginResultInfo")) {
            paramsFb =
                intent.extras?.get("loginResultInfo") as HashMap<String, String>
        }

        if (intent.hasExtra("isFirebase")) {
            isFirebase = intent.extras?.getBoolean("isFirebase") ?: false
        }

        if (intent.hasExtra("callActive")) {
            callActive = intent.extras?.getBoolean("callActive") ?: false
        }
    }

    private fun initViews() {

        // In isFirebase mode both the call and help buttons are hidden; otherwise help is shown
        // and the call button only appears when callActive is true.
        if (!isFirebase) {
            if (callActive) {
                mBinding.buttonCodeCall.visibility = View.VISIBLE
            } else {
                mBinding.buttonCodeCall.visibility = View.GONE
            }

            mBinding.buttonHelp.visibility = View.VISIBLE

        } else {
            mBinding.buttonCodeCall.visibility = View.GONE
            mBinding.buttonHelp.visibility = View.GONE

        }

        // Caso 1.- Registrar teléfono
        if (caseLayout == 0) {

            mBinding.textViewTitle.text =
                getString(R.string.title_code_register1)

            // Formatting the template with empty arguments gives the fixed text alone, and its
            // length marks where the inserted values start in finalMessage, so initIndicationLabel
            // can make them bold.
            val preFinalMessage =
                getString(
                    R.string.indications_code_register1, "", ""
                )

            val finalMessage =
                getString(
                    R.string.indications_code_register1,
                    countryCode.trim(),
                    phoneNumber.trim()
                )

            initIndicationLabel(
                preFinalMessage.trim(),
                finalMessage.trim()
            )

            // Register-flow identifiers, read later by sendCallRequest and generateCall.
            subtype = "codesms"
            type = "checkin"
            typeCall = "codesms"
        } else {
            // Caso 2.- Código recuperación
            mBinding.textViewTitle.text =
                getString(R.string.title_code_register2)

            // optionCode 0 uses the email template with maskedEmail; any other value uses the
            // phone template with maskedPhone.
            val preFinalMessage =
                if (optionCode == 0) getString(R.string.indications_code_register3, "")
                else getString(R.string.indications_code_register2, "")

            val finalMessage =
                if (optionCode == 0) getString(
                    R.string.indications_code_register3,
                    maskedEmail.trim()
                )
                else getString(R.string.indications_code_register2, maskedPhone.trim())

            initIndicationLabel(
                preFinalMessage.trim(),
                finalMessage.trim()
            )

            // Recovery-flow identifiers; typeCall "recovery" is passed to generateCall.
            subtype = "recoverypass"
            type = "checkin"
            typeCall = "recovery"
        }

        mBinding.codePinView.setItemBackgroundColor(
            ContextCompat.getColor(this, R.color.purple_light_transparency)
        )
        mBinding.codePinView.setHideLineWhenFilled(false)

        // Al completar los 6 dígitos ocultamos el teclado y validamos el código
        mBinding.codePinView.afterTextChanged {
            // Runs on each text change, but validates only when exactly six characters are present
            // and no check is in progress, then hides the keyboard first.
            if (mBinding.codePinView.text.toString().length == 6 && !isVerifyCode) {
                isVerifyCode = true
                val inputManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(mBinding.codePinView.windowToken, 0)
                validateCode()
            }
        }

        // Clicks are wired last, after the labels and the fields they depend on are set.
        clickListeners()
    }

    /**
     * Shows the progress bar and then routes the PIN. The update flow goes to verifyCodeUpdate,
     * register to verifyCode and recovery to verifyRecoveryCode. Each route goes through
     * credential sign-in first when isFirebase is set.
     */
    private fun validateCode() {

        showProgressBar()
        // Back stays allowed while verification is running.
        enableBackPressed = true

        // Validar codigo actualizacion telefono
        val equals = TextUtils.equals(display, "update")

        if (equals) {
            if (!isFirebase) {
                codeRegisterPresenter.verifyCodeUpdate(
                    phoneNumber,
                    mBinding.codePinView.text.toString(),
                    country,
                    countryCode,
                    isFirebase
                )
            } else {
                createCredentialsFirebase()
            }


        } else {
            if (caseLayout == 0) {
                if (!isFirebase) {
                    codeRegisterPresenter.verifyCode(
                        phoneNumber,
                        mBinding.codePinView.text.toString(),
                        country,
                        countryCode,
                        display
                    )
                } else {
                    createCredentialsFirebase()
                }

            } else {
                if (!isFirebase) {
                    codeRegisterPresenter.verifyRecoveryCode(
                        mBinding.codePinView.text.toString(),
                        paramToVerify,
                        optionCode,
                        country
                    )
                } else {
                    createCredentialsFirebase()
                }

            }
        }
    }

    private fun showProgressBar() {
        mBinding.progressBarVerifyCode.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        mBinding.progressBarVerifyCode.visibility = View.GONE
    }

    /**
     * Re-enables the call and help buttons even when the activity is finishing; the dialog itself
     * is skipped in that case.
     */
    private fun showDialogInfo() {

        enabledButtonCall(true)
        enabledButtonHelp(true)

        if (!isFinishing) {

            val dialog = Dialog(this)
            dialog.setContentView(R.layout.layout_dialog_box)

            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            }

            val buttonDialogBox = dialog.findViewById<Button>(R.id.button_dialog_box)

            buttonDialogBox.text = buttonDialogBox.text.toString().changeLabelName()

            val textViewResult = dialog.findViewById<TextView>(R.id.textview_result_dialog_box)
            val textViewTitle = dialog.findViewById<TextView>(R.id.textview_title_dialog_box)
            val textViewBody = dialog.findViewById<TextView>(R.id.textview_body_dialog_box)

            textViewResult.text = getString(R.string.result_dialog_box)
            textViewTitle.text = getString(R.string.title_dialog_box)
            textViewBody.text = getString(R.string.body_dialog_box)

            buttonDialogBox.setOnClickListener { dialog.dismiss() }

            // Not cancelable, so only the dialog button closes it.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * Reports typeVerify, "SMS" or "Llamada", as the verification method of the event.
     */
    private fun eventCleverTap() {
        // Pasamos el método de verificación para el reporte de CleverTap
        val params = HashMap<String, String>().apply {
            this["Metodo de verificación"] = typeVerify
        }

        "Telefono verificado".sendEvent(
            params as MutableMap<String, String>
        )
    }

    /**
     * Gives the fixed lead text the regular face and the inserted values the bold face. For a
     * message of length 20 in a finalMessage of length 32, the regular span covers indices 0 to 18
     * and the bold span covers 20 to 31. Index 19, the last character of the fixed text, keeps the
     * view's default face.
     */
    private fun initIndicationLabel(message: String, finalMessage: String) {
        val robotoRegular =
            Typeface.createFromAsset(assets, "fonts/GothamHTF-Book.otf")
        val robotoBold =
            Typeface.createFromAsset(assets, "fonts/GothamHTF-Bold.otf")

        // Both arguments are trimmed by the callers, so the lengths are measured without the outer
        // spaces.
        val s = SpannableString(finalMessage)

        val startSpanBlock = message.length

        s.setSpan(
            CustomTypeFaceSpan("", robotoRegular),
            0,
            startSpanBlock - 1,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        s.setSpan(
            CustomTypeFaceSpan("", robotoBold),
            startSpanBlock,
            finalMessage.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        mBinding.textViewIndications.text = s
    }
}
