/*
 * Shows a confirmation screen for sending money to a phone number, an e-mail or a picked contact,
 * lets the user edit the destination and amount in place, and submits a SendMoneyRequestModel
 * through SendConfirmationViewModel. onViewCreated formats the incoming amount, derives the
 * receiver fields, and then fills the views, wires the listeners and registers the observers, in
 * that order. Pending edits live in editedPhone, editedMail and editedAmount, while isAmountEdited
 * and isDestinationEdited record which inline editor is open. The Next handler validates these and
 * builds the request. The outcome comes back as LiveData from the view model: success, error and
 * no-user each hide the loader and show a fragment through childFragmentManager, while the
 * activity-shared CommunicationViewModel carries contact-picker events and the home refresh.
 */
package com.fenrevik.customer.hugoPayFull.ui.sendMoney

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
import com.fenrevik.customer.databinding.FragmentPayFullSendConfirmationBinding
import com.fenrevik.customer.hugoPayFull.ui.home.BaseErrorFragment
import com.fenrevik.customer.hugoPayFull.ui.home.BaseNoUserFragment
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.hugoPayFull.ui.home.contacts.ContactsModel
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.ReceiverData
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.SendMoneyRequestModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.util.Locale

/**
 * A confirmation the system re-creates starts with these defaults (amount "0", which
 * onViewCreated formats); it goes with its money form when the re-created HomePayFullFragment
 * closes its panel.
 */
