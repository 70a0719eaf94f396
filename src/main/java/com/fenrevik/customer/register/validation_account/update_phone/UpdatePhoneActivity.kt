/*
 * Collects a new phone number and a country area code, checks the number's length against the
 * selected country, and asks the presenter to send a verification code before opening
 * CodeRegisterActivity. onCreate inflates the binding, then setUpMVP, then clickListeners, then
 * initActivity; that order matters because initActivity calls the presenter and reads
 * hugoUserManager. Country data reaches codeAreaObj either from the presenter through
 * setInfoCountryPhone or from the picker through onActivityResult. Both paths set the input length
 * filter. registerNumber and verifyPhone turn off the confirm button and back handling until
 * validation fails, showError arrives, or navigation happens.
 */
package com.fenrevik.customer.register.validation_account.update_phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.databinding.ActivityUpdatePhoneBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.register.code_area.CodesAreaActivity
import com.fenrevik.customer.register.code_register.CodeRegisterActivity
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class UpdatePhoneActivity : AppCompatActivity(), UpdatePhoneContract.View {

    var userName: String = ""
    var countryCode: String = ""
    var country: String = ""
    var phone: String = ""
    private var hugoUserManager: HugoUserManager? = null
    var display: String = ""
    var messageService: String = ""
    private var callbackManager: CallbackManager? = null
    var caseLayout: Int = 0
    /**
     * The selected country's data. It supplies the length check in registerNumber, the arguments
     * to callCode, and the extras passed to CodeRegisterActivity.
     */
    private var codeAreaObj: AreaCodes = AreaCodes()
    private val updatePhonePresenter = UpdatePhonePresenter()
    private lateinit var mBinding: ActivityUpdatePhoneBinding
    /**
     * Read by onBackPressed. It stays false while a code request is pending, so the user cannot
     * leave mid-request.
     */
    private var enableBackPressed = true

    /**
     * One listener dispatches on the view id. Clicks from ids not matched here do nothing.
     */
    private val clickListener = View.OnClickListener {

        when (it.id) {
            R.id.buttonValidatePhone -> registerNumber()
            R.id.linearCodeAreaNumber -> goToCodeAreaActivity()
            R.id.imageButtonBack -> onBackPressed()
        }
    }

    private fun clickListeners() {

        mBinding.linearCodeAreaNumber.setOnClickListener(clickListener)
        mBinding.buttonValidatePhone.setOnClickListener(clickListener)
        mBinding.imageButtonBack.setOnClickListener(clickListener)
    }

    /**
     * Back handling is turned on again before leaving, so it works if the user returns to this
     * screen. The extras come from the field text and codeAreaObj, not from the fields of this
     * class.
     */
    private fun goToCheckCode(code: String) {

        enabledButtonBack(true)

        val intent = Intent(this, CodeRegisterActivity::class.java)
        intent.putExtra("phoneNumber", mBinding.editTextPhoneNumber.text.toString())
        intent.putExtra("countryCode", codeAreaObj.areaCode)
        intent.putExtra("country", codeAreaObj.code)
        intent.putExtra("messageService", codeAreaObj.messageService)
        intent.putExtra("display", "update")
        intent.putExtra("caseLayout", 0)
        intent.putExtra("isFirebase", codeAreaObj.isFirebase)
        intent.putExtra("callActive", codeAreaObj.callActive)
        startActivity(intent)
    }

    /**
     * The chosen country comes back in onActivityResult under REQUEST_CODE_AREA.
     */
    private fun goToCodeAreaActivity() {
        val intentCode = Intent(this, CodesAreaActivity::class.java)
        startActivityForResult(intentCode, REQUEST_CODE_AREA)
    }

    private fun initActivity() {
        updateColorBar(R.color.colorIsPrime, false)
        // Sends the stored country, or an empty string when it is null or empty. The answer
        // arrives through setInfoCountryPhone.
        updatePhonePresenter.getInfoCountryPhone(if (hugoUserManager?.country != null && hugoUserManager?.country != "") hugoUserManager?.country!! else "")

        // An editor action id of 6 hides the keyboard and submits. Returning false lets the
        // default editor handling still run.
        mBinding.editTextPhoneNumber.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == 6) {

                Utils.hideSoftKeyboard(this, mBinding.editTextPhoneNumber)
                registerNumber()
            }

            false
        }

        // Any edit clears the error styling that registerNumber may have applied.
        mBinding.editTextPhoneNumber.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(p0: Editable?) {

                initTextInputNormal(mBinding.layoutNumberUpdate)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * Only the background of the given container changes, while the text color always goes to
     * editTextPhoneNumber.
     */
    private fun initTextInputError(textInputEditText: LinearLayout) {
        textInputEditText.background = ContextCompat.getDrawable(
            this,
            R.drawable.edit_text_bg_error
        )

        mBinding.editTextPhoneNumber.setTextColor(
            ContextCompat.getColor(this, R.color.orange_error)
        )
    }

    private fun initTextInputNormal(textInputEditText: LinearLayout) {
        textInputEditText.background = ContextCompat.getDrawable(
            this,
            R.drawable.search_box
        )

        mBinding.editTextPhoneNumber.setTextColor(
            ContextCompat.getColor(this, R.color.colorPurple)
        )
    }

    private fun initVerification() {

        verifyPhone()
    }

    /**
     * Both controls are disabled first so a second tap cannot start a second request. With
     * phoneLength 8, seven typed digits fail the length check. With phoneLength 0, any non-empty
     * text passes. On success the controls stay disabled until the presenter calls goToScreen or
     * showError.
     */
    private fun registerNumber() {

        enabledButtonConfirm(false)
        enabledButtonBack(false)

        if (mBinding.editTextPhoneNumber.text.toString().isEmpty()) {
            initTextInputError(mBinding.layoutNumberUpdate)
            RegisterManager.showToast(
                this@UpdatePhoneActivity,
                mBinding.layoutUpdatePhone,
                0,
                getString(R.string.msj_error_number_empty)
            )
            enabledButtonConfirm(true)
            enabledButtonBack(true)
        } else if (codeAreaObj.phoneLength > mBinding.editTextPhoneNumber.length()) {
            initTextInputError(mBinding.layoutNumberUpdate)
            RegisterManager.showToast(
                this@UpdatePhoneActivity,
                mBinding.layoutUpdatePhone,
                0,
                getString(R.string.msj_error_number_length)
            )
            enabledButtonConfirm(true)
            enabledButtonBack(true)
        } else {

            initVerification()
        }
    }

    /**
     * Must run before initActivity, which dereferences hugoUserManager and calls the presenter.
     */
    private fun setUpMVP() {
        updatePhonePresenter.attachView(this)
        updatePhonePresenter.attachModel(RegisterManager())
        hugoUserManager = HugoUserManager(this)
        updatePhonePresenter.setHugoUserManager(hugoUserManager)
    }

    /**
     * Passes the raw text, the areaCode and the code of codeAreaObj to the presenter. The result
     * comes back through goToScreen or showError.
     */
    private fun verifyPhone() {

        enabledButtonConfirm(false)
        enabledButtonBack(false)

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mBinding.editTextPhoneNumber.windowToken, 0)

        updatePhonePresenter.callCode(
            mBinding.editTextPhoneNumber.text.toString(),
            codeAreaObj.areaCode,
            codeAreaObj.code
        )
    }

    /**
     * Wraps the context with ViewPump so its interceptors apply to the views this activity
     * inflates.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))

    }

    /**
     * Only the confirm button is re-enabled here, because goToCheckCode restores back handling.
     */
    override fun goToScreen(code: String) {

        enabledButtonConfirm(true)

        goToCheckCode(code)
    }

    /**
     * A null data intent leaves the current selection unchanged, and a missing "codeObj" extra
     * becomes an empty AreaCodes. The length filter uses phoneLength, or 15 when phoneLength is 0.
     * Other request codes go to callbackManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_AREA) {

            if (data != null) {

                val areaCode: AreaCodes = data.getParcelableExtra("codeObj") ?: AreaCodes()

                codeAreaObj = areaCode
                val isFirebase = codeAreaObj.isFirebase ?: false
                val isCallActive = codeAreaObj.callActive ?: true

                mBinding.textViewCodeAreaNumber.text = codeAreaObj.areaCode

                mBinding.editTextPhoneNumber.filters = arrayOf<InputFilter>(
                    codeAreaObj.phoneLength.let {
                        if (codeAreaObj.phoneLength == 0) {
                            InputFilter.LengthFilter(15)
                        } else {

                            InputFilter.LengthFilter(codeAreaObj.phoneLength)
                        }
                    }
                )

                Glide.with(this)
                    .load(codeAreaObj.flagImg)
                    .into(mBinding.imageViewFlagNumber)
            }

        } else {

            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back presses are ignored while enableBackPressed is false.
     */
    override fun onBackPressed() {
        if (enableBackPressed) { //Validate the condition of enabling the event
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityUpdatePhoneBinding.inflate(layoutInflater)

        setContentView(mBinding.root)

        setUpMVP()

        clickListeners()

        initActivity()
    }

    /**
     * Data is accepted only when it is non-null and has a code. In that case its code is saved as
     * the user's country, which initActivity sends on the next launch. Otherwise the existing
     * codeAreaObj is changed in place to fixed defaults with an 8-digit limit, and no flag image
     * is loaded.
     */
    override fun setInfoCountryPhone(areaCode: AreaCodes?) {

        if (areaCode != null && areaCode.code != null) {

            codeAreaObj = areaCode

            val isFirebase = codeAreaObj.isFirebase ?: false
            val isCallActive = codeAreaObj.callActive ?: true

            mBinding.textViewCodeAreaNumber.text = codeAreaObj.areaCode

            mBinding.editTextPhoneNumber.filters = arrayOf<InputFilter>(
                codeAreaObj.phoneLength.let {
                    if (codeAreaObj.phoneLength == 0) {
                        InputFilter.LengthFilter(15)
                    } else {

                        InputFilter.LengthFilter(codeAreaObj.phoneLength)
                    }
                }
            )

            Glide.with(this)
                .load(codeAreaObj.flagImg)
                .into(mBinding.imageViewFlagNumber)

            hugoUserManager?.country = codeAreaObj.code
        } else {
            mBinding.editTextPhoneNumber.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(8)
            )

            codeAreaObj.phoneLength = 8
            codeAreaObj.areaCode = "+503"
            codeAreaObj.code = "SV"
            codeAreaObj.messageService = "sms"
            codeAreaObj.callActive = false
            codeAreaObj.isFirebase = false

            mBinding.textViewCodeAreaNumber.text = codeAreaObj.areaCode
        }
    }

    /**
     * The message is a string resource id. Both controls are turned back on so the user can retry.
     */
    override fun showError(message: Int) {

        enabledButtonConfirm(true)
        enabledButtonBack(true)

        RegisterManager.showToast(
            this@UpdatePhoneActivity,
            mBinding.layoutUpdatePhone,
            0,
            getString(message)
        )
    }

    /*
    Enable or disable the continue button
     */
    private fun enabledButtonConfirm(status: Boolean) {
        mBinding.buttonValidatePhone.isEnabled = status
    }

    /*
    Enable or disable back event
     */
    private fun enabledButtonBack(status: Boolean) {
        enableBackPressed = status
    }

    companion object {
        /**
         * Identifies the area-code picker result in onActivityResult.
         */
        const val REQUEST_CODE_AREA = 1004
    }
}
