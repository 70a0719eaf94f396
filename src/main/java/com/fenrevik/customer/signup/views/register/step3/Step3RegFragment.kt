/*
 * Runs the third signup step, which collects first name, last name and email, validates them,
 * submits them through Step3ViewModel and, on success, sends analytics and moves to the success
 * screen. onViewCreated binds the layout and then runs initUI, eventClick and observerKeyBoard, so
 * each of those needs the binding to be set. A submission goes from validateData to
 * observerInsertUser, whose Resource states drive updateUIRequest and gotoSuccess. The binding and
 * the keyboard layout listener are both released in onDestroyView, so callbacks that may fire
 * later read _binding with null checks.
 */
package com.fenrevik.customer.signup.views.register.step3

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.parse.ParseUser
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.appsflyer.sendRegisterCompletedEvent
import com.fenrevik.customer.common.clevertap.pushClevertapProfile
import com.fenrevik.customer.common.clevertap.sendPersonalInformationSubmittedEvent
import com.fenrevik.customer.common.clevertap.sendRegisterCompletedEvent as sendCleverTapRegisterCompletedEvent
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.common.extensions.isValidEmail
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.setErrorSnack
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.common.extensions.updateNavBar
import com.fenrevik.customer.common.extensions.valideText
import com.fenrevik.customer.databinding.FragmentStepThreeBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.network.models.SimpleResponse
import com.fenrevik.customer.payServices.view.topup.ScreenUtils
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.tools.GotoBack
import com.fenrevik.customer.signup.tools.GotoNavigate
import com.fenrevik.customer.signup.tools.logV
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.fragment.app.Fragment
import java.util.HashMap

class Step3RegFragment : Fragment(R.layout.fragment_step_three) {

    private var _binding: FragmentStepThreeBinding? = null
    /**
     * Valid only between the bind in onViewCreated and the reset in onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Kept in a field so onDestroyView can remove this same listener instance; it stays null if
     * lytStp3 was not available when observerKeyBoard ran.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * These argument values are read lazily on first access. Missing arguments fall back to an
     * empty CodeResponse or empty strings, so profileId can be null and is then sent to analytics
     * as empty text.
     */
    private val dataCodeResponse: CodeResponse by lazy {
        arguments?.getParcelable<CodeResponse>("DATA_VERIFY_CODE") ?: CodeResponse()
    }
    private val country: String by lazy {
        arguments?.getString("COUNTRY") ?: ""
    }
    private val finalPhone: String by lazy {
        arguments?.getString("PHONE") ?: ""
    }
    /**
     * Passed unchanged to the success screen in gotoSuccess.
     */
    private val typeNav: String by lazy {
        arguments?.getString("TYPE_NAV") ?: ""
    }

    private val viewModel: Step3ViewModel by viewModel()
    private val hugoUserManager: HugoUserManager by inject() //Inject Dependencies

    private fun eventClick() {
        // Going back logs out the Parse user, hides the keyboard, pops back and clears the
        // creating-account flag, so an account left half-made is not kept as in progress.
        binding.lytHeaderStep3.btnBackHeaader.setSafeOnClickListener {
            ParseUser.logOut()
            binding.edtName.hideorShowKeyboard()
            GotoBack(view = binding.edtMail)
            hugoUserManager.setCreatingAccount(false)
        }

        binding.btnDoneStep3.setSafeOnClickListener {
            validateData()
        }
    }

    private fun gotoSuccess() {
        //Send events to CleverTap
        sendClevertapEvents()
        //Send register completed event to AppsFlyer
        sendRegisterCompletedEvent()

        val bundle = Bundle()
        bundle.putString("TYPE_NAV", typeNav)
        binding.edtName.GotoNavigate(R.id.to_successAccountFragment, bundle)

        hugoUserManager.setCreatingAccount(true)
        hugoUserManager.setHPFOnBoardingShowedInGuestMode(true)
    }

    private fun initUI() {
        binding.lytHeaderStep3.apply {
            //Header step and title
            txtSteps.text = getString(R.string.text_step_3)
            txtTitleHeader.text = getString(R.string.text_ingress_data)
        }

        //Initial Focus
        binding.edtName.apply {
            requestFocus()
            hideorShowKeyboard(true)
        }
    }

    /**
     * Each call starts a new fetchUpdateUser request and attaches a new observer tied to
     * viewLifecycleOwner, so updates stop once the view is destroyed.
     */
    private fun observerInsertUser(
        name: String, mail: String
    ) = viewModel.fetchUpdateUser(
        name, mail
    ).observe(viewLifecycleOwner) {
        when (it) {
            //Start progressbar
            is Resource.Loading -> {
                updateUIRequest(true)
            }
            //Successful query, extract entities
            is Resource.Success -> {
                // The data is cast to SimpleResponse. When success is false, nothing navigates and
                // no message is shown; the form is simply re-enabled.
                if ((it.data as SimpleResponse).success) {
                    gotoSuccess()
                }
                updateUIRequest(false)
            }
            //Error response, process it
            is Resource.Error -> {
                requireActivity().showAlert(message = it.exception)
                updateUIRequest(false)
            }
        }
    }

