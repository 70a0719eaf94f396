/*
 * Collects a customer's name and email on one screen, checks them, and hands a ClientProfile to
 * NameEmailPresenter for saving, with the outcome coming back through isSuccessSaveProfile.
 * onCreate reads the "step" extra first, then attaches this view, a RegisterManager model and a
 * HugoUserManager to the presenter, and only then wires the listeners. An empty field or a
 * malformed email shows a toast and paints that field with the error background, and typing in a
 * field restores the normal one. On success it sends a "Registro datos personales" event built
 * from the saved profile and finishes with RESULT_OK and update=true. Leaving by the back button
 * or by back navigation finishes with update=false.
 */
package com.fenrevik.customer.profile.add_name_email

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.databinding.ActivityNameEmailBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.ClientProfile
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class NameEmailActivity : AppCompatActivity(), NameEmailContract.View {
    /**
     * Inflated in onCreate; any view access before that throws because the property is lateinit.
     */
    private lateinit var mBinding: ActivityNameEmailBinding
    private var nameEmailPresenter = NameEmailPresenter()
    /**
     * Copied from the "step" extra, or empty when the extra is absent, and stored into each
     * profile sent to the presenter.
     */
    private var nextStep: String = ""
    /**
     * Set in saveParams just before the save request and read by eventCleverTap once the save
     * succeeds; it stays null until a save is attempted.
     */
    private var clientProfileEvent: ClientProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityNameEmailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        getBundle()
        setUpMVP()
        initViews()
    }

    override fun onDestroy() {
        nameEmailPresenter.detachModel()
        nameEmailPresenter.detachView()
        super.onDestroy()
    }

    private fun getBundle() {
        nextStep = intent.getStringExtra("step") ?: ""
    }

    // Splits the full name into first name and the remaining words as last name
    private fun eventCleverTap(){
        if(clientProfileEvent == null){
            return
        }
        // Example: "Ana María López" becomes the tokens ["Ana", "María", "López"], giving Nombre
        // "Ana" and Apellido "María López"; a one-word name gives an empty Apellido.
        val listSplitName = clientProfileEvent!!.clientName.split(" ")
        val listName = listSplitName.toMutableList()
        val name = listName.firstOrNull()
        // split always returns at least one element, even for an empty string, so removing index 0
        // cannot fail here.
        listName.removeAt(0)
        val lastName = listName.joinToString(" ")
        val mapEvent = HashMap<String, String?>()
        mapEvent["Nombre"] = name ?: ""
        mapEvent["Apellido"] = lastName
        mapEvent["Correo"] = clientProfileEvent!!.clientEmail
        "Registro datos personales".sendEvent(mapEvent)
    }

    /**
     * The launching intent is reused as result data, so its "step" key, read in as a String, is
     * replaced by the Int 1.
     */
    private fun finishEdit(update: Boolean) {
        setResult(RESULT_OK, intent
                .putExtra("update", update)
                .putExtra("step", 1))
        finish()
    }

    private fun initViews() {
        mBinding.backButton.setOnClickListener {
           finishEdit(false)
        }

        mBinding.buttonSaveNameEmail.setOnClickListener {
            validateParams()
        }

        mBinding.nameClient.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Any edit clears the error background that a failed validation set on this field.
            override fun afterTextChanged(s: Editable?) {
                val nameClient = mBinding.nameClient
                initTextInputNormal(nameClient)
            }
        })

        mBinding.emailClient.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val emailClient = mBinding.emailClient
                initTextInputNormal(emailClient)
            }

        })

        mBinding.textTitleApp.text = mBinding.textTitleApp.text.toString().changeLabelName()
    }

    private fun saveParams() {
        // The trimmed text is checked, which matches the trimmed value stored in clientEmail; the
        // name is saved untrimmed.
        val validate = validateEmail()
        if (validate) {
            // Blocks repeat taps while the request is pending; isSuccessSaveProfile turns the
            // button back on.
            mBinding.buttonSaveNameEmail.isEnabled = false
            clientProfileEvent = ClientProfile().apply {
                clientName = mBinding.nameClient.text.toString()
                clientEmail = mBinding.emailClient.text.toString().trim()
                // The qualifier is needed because, inside apply, a bare nextStep resolves to
                // ClientProfile's own property.
                this.nextStep = this@NameEmailActivity.nextStep
            }
            nameEmailPresenter.saveNameEmail(clientProfileEvent!!)
        } else {
            RegisterManager.showToast(
                this,
                mBinding.layoutNameEmail,
                Toast.LENGTH_SHORT,
                getString(R.string.msj_error_validate_email_client)
            )
            initTextInputError(mBinding.emailClient)
        }
    }

    private fun setUpMVP() {
        nameEmailPresenter.attachView(this)
        nameEmailPresenter.attachModel(RegisterManager())
        nameEmailPresenter.setHugoUserManager(HugoUserManager(this))
    }

    private fun validateParams() {
        // Checks run in order (empty name, then empty email, then email format in saveParams), so
        // only the first failing field is flagged; a name made only of spaces counts as filled.
        when {
            mBinding.nameClient.text.toString().isEmpty() -> {
                RegisterManager.showToast(
                    this,
                    mBinding.layoutNameEmail,
                    Toast.LENGTH_SHORT,
                    getString(R.string.msj_error_name_client)
                )
                initTextInputError(mBinding.nameClient)
            }
            mBinding.emailClient.text.toString().isEmpty() -> {
                RegisterManager.showToast(
                    this,
                    mBinding.layoutNameEmail,
                    Toast.LENGTH_SHORT,
                    getString(R.string.msj_error_email_client)
                )
                initTextInputError(mBinding.emailClient)
            }
            else -> {
                saveParams()
            }
        }
    }

    override fun isSuccessSaveProfile(success: Boolean, message: String) {
        // Re-enabled for both outcomes so the user can retry after a failure.
        mBinding.buttonSaveNameEmail.isEnabled = true
        when {
            success -> {
                // Must run before finishEdit; it reads the clientProfileEvent that saveParams
                // stored.
                eventCleverTap()
                finishEdit(true)
            }
            else -> {
                // A blank message from the save falls back to the generic error text.
                val msj = if(TextUtils.isEmpty(message)){ getString(R.string.msj_error_general) }else{ message }
                RegisterManager.showToast(this, mBinding.layoutNameEmail, Toast.LENGTH_SHORT, msj)
            }
        }
    }

    private fun initTextInputError(textInputEditText: EditText) {
        textInputEditText.background =
            ContextCompat.getDrawable(this, R.drawable.edit_text_bg_error)
    }

    private fun initTextInputNormal(textInputEditText: EditText) {
        textInputEditText.background =
            ContextCompat.getDrawable(this, R.drawable.search_box)
    }

    private fun validateEmail(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(mBinding.emailClient.text.trim()).matches()
    }

    /**
     * Back navigation also reports RESULT_OK, with update=false, rather than a cancelled result.
     */
    override fun onBackPressed() {
        finishEdit(false)
    }

    /**
     * Wraps the base context with ViewPump before the activity uses it.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }
}
