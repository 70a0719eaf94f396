/*
 * Shows a password-setup screen for a user identified by a profile image id and name taken from
 * the launching Intent, checks the typed password against a set of rules, and submits it through a
 * presenter. onCreate reads the extras, then wires the presenter and user manager, the button, the
 * title and profile id, and finally the image, styled message and text listeners. setField must
 * run after setUpMVP because it reads the profile id from the manager that setUpMVP creates. Each
 * non-empty edit refreshes four rule indicators; the button or a keyboard action runs
 * validatePassword, which disables the button until a local error or the presenter's showToast
 * callback turns it back on.
 */
package com.fenrevik.customer.register.validation_account.validation_new_password_fb

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.common.CustomTypeFaceSpan
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.ActivityValidationPasswordFbBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.register.validation_account.validation_new_password.PasswordValidation

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ValidationPasswordFBActivity : AppCompatActivity(), ValidationPasswordFbContract.View {

  private lateinit var mBinding: ActivityValidationPasswordFbBinding
  /**
   * Created with the activity but only usable once setUpMVP has attached this view, the model and
   * the user manager.
   */
  private var validationPasswordFbPresenter = ValidationPasswordFbPresenter()
  /**
   * Null until setUpMVP creates it; setField reads the profile id from it.
   */
  private var hugoUserManager: HugoUserManager? = null

  private var faceId: String = ""
  private var userName: String = ""
  /**
   * Stays empty unless the user manager supplies a profile id, and validatePassword refuses to
   * save while it is empty.
   */
  private var profileId: String = ""
  private var countryCode = ""
  private var country = ""
  private var phone = ""
  private var case = 0
  private var messageService = ""
  private var isFirebase = false
  private var callActive = false
  private var password = ""

  /**
   * Rule results for the current text, cleared and refilled on each non-empty edit and on each
   * submit; initRules reads it.
   */
  private var indicationCompleted: ArrayList<PasswordValidation.Indication> = ArrayList()

  /**
   * Shared listener that reacts only to the validate button; any other view given this listener
   * does nothing on click.
   */
  private val clickListener: View.OnClickListener = View.OnClickListener { v ->
    if (v.id == R.id.buttonValidationPassword)
      validatePassword()
  }

  override fun attachBaseContext(newBase: Context) {
    // Wraps the base context with ViewPump so views inflated by this activity pass through it.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding = ActivityValidationPasswordFbBinding.inflate(layoutInflater)
    setContentView(mBinding.root)
    // Each extra falls back to an empty string, 0 or false when the Intent, its extras or the key
    // is missing.
    faceId = intent?.extras?.getString("faceId", "") ?: ""
    userName = intent?.extras?.getString("userName", "") ?: ""
    countryCode = intent?.extras?.getString("countryCode", "") ?: ""
    country = intent?.extras?.getString("country", "") ?: ""
    phone = intent?.extras?.getString("phone", "") ?: ""
    case = intent?.extras?.getInt("case", 0) ?: 0
    messageService = intent?.extras?.getString("messageService", "") ?: ""
    isFirebase = intent?.extras?.getBoolean("isFirebase", false) ?: false
    callActive = intent?.extras?.getBoolean("callActive", false) ?: false
    setUpMVP()
    clickListeners()
    setField()
    initActivity()
  }

  private fun initActivity() {
    // Loads the profile picture from the URL that Utils builds from faceId.
    Glide.with(this).load(Utils.urlFbProfile(faceId)).into(mBinding.circleImageUser)
    initSpannableMessage()
    mBinding.editTextPassword.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Empty text is skipped, so clearing the field leaves the last rule states and text color
        // on screen.
        if (!TextUtils.isEmpty(s.toString())) {
          mBinding.editTextPassword.setTextColor(ContextCompat.getColor(this@ValidationPasswordFBActivity, R.color.colorPurple))
          indicationCompleted.clear()
          indicationCompleted.addAll(PasswordValidation.validateIndicationsPassword(s.toString(), true))
          initRules()
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
    // Any editor action on the password field, not only Done, hides the keyboard and submits;
    // returning true marks the action as handled.
    mBinding.editTextPassword.setOnEditorActionListener { view, _, _ ->
      if (view?.id == R.id.editTextPassword) {
        Utils.hideSoftKeyboard(this, mBinding.editTextPassword)
        validatePassword()
        true
      } else {
        false
      }
    }
  }

  private fun initRules() {
    for (indication in indicationCompleted) {
      // Maps each rule to one of four indicator views; any rule other than FIRST to FOURTH is
      // ignored.
      when (indication.rule) {
        PasswordValidation.Indication.Rule.FIRST -> RegisterManager.changeIndicationStatus(this, mBinding.textViewIndication1, indication)
        PasswordValidation.Indication.Rule.SECOND -> RegisterManager.changeIndicationStatus(this, mBinding.textViewIndication2, indication)
        PasswordValidation.Indication.Rule.THIRD -> RegisterManager.changeIndicationStatus(this, mBinding.textViewIndication3, indication)
        PasswordValidation.Indication.Rule.FOURTH -> RegisterManager.changeIndicationStatus(this, mBinding.textViewIndication4, indication)
        else -> {
        }
      }
    }
  }

  private fun initSpannableMessage() {
    val typeface = Typeface.createFromAsset(assets, "fonts/GothamHTF-Book.otf")
    val regularBold = Typeface.createFromAsset(assets, "fonts/GothamHTF-Black.otf")
    val message = getString(R.string.indications_validation_password3)
    val spannableString = SpannableString(message)
    // Spans use fixed character offsets into the localized string: the book face covers characters
    // 0–1, the black face 3–6, and the book face again from 8 up to but not including the last
    // character.
    spannableString.setSpan(CustomTypeFaceSpan("", typeface), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    spannableString.setSpan(CustomTypeFaceSpan("", regularBold), 3, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    spannableString.setSpan(CustomTypeFaceSpan("", typeface), 8, message.length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    mBinding.textViewMessage.text = spannableString
  }

  private fun clickListeners() {
    mBinding.buttonValidationPassword.setOnClickListener(clickListener)
  }

  private fun setField() {
    // The title is formatted with the user name taken from the Intent.
    mBinding.textViewTitle.text = getString(R.string.title_validate_password_fb, userName)
    hugoUserManager?.profileId?.let { profileId = it }
  }

  private fun setUpMVP() {
    validationPasswordFbPresenter.attachView(this)
    validationPasswordFbPresenter.attachModel(RegisterManager())
    hugoUserManager = HugoUserManager(this)
    validationPasswordFbPresenter.setHugoUserManager(hugoUserManager)
  }

  private fun validatePassword() {
    // The button is disabled first; each branch below that ends on this screen turns it back on,
    // while the save branch leaves it off until showToast is called.
    enabledButtonValidate(false)
    password = mBinding.editTextPassword.text.toString()
    indicationCompleted.clear()
    // The whole submitted text is checked again so the indicators match exactly what is being
    // sent.
    indicationCompleted.addAll(PasswordValidation.validateIndicationsPassword(password, false))
    initRules()
    when {
      TextUtils.isEmpty(password) -> {
        enabledButtonValidate(true)
        mBinding.editTextPassword.setTextColor(ContextCompat.getColor(this, R.color.colorPurple))
        RegisterManager.showToast(this, mBinding.validatePasswordContain, 0, getString(R.string.msj_error_validation_password_empty))
      }
      // isPasswordValidate takes no argument and is evaluated right after
      // validateIndicationsPassword has run on this password.
      PasswordValidation.isPasswordValidate() -> {
        // Without a profile id no request is sent, and a generic error is shown instead.
        if (!TextUtils.isEmpty(profileId)) {
          val imei = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imei.hideSoftInputFromWindow(mBinding.editTextPassword.windowToken, 0)
          // A leading country code is removed before it is prepended again, so a
          // phone that already carries it is not sent with it twice. Example: code "52" and phone
          // "525512345678" give "5512345678", then "525512345678".
          phone = phone.removePrefix(countryCode)
          // The result arrives later through showToast, which re-enables the button and decides
          // whether to leave this screen.
          validationPasswordFbPresenter.savePassword(this, password, profileId, countryCode + phone)
        } else {
          enabledButtonValidate(true)
          RegisterManager.showToast(this, mBinding.validatePasswordContain, 0, getString(R.string.text_message_error_gen))
        }
      }
      else -> {
        enabledButtonValidate(true)
        mBinding.editTextPassword.setTextColor(ContextCompat.getColor(this, R.color.orange_error))
        RegisterManager.showToast(this, mBinding.validatePasswordContain, 0, getString(R.string.msj_error_validation_password))
      }
    }

  }

  /**
   * Presenter callback after the save attempt: true shows a success message and opens home, false
   * shows a generic error and keeps the user here.
   */
  override fun showToast(status: Boolean) {
    enabledButtonValidate(true)
    if (status) {
      RegisterManager.showToast(this, mBinding.validatePasswordContain, 1, getString(R.string.msj_save_validation_password))
      goToHome()
    } else {
      RegisterManager.showToast(this, mBinding.validatePasswordContain, 0, getString(R.string.text_message_error_gen))
    }
  }

  private fun enabledButtonValidate(status: Boolean) {
    // Enables the button and then disables it when status is false, so it ends up enabled exactly
    // when status is true.
    mBinding.buttonValidationPassword.isEnabled = true
    if (!status)
      mBinding.buttonValidationPassword.isEnabled = false
  }

  private fun goToHome() {
    // finish is called before startActivity so this screen is removed and Back does not return to
    // it; any exception is reported to Crashlytics and printed rather than thrown.
    try {
      finish()
      startActivity(Intent(this, HomeHostActivity::class.java))
    } catch (e: Exception) {
      Utils.reportCrashlyticsLog("StartServices", e, e.message, "ErrorSplash")
      e.printStackTrace()
    }

  }
}
