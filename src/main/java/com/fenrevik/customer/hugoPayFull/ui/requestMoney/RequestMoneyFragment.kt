/*
 * Collects a money request, meaning a recipient (typed phone, typed email or picked contact) and
 * an amount, then validates it and stacks a confirmation screen in its own child container. It
 * works through an activity-shared CommunicationViewModel: it asks that model for the contacts
 * panel, receives the chosen contact back through an observed LiveData, and reports its own
 * measured height whenever its content changes size. Contacts access is checked first; if the
 * permission has to be requested, the grant callback asks for the panel instead of the click
 * handler.
 */
package com.fenrevik.customer.hugoPayFull.ui.requestMoney

import android.Manifest.permission.READ_CONTACTS
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.LayoutPayFullRequestMoneyBinding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.hugoPayFull.ui.home.contacts.ContactsModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A form the system re-creates starts with these defaults; the re-created HomePayFullFragment
 * closes its panel, which removes it.
 */
class RequestMoneyFragment(
    private val clientId: String = "",
    private val userFlag: String = "",
    private val userArea: String = "",
    private val phoneLength: Int = 0,
    private val symbol: String? = null
) : Fragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments there see the
     * same instance and LiveData.
     */
    private val communicationViewModel: CommunicationViewModel by sharedViewModel()

    private lateinit var requestBinding: LayoutPayFullRequestMoneyBinding
    /**
     * When non-null, a picked contact replaces the phone and email inputs and counts as a filled
     * recipient during validation.
     */
    private var contactSelected: ContactsModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requestBinding = DataBindingUtil.inflate(inflater, R.layout.layout_pay_full_request_money, container, false)

        // Reports the height as soon as the view exists, and again whenever the form's visible
        // fields change.
        updatePanelHeight()
        return requestBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requestBinding.imageViewFlag.setImageGlide(userFlag, null, true)
        requestBinding.textViewCodeArea.text = userArea
        // For example, symbol "$" gives the hint "$0.00".
        requestBinding.editAmount.hint = symbol.plus("0.00")
        // The area code is shown separately and prepended on submit, so this limit covers only the
        // local digits.
        requestBinding.editPhone.filters = arrayOf(InputFilter.LengthFilter(phoneLength))

        setupListeners()
        setupObservers()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Hidden whatever the outcome, including denial.
        requestBinding.confirmationLoader.visibility = View.GONE

        when (requestCode) {
            REQUEST_CONTACTS_ACCESS_CODE -> {
                // The array can be empty when the request is interrupted; only index 0 matters
                // because only READ_CONTACTS was requested.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    communicationViewModel.showContactsPanel(false)
                }
            }
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; each new contact
        // closes the panel and swaps the form to contact mode.
        communicationViewModel.contactSelected.observe(viewLifecycleOwner) { contactInfo ->
            contactSelected = contactInfo

            requestBinding.confirmationLoader.visibility = View.GONE
            communicationViewModel.removeContactsPanel()
            showContactSelected()
        }
    }

    private fun setupListeners() {
        requestBinding.imageContacts.setOnClickListener {
            if (hasContactsAccessPermission()) {
                communicationViewModel.showContactsPanel(true)
            }
        }

        // Returns to manual entry and drops the contact, so validation again needs a phone or
        // email.
        requestBinding.imageContactDismiss.setOnClickListener {
            requestBinding.layoutPhoneContainer.visibility = View.VISIBLE
            requestBinding.editMail.visibility = View.VISIBLE
            requestBinding.layoutContactContainer.visibility = View.GONE
            contactSelected = null

            updatePanelHeight()
        }

        requestBinding.textNext.setOnClickListener {
            // An empty phone stays empty so the checks below can detect "no phone"; otherwise area
            // "+52" and digits "5512345678" become "+525512345678".
            val userPhone = if (requestBinding.editPhone.text.toString().isEmpty()) {
                ""
            } else {
                userArea + requestBinding.editPhone.text
            }
            // Spaces are stripped before the email check.
            val userMail = requestBinding.editMail.text.toString().replace(" ", "")
            val amountToPay = requestBinding.editAmount.text.toString()

            // The first matching case wins. Email format is checked only when there is no phone
            // and no contact. Amount "abc" reaches the invalid-amount toast, and "0.00" parses to
            // 0F and reaches the zero toast.
            when {
                ((userPhone.isEmpty() && userMail.isEmpty() && contactSelected == null) || amountToPay.isEmpty()) -> {
                    Toast.makeText(requireContext(), resources.getString(R.string.pay_full_fill_fields), Toast.LENGTH_SHORT).show()
                }

                (userPhone.isEmpty() && contactSelected == null && !Utils.isValidEmail(userMail)) -> {
                    Toast.makeText(requireContext(), resources.getString(R.string.pay_full_invalid_mail), Toast.LENGTH_SHORT).show()
                }

                (amountToPay.toFloatOrNull() == null) -> {
                    Toast.makeText(requireContext(), resources.getString(R.string.pay_full_invalid_amount), Toast.LENGTH_SHORT).show()
                }

                (amountToPay.toFloat() == 0F) -> {
                    Toast.makeText(requireContext(), resources.getString(R.string.pay_full_amount_0), Toast.LENGTH_SHORT).show()
                }

                else -> {
                    requestBinding.editAmount.hideKeyboard()

                    val confirmationFragment = RequestConfirmationFragment(
                        clientId,
                        userArea,
                        userPhone,
                        userMail,
                        contactSelected,
                        amountToPay,
                        symbol
                    )

                    // Added rather than replaced and put on the back stack, so back pops the
                    // confirmation and reveals this form unchanged.
                    childFragmentManager.beginTransaction()
                        .add(R.id.requestMoneyContainer, confirmationFragment, "confirmation")
                        .addToBackStack("requestMoney")
                        .commit()
                }
            }
        }
    }

    /**
     * Returns false while the permission is missing and starts the request; the answer arrives in
     * onRequestPermissionsResult with the code below.
     */
    private fun hasContactsAccessPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(requireContext(), READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(READ_CONTACTS), REQUEST_CONTACTS_ACCESS_CODE)
            false
        } else {
            true
        }
    }

    private fun showContactSelected() {
        requestBinding.layoutPhoneContainer.visibility = View.GONE
        requestBinding.editMail.visibility = View.GONE
        // Cleared so a previously typed email is not submitted alongside the contact.
        requestBinding.editMail.text.clear()
        requestBinding.layoutContactContainer.visibility = View.VISIBLE

        contactSelected?.let { contact ->
            if (contact.photo != Uri.EMPTY) {
                requestBinding.imageContactPhoto.visibility = View.VISIBLE
                requestBinding.imagePlaceHolder.visibility = View.GONE
                requestBinding.textPlaceholderLetter.visibility = View.GONE

                Glide.with(requestBinding.imageContactPhoto).load(contact.photo).into(requestBinding.imageContactPhoto)
            } else {
                requestBinding.imageContactPhoto.visibility = View.GONE
                requestBinding.imagePlaceHolder.visibility = View.VISIBLE
                requestBinding.textPlaceholderLetter.visibility = View.VISIBLE

                requestBinding.imagePlaceHolder.setImageResource(contact.color)
                requestBinding.textPlaceholderLetter.text = contact.name.substring(0, 1)
            }

            requestBinding.textContactName.text = contact.name
            requestBinding.textContactPhone.text = contact.number
        }

        // Cleared so submit reads an empty phone and relies on the contact.
        requestBinding.editPhone.text.clear()
        updatePanelHeight()
    }

    // Posted so the root has been measured before its height is reported
    private fun updatePanelHeight() {
        requestBinding.root.post {
            communicationViewModel.setMoneyPanelHeight(requestBinding.root.measuredHeight)
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise this fragment's contacts request.
         */
        private const val REQUEST_CONTACTS_ACCESS_CODE = 1000
    }

}
