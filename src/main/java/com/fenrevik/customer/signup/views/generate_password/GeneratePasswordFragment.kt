/*
 * Runs the screen where a user types and confirms a new password, checks it live against rules
 * from the view model, then saves it and leaves. onViewCreated binds the layout, and initUI wires
 * the keyboard listener, the text watcher and the texts that depend on typeNav. The save button or
 * the keyboard's done action runs validateData, then validateText, then insertOrUpdatePassword. A
 * successful save chains into observerVerifyPass, which either publishes a login event or restarts
 * at home. updateUIRequest locks and unlocks the buttons around each request, and the navigation
 * values come lazily from the fragment arguments.
 */
package com.fenrevik.customer.signup.views.generate_password

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.clevertap.sendNewPassSetUpEvent
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.changeColorStroke
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.common.extensions.isValidPassword
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.resetUser
import com.fenrevik.customer.common.extensions.setBackgroundUrlAvatar
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.common.extensions.updateNavBar
import com.fenrevik.customer.common.extensions.valideText
import com.fenrevik.customer.databinding.FragmentPasswordSaveBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.view.topup.ScreenUtils
import com.fenrevik.customer.signup.model.response_sealed.Resource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneratePasswordFragment :
    Fragment(R.layout.fragment_password_save) {
    private var _binding: FragmentPasswordSaveBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding, so every helper below must run only
     * after binding.
     */
    private val binding get() = _binding!!
    private val viewModel: GeneratePasswordViewModel by viewModel()
    private val hugoUserManager: HugoUserManager by inject()
    /**
     * Set to the opposite of the request state in updateUIRequest, so it is false while a request
     * is running.
     */
    var backPreset: Boolean = false
    /**
     * Each argument is read on first access; a missing bundle or key falls back to an empty
     * string, or to 0 for count_session.
     */
    private val phone by lazy { arguments?.getString("PHONE") ?: "" }
    private val codeArea by lazy { arguments?.getString("code_area") ?: "" }
    private val clientAvatar by lazy { arguments?.getString("client_avatar") ?: "" }
    private val clientName by lazy { arguments?.getString("client_name") ?: "" }
    /**
     * observerVerifyPass sends this plus one, so a missing value of 0 is sent as 1.
     */
    private val countSession by lazy { arguments?.getInt("count_session") ?: 0 }
    private val country by lazy { arguments?.getString("country") ?: "" }
    /**
     * Chooses both the texts and the exit path: "3" and "4" change the texts, "4" also allows
     * back, and "GUEST_USER_LOGGED" or "5" finish instead of going home.
     */
    private val typeNav by lazy { arguments?.getString("TYPE_NAV") ?: "" }
    /**
     * Both fields are filled only in validateText, after the two inputs match; only
     * passwordConfirm is sent to the view model.
     */
    private var password = ""
    private var passwordConfirm = ""
    private var typeUser = "client"
    /**
     * Passed to fetchPassword; initUI turns it off for typeNav "3" and "4".
     */
    private var updateCount = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is always enabled, so it consumes every back press, and only typeNav "4"
        // closes the activity. It is tied to viewLifecycleOwner, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() { if (typeNav == "4") {
            requireActivity().finish() } }
        }) } override fun onViewCreated(view: View, savedInstanceState: Bundle?) { requireActivity().updateColorBar(R.color.textcolorHeaderPrimary)
        requireActivity().updateNavBar(R.color.colorBar)
        super.onViewCreated(view, savedInstanceState)
        // Must come before initUI and eventClick, which both read binding.
        _binding = FragmentPasswordSaveBinding.bind(view)
        initUI()
        eventClick()
    }

    private fun eventClick() {
        binding.btnPassDoneSave.setSafeOnClickListener {
            validateData()
        }
        binding.btnBackPassSave.setSafeOnClickListener {
            // This goes through the same dispatcher, so it reaches the callback above and also
            // only closes the screen for typeNav "4".
            requireActivity().onBackPressed()
        }
    }

    /**
     * Clears the stored user and address first. The new task flags then wipe the back stack, so
     * home becomes the only screen.
     */
    private fun goToHome() {
        hugoUserManager.resetUser()
        hugoUserManager.resetAddress()
        (requireActivity()).apply {
            startActivity(Intent(this, HomeHostActivity::class.java).apply {
                putExtra("message", "")
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }.finish()
    }

    private fun initUI() {
        observerKeyBoard()
        binding.imgAvatarSave.setBackgroundUrlAvatar(clientAvatar)
        binding.txtNameSave.text = clientName
        // Returning false lets the editor's default done handling run after the validation.
        binding.edtConfirmPass.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.edtConfirmPass.hideorShowKeyboard()
                binding.headersavePass.makeVisibility(true)
                validateData()
            }
            false
        }
        binding.edtPasssave.requestFocus()
        binding.edtPasssave.hideorShowKeyboard(true)
        // This hides the back button by default; only typeNav "4" shows and enables it again
        // below.
        binding.btnBackPassSave.makeVisibility()

        // Empty input resets the stroke and unchecks all three rule boxes locally, without asking
        // the view model. Any other text is checked again on every change.
        binding.edtPasssave.afterTextChanged {
            if (it.isEmpty()) {
                binding.contentEdtPassSav.changeColorStroke(R.color.colorStrokeContent)
                binding.chkMayus.isChecked = false
                binding.chkCaract.isChecked = false
                binding.chkNum.isChecked = false
            } else {
                observerPass(it)
            }
        }

        if (typeNav == "3") {
            binding.txtProtectAccount.text = getString(R.string.text_ready_pass)
            binding.txtMessageAsingPass.text = getString(R.string.text_write_new_pass)
            updateCount = false
        } else if (typeNav == "4") {
            updateCount = false
            binding.btnBackPassSave.makeVisibility(true)
            binding.btnBackPassSave.isEnabled = true
            binding.txtProtectAccount.text = getString(R.string.text_ready_pass_update)
            binding.txtMessageAsingPass.text = getString(R.string.text_write_new_pass_update)
        }

    }

    /**
     * A Success with data true chains into the session request, while false or an Error shows the
     * same generic create-password alert. In both of those cases the buttons are unlocked again.
     */
    private fun insertOrUpdatePassword() {
        viewModel.fetchUpdatePass(passwordConfirm)
            .observe(viewLifecycleOwner) { response ->
                response?.let {
                    when (it) {
                        is Resource.Loading -> {
                            updateUIRequest(true)
                        }

                        is Resource.Success -> {
                            updateUIRequest()
                            if (it.data)
                                observerVerifyPass()
                            else
                                requireActivity().showAlert(
                                    getString(R.string.text_message_error_create_pass)
                                )
                        }

                        is Resource.Error -> {
                            requireActivity().showAlert(
                                getString(R.string.text_message_error_create_pass)
                            )
                            updateUIRequest(false)
                        }
                    }
                }
            }
    }

    /**
     * Hides the header while the soft keyboard takes space. For example, a 2000 px root and a 1200
     * px layout at density 3 give 800 px, which is more than 600 px, so the no-argument call hides
     * it; otherwise it is shown with true.
     */
    private fun observerKeyBoard() {
        binding.lytSavePass.run {
            viewTreeObserver?.addOnGlobalLayoutListener {
                // A large height difference means the soft keyboard is shown
                val heightDiff =
                    rootView.height - height
                (if (heightDiff > ScreenUtils.dpToPx(
                        AppApplication.context, 200
                    )
                )
                    binding.headersavePass.makeVisibility()
                else binding.headersavePass.makeVisibility(true))
            }
        }
    }

    /**
     * Each call observes a new result map. NUMBER, UPPERCASE and SIZE drive the three checkboxes
     * and any other key is ignored. A missing COMPLETE_PASS counts as false, which gives the
     * orange error stroke.
     */
    fun observerPass(it: String) {
        viewModel.fetchValidatePass(it).observe(viewLifecycleOwner) {
            it?.let {
                val isValid = it["COMPLETE_PASS"] ?: false
                for ((k, v) in it) {
                    when (k) {
                        "NUMBER" -> binding.chkNum.isChecked = v
                        "UPPERCASE" -> binding.chkMayus.isChecked = v
                        "SIZE" -> binding.chkCaract.isChecked = v
                    }
                }
                if (isValid)
                    binding.contentEdtPassSav.changeColorStroke(R.color.colorStrokeContent)
                else
                    binding.contentEdtPassSav.changeColorStroke(R.color.orange_error)
            }
        }
    }

    /**
     * The phone is sent as codeArea joined to phone, so "12" and "345" become "12345". On success
     * the setup event is sent before the screen is left.
     */
    private fun observerVerifyPass() {
        Log.e("FLOW -->", typeNav)
        viewModel.fetchPassword(passwordConfirm, codeArea + phone, typeUser, countSession + 1, updateCount)
            .observe(viewLifecycleOwner) { session ->
                session?.let {
                    when (it) {
                        is Resource.Loading -> {
                            updateUIRequest(true)
                        }
                        is Resource.Success -> {
                            sendNewPassSetUpEvent(country, codeArea+phone)
                            updateUIRequest(false)
                            // Guest or "5" flows return to the caller through the LOGIN_USER
                            // event, while every other type resets the session data and restarts
                            // at home.
                            if (typeNav == "GUEST_USER_LOGGED" || typeNav == "5") {
                                Log.e("FLOW -->", "11")
                                LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.LOGIN_USER))
                                requireActivity().finish()
                            } else {
                                Log.e("FLOW -->", "22")
                                goToHome()
                            }
                        }
                        is Resource.Error -> {
                            updateUIRequest(false)
                            // Unlike the save step, this alert shows the error carried by the
                            // response rather than a fixed string.
                            requireActivity().showAlert(it.exception)
                        }
                    }
                }
            }
    }

    /**
     * The default is false, so a bare call hides the progress bar and re-enables both buttons.
     */
    private fun updateUIRequest(isRequest: Boolean = false) {
        if (isRequest) {
            binding.pgbPass.makeVisibility(true)
        } else {
            binding.pgbPass.makeVisibility(false)
        }
        binding.btnPassDoneSave.isEnabled = !isRequest
        binding.btnBackPassSave.isEnabled = !isRequest
        backPreset = !isRequest
    }

    /**
     * Checks run in a fixed order: the first field's text, the password rule, then the confirm
     * field's text, then equality. The first failure shows its own alert, and only the rule
     * failure also colours the first field orange.
     */
    private fun validateData() {
        if (binding.edtPasssave.valideText(binding.contentEdtPassSav)) {
            if (binding.edtPasssave.text.toString().isValidPassword()) {
                binding.contentEdtPassSav.changeColorStroke(R.color.colorStrokeContent)
                if (binding.edtConfirmPass.valideText(binding.contentConfirmPass)) {
                    validateText(binding)
                } else showError(
                    getString(R.string.text_title_error_register),
                    getString(R.string.text_message_error_register)
                )
            } else {
                binding.contentEdtPassSav.changeColorStroke(R.color.orange_error)
                showError(
                    getString(R.string.text_title_regex_pass),
                    getString(R.string.text_message_regex_pass)
                )
            }
        } else showError(
            getString(R.string.text_title_error_register),
            getString(R.string.text_message_error_register)
        )
    }

    /**
     * The two texts must be exactly equal. The buttons lock before the request starts, so a second
     * tap cannot send it again before Loading arrives.
     */
    private fun validateText(binding: FragmentPasswordSaveBinding) {
        if (binding.edtConfirmPass.text.toString() == binding.edtPasssave.text.toString()) {
            binding.contentConfirmPass.changeColorStroke(R.color.colorStrokeContent)
            password = binding.edtPasssave.text.toString()
            passwordConfirm = binding.edtConfirmPass.text.toString()
            updateUIRequest(true)
            insertOrUpdatePassword()
        } else {
            binding.contentConfirmPass.changeColorStroke(R.color.orange_error)
            showError(
                getString(R.string.text_title_equals_pass),
                getString(R.string.text_message_equals_pass)
            )
        }
    }

    /**
     * showAlert takes the message first and the title second, the reverse of this method's
     * parameters.
     */
    private fun showError(title: String, message: String) =
        requireActivity().showAlert(
            message,
            title
        )

}