class SendConfirmationFragment(
    private val clientId: String = "",
    private val userArea: String = "",
    private val phone: String = "",
    private val email: String = "",
    private var contact: ContactsModel? = null,
    private val amount: String = "0",
    private val symbol: String? = null
) : Fragment() {

    /**
     * Assigned in onCreateView; being lateinit, any access before that throws.
     */
    private lateinit var confirmationBinding: FragmentPayFullSendConfirmationBinding
    /**
     * Set by tapping textAmount and cleared only when a valid amount is confirmed with Done; the
     * Next checks on editedAmount apply only while this is true.
     */
    private var isAmountEdited = false
    /**
     * True from tapping textDestination until Done is pressed in its editor; Next rejects an empty
     * edited destination only while this holds.
     */
    private var isDestinationEdited = false
    /**
     * Fixed once from the constructor phone; it decides whether destination edits go to
     * editedPhone or editedMail, and whether the editor takes phone input.
     */
    private var isPhone = false
    /**
     * Built only in the Next handler's passing branch.
     */
    private lateinit var sendMoneyRequest: SendMoneyRequestModel

    /**
     * viewModel is scoped to this fragment, while sharedViewModel is scoped to the host activity,
     * so events on it are seen by other fragments of that activity.
     */
    private val confirmationViewModel by viewModel<SendConfirmationViewModel>()
    private val communicationViewModel by sharedViewModel<CommunicationViewModel>()

    /**
     * The constructor's receiver values; the destination text falls back to them when an edit is
     * left empty.
     */
    private var receiverPhone: String = ""
    private var receiverMail: String = ""
    /**
     * The confirmed amount, always a Locale.US "%.2f" string such as "12.50"; a valid amount
     * confirmed with Done replaces it.
     */
    private var requestAmount: String = ""
    private var editedMail: String = ""
    private var editedPhone: String = ""
    /**
     * Empty when no edit is pending, "-1" when the field is empty or not numeric, otherwise a
     * two-decimal string.
     */
    private var editedAmount = ""
    /**
     * Empty until successData delivers a requestId; showDetailNote passes it on to
     * SendDetailNoteFragment.
     */
    private var hugoId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        confirmationBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_pay_full_send_confirmation,
                container,
                false
            )
        return confirmationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Goes through Double and BigDecimal, so "7" becomes "7.00" and "3.456" becomes "3.46";
        // Locale.US keeps the dot separator that the later toFloat calls and the "0.00" checks
        // rely on. A non-numeric amount throws NumberFormatException here.
        requestAmount = String.format(Locale.US, "%.2f", BigDecimal(amount.toDouble()))
        receiverPhone = if (phone.isEmpty()) "" else phone
        receiverMail = email
        isPhone = phone.isNotEmpty()

        // setupViewsPendingAttributes reads receiverPhone, receiverMail, isPhone and
        // requestAmount, so these must be set above first.
        setupViewsPendingAttributes()
        setupListeners()
        setupObservers()
    }

    /**
     * Shows the pending editedAmount if there is one, otherwise requestAmount, in both amount
     * views, and closes the amount editor; symbol "$" with "5.00" gives "$5.00".
     */
    private fun setAmountInTextViews() {
        val generalAmount = "$symbol" + if (editedAmount.isEmpty()) requestAmount else editedAmount
        confirmationBinding.textAmount.text = generalAmount
        confirmationBinding.textCardAmount.text = generalAmount
        confirmationBinding.textAmount.visibility = View.VISIBLE
        confirmationBinding.editAmount.visibility = View.GONE
    }

    /**
     * Shows the photo when there is one; otherwise it shows a coloured placeholder with the name's
     * first character, so "Ana" shows "A".
     */
    private fun setContact(contact: ContactsModel){
        // A photo equal to Uri.EMPTY is treated as having no photo.
        if (contact.photo != Uri.EMPTY){
            confirmationBinding.imageContactPhoto.visibility = View.VISIBLE
            confirmationBinding.imagePlaceHolder.visibility = View.GONE
            confirmationBinding.textPlaceholderLetter.visibility = View.GONE
            Glide.with(confirmationBinding.imageContactPhoto).load(contact.photo)
                .into(confirmationBinding.imageContactPhoto)
        } else {
            confirmationBinding.imageContactPhoto.visibility = View.GONE
            confirmationBinding.imagePlaceHolder.visibility = View.VISIBLE
            confirmationBinding.textPlaceholderLetter.visibility = View.VISIBLE
            // contact.color is used as a drawable resource id.
            confirmationBinding.imagePlaceHolder.setImageResource(contact.color)
            confirmationBinding.textPlaceholderLetter.text =
                contact.name.substring(0,1)
        }
        confirmationBinding.textContactName.text = contact.name
        confirmationBinding.textContactPhone.text = contact.number
    }

    private fun setupListeners() {
        confirmationBinding.imageBack.setOnClickListener {
            // Removes this screen by its "confirmation" tag; commitNow applies the removal at
            // once, and nothing happens if no fragment has that tag.
            val sendConfirmation = parentFragmentManager.findFragmentByTag("confirmation")
            sendConfirmation?.let { fragment ->
                parentFragmentManager.beginTransaction().remove(fragment).commitNow()
            }
        }

        // The editor is prefilled with the constructor phone or e-mail, not with an earlier edit.
        confirmationBinding.textDestination.setOnClickListener {
            confirmationBinding.editDestination.visibility = View.VISIBLE
            confirmationBinding.editDestination.setText(
                if (phone.isEmpty()) email else phone)
            confirmationBinding.editDestination.requestFocus()
            confirmationBinding.textDestination.visibility = View.GONE
            isDestinationEdited = true
        }

        confirmationBinding.editDestination.onTextChanged { text ->
            if (isPhone) editedPhone = text else editedMail = text.replace(" ", "")
        }

        // Returning false lets the keyboard's default Done handling run as well.
        confirmationBinding.editDestination.setOnEditorActionListener{ _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (isPhone)
                    confirmationBinding.textDestination.text =
                        if (editedPhone.isEmpty()) receiverPhone else editedPhone
                else
                    confirmationBinding.textDestination.text =
                        if (editedMail.isEmpty()) receiverMail else editedMail
                confirmationBinding.textDestination.visibility = View.VISIBLE
                confirmationBinding.editDestination.visibility = View.GONE
                // Only the flag is cleared; the edited values remain and are still used by Next.
                isDestinationEdited = false
            }
            false
        }

        // Asks the shared model to open the contact picker; the chosen contact comes back through
        // editContactSelected.
        confirmationBinding.layoutContactContainer.setOnClickListener {
            communicationViewModel.editContactPressed(false)
        }

        // The editor starts from the confirmed requestAmount.
        confirmationBinding.textAmount.setOnClickListener {
            confirmationBinding.editAmount.visibility = View.VISIBLE
            confirmationBinding.editAmount.setText(requestAmount)
            confirmationBinding.editAmount.requestFocus()
            confirmationBinding.textAmount.visibility = View.GONE
            isAmountEdited = true
        }

        // "-1" marks an empty or non-numeric amount field
        confirmationBinding.editAmount.onTextChanged { text ->
            editedAmount = if (text.isEmpty()) "-1" else
                text.toBigDecimalOrNull()?.let { String.format(Locale.US, "%.2f", it) } ?: "-1"
        }

        // On Done, "0.00" shows the zero-amount message, "-1" shows the invalid-amount message,
        // and any other value is committed.
        confirmationBinding.editAmount.setOnEditorActionListener{ _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                // "0", "0.0" and "000" all format to "0.00", so each of them is refused here.
                if (editedAmount == "0.00") Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.pay_full_amount_0),
                    Toast.LENGTH_SHORT
                ).show()
                else {
                    if (editedAmount != "-1") {
                        // The edit becomes the confirmed amount, and editedAmount is cleared so
                        // that setAmountInTextViews shows requestAmount.
                        requestAmount = editedAmount
                        editedAmount = ""
                        isAmountEdited = false
                        setAmountInTextViews()
                    } else
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.pay_full_invalid_amount),
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }
            false
        }

        // The note is read only when Next is pressed, and it is capped at 100 characters by
        // setupViewsPendingAttributes.
        confirmationBinding.textAddNote.setOnClickListener {
            confirmationBinding.textAddNote.visibility = View.GONE
            confirmationBinding.editNote.visibility = View.VISIBLE
        }

        // The button is disabled first to block repeated taps; it is re-enabled below only on a
        // validation failure, or later by the error and no-user observers, so after a success it
        // stays disabled.
        confirmationBinding.textNext.setSafeOnClickListener {
            confirmationBinding.textNext.disable()
            var failed = false
            // Only the first matching branch runs, so a non-empty invalid e-mail is reported
            // before any emptiness or amount check.
            when {
                // A typed e-mail is validated even after its editor was closed with Done.
                !Utils.isValidEmail(editedMail) && editedMail.isNotEmpty() -> {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.pay_full_invalid_mail),
                        Toast.LENGTH_SHORT
                    ).show()
                    failed = true
                }
                isDestinationEdited && !isPhone && editedMail.isEmpty() -> {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.pay_full_invalid_mail),
                        Toast.LENGTH_SHORT
                    ).show()
                    failed = true
                }
                isDestinationEdited && isPhone && editedPhone.isEmpty() -> {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.pay_full_fill_fields),
                        Toast.LENGTH_SHORT
                    ).show()
                    failed = true
                }
                // These amount checks apply only while the editor is still open, because
                // confirming with Done clears isAmountEdited.
                isAmountEdited && editedAmount == "-1" -> {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.pay_full_invalid_amount),
                        Toast.LENGTH_SHORT
                    ).show()
                    failed = true
                }
                isAmountEdited && editedAmount == "0.00" -> {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.pay_full_amount_0),
                        Toast.LENGTH_SHORT
                    ).show()
                    failed = true
                }
                else -> {
                    val note = confirmationBinding.editNote.text.toString()
                    val newReceiverPhone =
                        when{
                            // Spaces are stripped and a leading "+" is dropped, so "+503
                            // 7000 0000" becomes "50370000000". An edited phone takes priority
                            // over the original one.
                            editedPhone.isNotBlank() -> editedPhone.replace(" ", "").removePrefix("+")
                            receiverPhone.isNotEmpty() -> receiverPhone.replace(" ", "").removePrefix("+")
                            else -> ""
                        }
                    // This local phone shadows the constructor property phone for the rest of the
                    // block.
                    var phone = newReceiverPhone

                    // With no e-mail and no phone, the number comes from the picked contact. A
                    // number containing "+" loses its first character, so "+50370000000" becomes
                    // "50370000000"; otherwise userArea without its first character is put in
                    // front, so "+503" and "7000 0000" give "50370000000". With no contact, phone
                    // stays empty.
                    if (receiverMail.isEmpty() && phone.isEmpty()){
                        contact?.let {
                            val contactNumber = it.number.replace(" ", "")
                            phone = if (contactNumber.contains("+")) {
                                contactNumber.substring(1)
                            } else {
                                userArea.substring(1) + contactNumber
                            }
                        }
                    }

                    sendMoneyRequest = SendMoneyRequestModel(
                        clientId = clientId,
                        receiver = ReceiverData(
                            eMail = if (editedMail.isEmpty()) receiverMail else editedMail,
                            phone = phone,
                            clientId = ""
                        ),
                        referenceNumber = 45667,
                        amount = if (editedAmount.isEmpty()) requestAmount.toFloat() else {
                            // An amount still open in the editor is also written to the amount
                            // views; for example, editedAmount "8.25" sends 8.25, although
                            // requestAmount stays unchanged.
                            setAmountInTextViews()
                            editedAmount.toFloat()
                        },  note = note, appVersion = "3.20.44", deviceType = "Android"
                    )

                    // The keyboard is hidden from all three editors, since any one of them may
                    // hold focus.
                    confirmationBinding.editDestination.hideKeyboard()
                    confirmationBinding.editAmount.hideKeyboard()
                    confirmationBinding.editNote.hideKeyboard()
                    // The result arrives through the observers in setupObservers; the loader stays
                    // visible until one of them hides it.
                    confirmationViewModel.sendMoney(sendMoneyRequest)
                    confirmationBinding.confirmationLoader.visibility = View.VISIBLE
                }
            }
            // On a validation failure the button is re-enabled here, since the send was never
            // started.
            if (failed) confirmationBinding.textNext.enable()
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it stops when this view is destroyed.
     */
    private fun setupObservers() {
        confirmationViewModel.successData.observe(viewLifecycleOwner, { data ->
            confirmationBinding.confirmationLoader.visibility = View.GONE
            // Asks the shared model to refresh the home data after the money has been sent.
            communicationViewModel.updateHomeInfo()
            // Kept so that a later showDetailNote event can open the note for this request.
            hugoId = data.requestId
            val sendSuccessFragment = SendSuccessFragment(data.message)
            sendSuccessFragment.show(childFragmentManager, "successFragment")
        })

        confirmationViewModel.errorData.observe(viewLifecycleOwner, {
            confirmationBinding.confirmationLoader.visibility = View.GONE
            val errorFragment = BaseErrorFragment(false)
            errorFragment.show(childFragmentManager, "errorFragment")
            // Re-enabled so the user can try the send again.
            confirmationBinding.textNext.enable()
        })

        confirmationViewModel.noHugoPayUser.observe(viewLifecycleOwner, {
            confirmationBinding.confirmationLoader.visibility = View.GONE
            val noUserFragment = BaseNoUserFragment()
            noUserFragment.show(childFragmentManager, "noUserFragment")
            confirmationBinding.textNext.enable()
        })

        communicationViewModel.editContactSelected.observe(viewLifecycleOwner, { newContact ->
            setContact(newContact)
            // Stored so a later Next builds the phone from this contact's number, when no e-mail
            // or phone was given; the picker is then closed.
            contact = newContact
            communicationViewModel.removeContactsPanel()
        })

        communicationViewModel.editContactBackPressed.observe(viewLifecycleOwner, {
            communicationViewModel.removeContactsPanel()
        })

        communicationViewModel.showDetailNote.observe(viewLifecycleOwner, {
            // If no send has succeeded yet, hugoId is still empty.
            SendDetailNoteFragment(hugoId, true).show(childFragmentManager, "detailFragment")
        })

    }

    /**
     * Fills the views from the constructor values and the fields set in onViewCreated.
     */
    private fun setupViewsPendingAttributes() {
        confirmationBinding.textNext.enable()
        confirmationBinding.editNote.filters = arrayOf(InputFilter.LengthFilter(100))
        if (isPhone) {
            // The phone editor is capped at the original length, so "7000 0000" allows nine
            // characters, the space included.
            confirmationBinding.editDestination.filters = arrayOf(InputFilter.LengthFilter(phone.length))
            confirmationBinding.editDestination.inputType = InputType.TYPE_CLASS_PHONE
        }

        // With neither a phone nor an e-mail, the screen shows the contact card in place of the
        // destination text.
        if (receiverPhone.isEmpty() && receiverMail.isEmpty()){
            confirmationBinding.textSubTitle.text = resources.getString(R.string.pay_full_send_confirmation_transfer)
            confirmationBinding.textDestination.visibility = View.GONE
            confirmationBinding.layoutContactContainer.visibility = View.VISIBLE
            contact?.let { contact -> setContact(contact) }
        }else {
            confirmationBinding.textSubTitle.text = resources.getString(R.string.pay_full_send_confirmation_subtitle)
            // When both a phone and an e-mail are given, the phone is shown.
            confirmationBinding.textDestination.text =
                if (phone.isEmpty()) receiverMail else receiverPhone
        }

        // Shows the starting amount, for example "$10.00" for symbol "$" and requestAmount
        // "10.00".
        val generalAmount = "$symbol$requestAmount"
        confirmationBinding.textAmount.text = generalAmount
        confirmationBinding.textCardAmount.text = generalAmount
    }
}