    // Hides the header while the keyboard takes up the screen
    private fun observerKeyBoard() {
        // The safe calls on _binding matter because layout passes can fire after onDestroyView has
        // nulled the binding.
        _binding?.lytStp3?.let { layout ->
            keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
                layout.rootView?.let { root ->
                    val heightDiff = root.height - layout.height
                    if (heightDiff > ScreenUtils.dpToPx(AppApplication.context, 200)) {
                        _binding?.lytHeaderStep3?.masterhead?.makeVisibility()
                    } else {
                        _binding?.lytHeaderStep3?.masterhead?.makeVisibility(true)
                    }
                }
            }.also { layout.viewTreeObserver?.addOnGlobalLayoutListener(it) }

        }
    }


    /**
     * Builds the profile map with both English and Spanish keys, plus fixed message-channel
     * preferences. Any exception is caught and only its message is logged, so an analytics failure
     * never stops gotoSuccess from navigating.
     */
    private fun sendClevertapEvents() {
        try {
            val nameComplete: String = binding.edtName.text.toString()
            val mail: String = binding.edtMail.text.toString()
            val lastName: String = binding.edtLastName.text.toString()


            val clevertapData = HashMap<String, Any?>()
            clevertapData["Name"] = nameComplete
            // "Identity" and "User id" both take profileId, and a null profileId becomes "".
            clevertapData["Identity"] =
                "${dataCodeResponse.profileId ?: ""}"
            clevertapData["Phone"] = finalPhone
            clevertapData["Email"] = mail
            clevertapData["User id"] =
                "${dataCodeResponse.profileId ?: ""}"


            clevertapData["Nombre"] = nameComplete
            clevertapData["Apellido"] = lastName
            clevertapData["Número télefono"] = finalPhone
            clevertapData["País"] = country
            clevertapData["MSG-email"] = false
            clevertapData["MSG-push"] = true
            clevertapData["MSG-sms"] = false
            clevertapData["MSG-dndPhone"] = true
            clevertapData["MSG-dndEmail"] = true
            clevertapData["MSG-whatsapp"] = true

            // This event gets the full "first last" name, while the profile's "Name" key holds the
            // first name alone.
            sendPersonalInformationSubmittedEvent(
                country = country,
                phone = finalPhone,
                name = "$nameComplete $lastName",
                email = mail
            )

            sendCleverTapRegisterCompletedEvent(country)

            // Pushing the profile data to CleverTap
            pushClevertapProfile(clevertapData)

        } catch (ex: Exception) {
            ex.message?.let { logV(it) }
        }
    }

    /**
     * While a request is running, the progress bar is shown and the done and back buttons are
     * disabled, which blocks duplicate submissions and leaving mid-request.
     */
    private fun updateUIRequest(
        isRequest: Boolean = false
    ) = binding.run {
        lytHeaderStep3.run {
            pgbReg3.makeVisibility(isRequest)
            btnDoneStep3.isEnabled = !isRequest
            btnBackHeaader.isEnabled = !isRequest
        }
    }

    private fun validateData() = binding.run {
        // The && chain short-circuits: if the name fails valideText, the last name and email are
        // not checked. Only after all three pass is the email format tested.
        if (edtName.valideText(
                contentName
            ) && edtLastName.valideText(
                contentLastName
            ) && edtMail.valideText(contentMail)
        ) {
            if (binding.edtMail.text.toString().isValidEmail()) {
                // The first and last names are joined with one space; for example "Ana" and "Ruiz"
                // are sent as "Ana Ruiz".
                observerInsertUser(
                    binding.edtName.text.toString() + " " + binding.edtLastName.text.toString(),
                    binding.edtMail.text.toString()

                )
            } else {
                contentMail.setErrorSnack()
                requireActivity().showAlert(
                    title = getString(R.string.text_title_error_register),
                    message = getString(R.string.text_message_error_email)
                )
            }

        } else {
            requireActivity().showAlert(
                title = getString(R.string.text_title_error_register),
                message = getString(R.string.text_message_error_register)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before _binding is nulled, because binding would throw once it
        // is null.
        keyboardListener?.let { binding.lytStp3.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Set up status & nav bar
        requireActivity().updateColorBar(
            R.color.textcolorHeaderPrimary
        )
        requireActivity().updateNavBar(R.color.colorBar)

        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentStepThreeBinding.bind(view)

        initUI()
        eventClick()
        observerKeyBoard()
    }

}
