/*
 * Shows a money request for review, lets the user edit its destination, amount and contact, and
 * sends it. onViewCreated turns the constructor values into working state, then sets up the views,
 * the listeners and the observers, in that order. Edits go into buffer fields while typing and are
 * copied into the shown values when the keyboard's done action fires. On submit, the note,
 * destination and amount are checked and a RequestMoneyRequestModel is built and passed to
 * RequestConfirmationViewModel. Its LiveData results, and the contact panel events on the shared
 * CommunicationViewModel, decide which dialog opens and when the submit button works again.
 */
package com.fenrevik.customer.hugoPayFull.ui.requestMoney

import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.disable
import com.fenrevik.customer.common.extensions.enable
import com.fenrevik.customer.common.extensions.onTextChanged
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.FragmentPayFullRequestConfirmationBinding
import com.fenrevik.customer.hugoPayFull.ui.home.BaseErrorFragment
import com.fenrevik.customer.hugoPayFull.ui.home.BaseNoUserFragment
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.hugoPayFull.ui.home.contacts.ContactsModel
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.ReceiverData
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.RequestMoneyRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.RequestMoneyResponseModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.util.Locale

/**
 * A confirmation the system re-creates starts with these defaults (amount "0", which
 * onViewCreated formats); it goes with its money form when the re-created HomePayFullFragment
 * closes its panel.
 */
