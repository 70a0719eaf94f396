/*
 * Runs a subscription form whose name and email fields are prefilled from HugoUserManager. The
 * subscribe button is enabled only while the typed name and email pass isFormComplete, and tapping
 * it sends the typed values to the view model. The conditions button opens PrivacyPoliciesActivity
 * with the latest URL from the view model's landingPageURL, or a string resource if none has
 * arrived. Dialog events from the view model appear as single-button alerts. The isButtonClicked
 * flag is set on launch and cleared in onResume, so only one conditions screen opens at a time.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.visa.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.DialogModel
import com.fenrevik.customer.architecture.presentation.base.fragment.BaseFragment
import com.fenrevik.customer.architecture.presentation.data.models.AlertDialogModel
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.backgroundTint
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.isValidEmail
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.setSpannableMessage
import com.fenrevik.customer.databinding.FragmentBenefitVisaFormBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payment.policies.PrivacyPoliciesActivity
import org.koin.android.ext.android.inject

class BenefitVisaFormFragment : BaseFragment<BenefitVisaFormViewModel, FragmentBenefitVisaFormBinding>() {

    override val viewModelClass = BenefitVisaFormViewModel::class

    override val viewLayout = R.layout.fragment_benefit_visa_form

    override val arguments: BenefitVisaFormFragmentArgs by navArgs()

    private val hugoUserManager: HugoUserManager by inject()

    /**
     * Set after the first observerEditText call, so the text listeners are attached only once even
     * if setBindingVariables runs again.
     */
    private var observerValidForm = false

    private var conditionsURL = ""

    /**
     * Blocks repeated launches of the conditions screen until onResume clears it on return.
     */
    private var isButtonClicked = false

    private fun goToTerms() {
        if (isButtonClicked) return
        isButtonClicked = true
        // An empty conditionsURL means landingPageURL has not emitted yet, so the bundled resource
        // URL is used.
        val url = conditionsURL.ifEmpty { getString(R.string.visa_prime_conditions) }
        startActivity(Intent(context, PrivacyPoliciesActivity::class.java).apply {
            putExtra("type", "subscription")
            putExtra("url", url)
        })
    }

    private fun isFormComplete(): Boolean {
        val nameInput = binding.editTextName.text.toString()
        val email = binding.editTextEmail.text.toString()
        // The name must have at least five characters: "Ana" (3) fails and "Maria" (5) passes. The
        // email must also pass isValidEmail.
        return nameInput.isNotEmpty() &&
                nameInput.length > 4 &&
                email.isNotEmpty() &&
                email.isValidEmail()
    }

    private fun observerEditText() {
        if (!observerValidForm) {
            binding.editTextName.afterTextChanged {
                binding.btnSubscribe.isEnabled = isFormComplete()
            }
            // The error styling follows the whole-form check, not only the email, so it also shows
            // while the name is too short.
            binding.editTextEmail.afterTextChanged {
                binding.btnSubscribe.isEnabled = isFormComplete()
                if (isFormComplete()) {
                    binding.editTextEmail.backgroundTint(R.color.moon_ranker)
                    binding.txtEmailError.visibility = View.GONE
                } else {
                    binding.editTextEmail.backgroundTint(R.color.red_error)
                    binding.txtEmailError.visibility = View.VISIBLE
                }
            }
        }
        observerValidForm = true
    }

    private fun showGeneralDialog(dialog: DialogModel) {
        showAlertDialogInstance(
            AlertDialogModel(
                title = dialog.title,
                message = dialog.message,
                positiveString = getString(R.string.ok),
                positiveAction = {},
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Clears the launch guard so the conditions screen can be opened again after returning to
        // this fragment.
        isButtonClicked = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to viewLifecycleOwner and are skipped when the view model
        // exposes null live data.
        viewModel.showAlertDialogLiveData?.observe(viewLifecycleOwner) {
            showGeneralDialog(it)
        }
        viewModel.landingPageURL?.observe(viewLifecycleOwner) {
            // Keeps the most recent URL for goToTerms to use.
            conditionsURL = it
        }
    }

    override fun setBindingVariables() {
        super.setBindingVariables()
        // The listeners are attached before the fields are prefilled further down.
        observerEditText()
        // This check uses the stored user data without the length rule, so a stored name of any
        // non-empty length enables the button.
        if (!hugoUserManager.name.isNullOrEmpty() &&
            !hugoUserManager.email.isNullOrEmpty() &&
            hugoUserManager.email!!.isValidEmail()
        ) {
            binding.btnSubscribe.isEnabled = true
        }
        binding.textSubtitleForm.setSpannableMessage(
            getString(R.string.visa_benefit_unlocked, arguments.subscriptionTime),
            null,
            *arrayOf(arguments.subscriptionTime),
        )
        binding.textSubscriptionDuration.setSpannableMessage(
            getString(
                R.string.visa_benefit_description,
                arguments.subscriptionTime,
                arguments.subscriptionPrice,
            ),
            null,
            *arrayOf(arguments.subscriptionTime, arguments.subscriptionPrice),
        )
        // A null stored value leaves the field empty.
        binding.editTextName.setText(hugoUserManager.name ?: "")
        binding.editTextEmail.setText(hugoUserManager.email ?: "")
        binding.btnPrimeConditions.setSafeOnClickListener {
            goToTerms()
        }
        binding.btnSubscribe.setSafeOnClickListener {
            // Sends whatever is currently typed, which may differ from the values prefilled from
            // HugoUserManager.
            viewModel.paymentAndSubscription(
                name = binding.editTextName.text.toString(),
                email = binding.editTextEmail.text.toString(),
            )
            // The event call is made right after the payment request is issued.
            viewModel.eventConfirmVisaDataCleverTap()
        }
    }
}