class RequestConfirmationFragment(
    private val clientId: String = "",
    private val userArea: String = "",
    private val phone: String = "",
    private val email: String = "",
    private var contact: ContactsModel? = null,
    private val amount: String = "0",
    private val symbol: String? = null
) : Fragment() {

    /**
     * Assigned in onCreateView, so every method that uses it must run after the view is inflated.
     */
    private lateinit var confirmationBinding: FragmentPayFullRequestConfirmationBinding

    /**
     * True while the destination editor is open; the submit checks only look for an empty edited
     * destination while this is set.
     */
    private var isDestinationEdited = false
    /**
     * Set when the amount editor opens and cleared only by an accepted done action, so submit
     * still checks editedAmount after a rejected edit.
     */
    private var isAmountEdited = false
    /**
     * Fixed in onViewCreated from whether a phone was passed in; it sends destination edits to
     * editedPhone or to editedMail.
     */
    private var isPhone = false
    /**
     * Holds the id from the last successful response, which the detail note dialog is opened with.
     */
    private var requestId = 0

    /**
     * Built only when submit passes validation.
     */
    private lateinit var requestMoneyRequest: RequestMoneyRequestModel

    private val confirmationViewModel: RequestConfirmationViewModel by viewModel()
    private val communicationViewModel: CommunicationViewModel by sharedViewModel()

    /**
     * The starting destination and the amount, which always has two decimals; edits replace them
     * only after a done action.
     */
    private var receiverPhone = ""
    private var receiverMail = ""
    private var requestAmount = ""
    /**
     * Live buffers from the editors; an empty string means "not edited", and editedAmount uses
     * "-1" to mean unparseable.
     */
    private var editedMail = ""
    private var editedPhone = ""
    private var editedAmount = ""
    private var note = ""

    private fun setAmountInTextViews() {
        // Shows editedAmount when it is not empty and requestAmount otherwise, so after an
        // accepted edit, which clears editedAmount, the new requestAmount is shown.
        val editedAmountTextValue = "$symbol${if (editedAmount.isEmpty()) requestAmount else editedAmount}"
        confirmationBinding.textAmount.text = editedAmountTextValue
        confirmationBinding.textAmount.visibility = View.VISIBLE
        confirmationBinding.editAmount.visibility = View.GONE
    }

    private fun setContact(contact: ContactsModel) {
        // A contact with a photo shows it through Glide; otherwise a colored placeholder with the
        // first letter of the name is shown.
        if (contact.photo != Uri.EMPTY) {
            confirmationBinding.imageContactPhoto.visibility = View.VISIBLE
            confirmationBinding.imagePlaceHolder.visibility = View.GONE
            confirmationBinding.textPlaceholderLetter.visibility = View.GONE

            Glide.with(confirmationBinding.imageContactPhoto)
                .load(contact.photo)
                .into(confirmationBinding.imageContactPhoto)
        } else {
            confirmationBinding.imageContactPhoto.visibility = View.GONE
            confirmationBinding.imagePlaceHolder.visibility = View.VISIBLE
            confirmationBinding.textPlaceholderLetter.visibility = View.VISIBLE

            confirmationBinding.imagePlaceHolder.setImageResource(contact.color)
            confirmationBinding.textPlaceholderLetter.text = contact.name.substring(0, 1)
        }
        confirmationBinding.textContactName.text = contact.name
        confirmationBinding.textContactPhone.text = contact.number
    }

    private fun setupListeners() {
        confirmationBinding.imageBack.setOnClickListener {
            // Closes this screen by removing the fragment tagged "confirmation" from the parent
            // manager; commitNow applies it at once, and a missing tag does nothing.
            val fragment = parentFragmentManager.findFragmentByTag("confirmation")
            if (fragment != null) {
                parentFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commitNow()
            }
        }

        confirmationBinding.textDestination.setOnClickListener {
            confirmationBinding.editDestination.visibility = View.VISIBLE
            // The editor starts from the phone when one was given, otherwise from the email.
            confirmationBinding.editDestination.setText(if (phone.isEmpty()) email else phone)
            confirmationBinding.editDestination.requestFocus()
            confirmationBinding.textDestination.visibility = View.GONE
            isDestinationEdited = true
        }

        // The target buffer depends on isPhone, so an email edit is stored with all spaces removed
        // while a phone edit keeps its spaces until submit.
        confirmationBinding.editDestination.onTextChanged { text ->
            if (isPhone) {
                editedPhone = text
            } else {
                editedMail = text.replace(" ", "")
            }
        }

        confirmationBinding.editDestination.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // An empty buffer falls back to the starting phone or mail, so clearing the field
                // and pressing done shows the original value again.
                if (isPhone)
                    confirmationBinding.textDestination.text =
                        if (editedPhone.isEmpty()) receiverPhone else editedPhone
                else confirmationBinding.textDestination.text =
                    if (editedMail.isEmpty()) receiverMail else editedMail
                confirmationBinding.textDestination.visibility = View.VISIBLE
                confirmationBinding.editDestination.visibility = View.GONE
                isDestinationEdited = false
            }
            // Returning false leaves the event unconsumed, so the editor's default handling of the
            // action still runs.
            return@setOnEditorActionListener false
        }

        confirmationBinding.layoutContactContainer.setOnClickListener {
            // Asks the shared view model to open the contact picker; the chosen contact comes back
            // through editContactSelected.
            communicationViewModel.editContactPressed(true)
        }

        confirmationBinding.textAmount.setOnClickListener {
            confirmationBinding.editAmount.visibility = View.VISIBLE
            confirmationBinding.editAmount.setText(requestAmount)
            confirmationBinding.editAmount.requestFocus()
            confirmationBinding.textAmount.visibility = View.GONE
            isAmountEdited = true
        }

        // Empty or unparseable text becomes "-1"; anything else is rounded to two decimals, so
        // "12.345" becomes "12.35" and "0.001" becomes "0.00".
        confirmationBinding.editAmount.onTextChanged { text ->
            editedAmount =
                if (text.isEmpty()) "-1"
                else text.toBigDecimalOrNull()?.let { String.format(Locale.US, "%.2f", it) } ?: "-1"
        }

        confirmationBinding.editAmount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // "0.00" covers every input that rounds to zero, such as "0" or "0.004".
                if (editedAmount == "0.00") {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.pay_full_amount_0),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else if (editedAmount != "-1") {
                    requestAmount = editedAmount
                    editedAmount = ""
                    isAmountEdited = false
                    setAmountInTextViews()
                } else {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.pay_full_invalid_amount),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            return@setOnEditorActionListener false
        }

        // The button is disabled at once so a second tap cannot send twice; it is enabled again on
        // a validation error here or by the error and no-user observers, but not on success.
        confirmationBinding.textNext.setSafeOnClickListener {
            confirmationBinding.textNext.disable()

            note = confirmationBinding.editNote.text.toString()

            var hasError = false

            // The checks form one else-if chain, so only the first failing rule shows a toast, and
            // the note is checked first.
            if (note.isEmpty()) {
                hasError = true
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.pay_full_empty_note),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else if (!Utils.isValidEmail(editedMail) && editedMail.isNotEmpty()) {
                hasError = true
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.pay_full_invalid_mail),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else if (isDestinationEdited && !isPhone && editedMail.isEmpty()) {
                hasError = true
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.pay_full_invalid_mail),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else if (isDestinationEdited && isPhone && editedPhone.isEmpty()) {
                hasError = true
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.pay_full_fill_fields),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else if (isAmountEdited && editedAmount == "-1") {
                hasError = true
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.pay_full_invalid_amount),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else if (isAmountEdited && editedAmount == "0.00") {
                hasError = true
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.pay_full_amount_0),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

            if (!hasError) {
                var phoneNumber = ""

                // An edited phone wins over the starting one; both lose their spaces and a leading
                // "+".
                if (editedPhone.isNotBlank()) {
                    // Spaces are removed, then a leading "+" is dropped, so "+1 555 0100" is
                    // sent as "15550100".
                    phoneNumber = editedPhone.replace(" ", "").removePrefix("+")
                } else if (receiverPhone.isNotEmpty()) {
                    phoneNumber = receiverPhone.replace(" ", "").removePrefix("+")
                }

                // The selected contact's number is used only when there was no starting email and
                // no phone. A number with "+" loses its first character; otherwise the area code
                // without its first character goes in front, so userArea "+1" and number "555
                // 0100" give "15550100".
                if (receiverMail.isEmpty() && phoneNumber.isEmpty() && contact != null) {
                    val contactNumber = contact!!.number.replace(" ", "")
                    phoneNumber = if (contactNumber.contains("+")) {
                        contactNumber.substring(1)
                    } else {
                        "${userArea.substring(1)}${contactNumber}"
                    }
                }

                // The edited email wins over the starting one. When an amount edit is still
                // pending, its rounded value is sent and the text view is updated to show it.
                requestMoneyRequest = RequestMoneyRequestModel(
                    clientId,
                    "",
                    "",
                    ReceiverData(
                        if (editedMail.isEmpty()) receiverMail else editedMail,
                        phoneNumber,
                        ""
                    ),
                    if (editedAmount.isEmpty()) requestAmount.toFloat() else {
                        setAmountInTextViews()
                        editedAmount.toFloat()
                    },
                    note
                )

                // The keyboard is hidden from each editor that may hold focus before the loader is
                // shown.
                confirmationBinding.editDestination.hideKeyboard()
                confirmationBinding.editAmount.hideKeyboard()
                confirmationBinding.editNote.hideKeyboard()

                confirmationViewModel.requestMoney(requestMoneyRequest)

                confirmationBinding.confirmationLoader.visibility = View.VISIBLE
            } else {
                confirmationBinding.textNext.enable()
            }

        }
    }

    private fun setupObservers() {
        // On success the loader is hidden, the home screen is told to refresh, and the new id is
        // stored before the success dialog opens, so a later detail note request uses it.
        confirmationViewModel.successData.observe(viewLifecycleOwner) { response: RequestMoneyResponseModel ->
            confirmationBinding.confirmationLoader.visibility = View.GONE

            communicationViewModel.updateHomeInfo()

            requestId = response.data.id
            RequestSuccessFragment().show(childFragmentManager, "successFragment")
        }

        // Errors and unknown receivers each open their own dialog and enable submit again so the
        // user can retry.
        confirmationViewModel.errorData.observe(viewLifecycleOwner) {
            confirmationBinding.confirmationLoader.visibility = View.GONE
            BaseErrorFragment(true).show(childFragmentManager, "errorFragment")

            confirmationBinding.textNext.enable()
        }

        confirmationViewModel.noHugoPayUser.observe(viewLifecycleOwner) {
            confirmationBinding.confirmationLoader.visibility = View.GONE
            BaseNoUserFragment().show(childFragmentManager, "noUserFragment")

            confirmationBinding.textNext.enable()
        }

        // A picked contact replaces the header and becomes the fallback for the phone number on
        // submit, then the picker panel is closed.
        communicationViewModel.editContactSelected.observe(viewLifecycleOwner) { contact: ContactsModel ->
            setContact(contact)

            this.contact = contact
            communicationViewModel.removeContactsPanel()
        }

        communicationViewModel.editContactBackPressed.observe(viewLifecycleOwner) {
            communicationViewModel.removeContactsPanel()
        }

        communicationViewModel.showDetailNote.observe(viewLifecycleOwner) {

            // Opens the note detail for requestId, which is 0 until a request has succeeded.
            RequestDetailNoteFragment(requestId, false).show(childFragmentManager, "detailFragment")

        }
    }

    private fun setupViewsPendingAttributes() {
        confirmationBinding.textNext.enable()

        // Notes are limited to 100 characters.
        confirmationBinding.editNote.filters = arrayOf(InputFilter.LengthFilter(100))

        if (isPhone) {
            // A phone edit cannot be longer than the phone that was passed in.
            confirmationBinding.editDestination.filters = arrayOf(InputFilter.LengthFilter(phone.length))
            confirmationBinding.editDestination.inputType = InputType.TYPE_CLASS_PHONE
        }

        // With no phone and no email, the destination text is hidden and the contact card, filled
        // from the constructor contact if there is one, is shown.
        if (receiverPhone.isEmpty() && receiverMail.isEmpty()) {
            confirmationBinding.textDestination.visibility = View.GONE
            confirmationBinding.layoutContactContainer.visibility = View.VISIBLE
            if (contact != null) {
                setContact(contact!!)
            }
        } else {
            confirmationBinding.textDestination.text = if (phone.isEmpty()) receiverMail else receiverPhone
        }

        confirmationBinding.textAmount.text = "$symbol$requestAmount"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        confirmationBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_pay_full_request_confirmation, container, false
        )

        return confirmationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requestAmount = String.format(Locale.US, "%.2f", BigDecimal(amount.toDouble()))
        receiverPhone = if (phone.isEmpty()) "" else phone
        receiverMail = email
        // These values must be set before setupViewsPendingAttributes and the listeners read them.
        isPhone = phone.isNotEmpty()

        setupViewsPendingAttributes()

        setupListeners()

        setupObservers()
    }
}
