/*
 * Runs a money-sending form shown in a panel. The user enters a phone number, which gets the area
 * code prepended, or an email, or picks a contact, plus an amount; valid input stacks a
 * confirmation fragment in the child container. Picking a contact goes through the shared
 * CommunicationViewModel. The contacts icon asks it to show the contacts panel once READ_CONTACTS
 * is granted, and the contactSelected observer stores the pick and swaps the phone and email
 * inputs for a contact card. After each layout change the root's measured height is sent to the
 * same view model.
 */
package com.fenrevik.customer.hugoPayFull.ui.sendMoney

import android.Manifest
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
import com.fenrevik.customer.databinding.LayoutPayFullSendMoneyBinding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.hugoPayFull.ui.home.contacts.ContactsModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A form the system re-creates starts with these defaults; the re-created HomePayFullFragment
 * closes its panel, which removes it.
 */
class SendMoneyFragment(
    private val clientId: String = "",
    private val userFlag: String = "",
    private val userArea: String = "",
    private val phoneLength: Int = 0,
    private val symbol: String? = null
) : Fragment() {

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and other
     * fragments of that activity get this same instance.
     */
    private val communicationViewModel: CommunicationViewModel by sharedViewModel()

    private lateinit var sendBinding: LayoutPayFullSendMoneyBinding

    /**
     * Set only by the contactSelected observer and cleared only by the dismiss button. While it is
     * non-null, the missing-recipient and email checks in the Next handler are skipped.
     */
    private var contactSelected: ContactsModel? = null

    private fun hasContactsAccessPermission(): Boolean {
        // Returns true only if the permission is already held. Otherwise it requests it with code
        // 1000 and returns false, so the contacts panel is opened later from
        // onRequestPermissionsResult instead of from the click.
        return if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 1000)
            false
        } else {
            true
        }
    }

    private fun setupListeners() {
        sendBinding.imageContacts.setOnClickListener {
            if (hasContactsAccessPermission()) {
                communicationViewModel.showContactsPanel(false)
            }
        }

        sendBinding.imageContactDismiss.setOnClickListener {
            sendBinding.layoutPhoneContainer.visibility = View.VISIBLE
            sendBinding.editMail.visibility = View.VISIBLE
            sendBinding.layoutContactContainer.visibility = View.GONE
            contactSelected = null
            updatePanelHeight()
        }

        sendBinding.textNext.setOnClickListener {
            // The area code is added only when digits were typed, so an empty field stays "" and
            // counts as no phone. For example, userArea "+1" and "5550100" give "+15550100".
            val phone = if (sendBinding.editPhone.text.toString().isNotEmpty()) {
                userArea + sendBinding.editPhone.text
            } else {
                ""
            }

            // Spaces are removed before the email is validated and passed on.
            val email = sendBinding.editMail.text.toString().replace(" ", "")

            val amount = sendBinding.editAmount.text.toString()

            // Checks run in order and stop at the first failure: missing recipient or amount, then
            // email format, then an unparseable amount, then zero. The email is validated only
            // when there is no phone and no contact, so a typed phone with email "abc" passes.
            if ((phone.isEmpty() && email.isEmpty() && contactSelected == null) || amount.isEmpty()) {
                Toast.makeText(requireContext(), resources.getString(R.string.pay_full_fill_fields), Toast.LENGTH_SHORT).show()
            } else if (phone.isEmpty() && contactSelected == null && !Utils.isValidEmail(email)) {
                Toast.makeText(requireContext(), resources.getString(R.string.pay_full_invalid_mail), Toast.LENGTH_SHORT).show()
            } else if (amount.toFloatOrNull() == null) {
                Toast.makeText(requireContext(), resources.getString(R.string.pay_full_invalid_amount), Toast.LENGTH_SHORT).show()
            } else if (amount.toFloat() == 0f) {
                Toast.makeText(requireContext(), resources.getString(R.string.pay_full_amount_0), Toast.LENGTH_SHORT).show()
            } else {
                sendBinding.editAmount.hideKeyboard()
                // The confirmation is added on top of this form, not in place of it, and gets a
                // back-stack entry, so pressing back returns to the filled form. The amount is
                // passed as the raw typed string.
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.sendMoneyContainer,
                        SendConfirmationFragment(clientId, userArea, phone, email, contactSelected, amount, symbol),
                        "confirmation"
                    )
                    .addToBackStack("sendMoney")
                    .commit()
            }
        }
    }

    private fun showContactSelected() {
        sendBinding.layoutPhoneContainer.visibility = View.GONE
        sendBinding.editMail.visibility = View.GONE
        // The hidden email, and the phone cleared below, are emptied so they are not sent to the
        // confirmation along with the contact.
        sendBinding.editMail.text.clear()
        sendBinding.layoutContactContainer.visibility = View.VISIBLE

        contactSelected?.apply {
            // A contact without a photo carries Uri.EMPTY. It then gets a placeholder tinted with
            // its color resource and the first letter of its name.
            if (photo != Uri.EMPTY) {
                this@SendMoneyFragment.sendBinding.imageContactPhoto.visibility = View.VISIBLE
                this@SendMoneyFragment.sendBinding.imagePlaceHolder.visibility = View.GONE
                this@SendMoneyFragment.sendBinding.textPlaceholderLetter.visibility = View.GONE
                Glide.with(this@SendMoneyFragment.sendBinding.imageContactPhoto).load(photo)
                    .into(this@SendMoneyFragment.sendBinding.imageContactPhoto)
            } else {
                this@SendMoneyFragment.sendBinding.imageContactPhoto.visibility = View.GONE
                this@SendMoneyFragment.sendBinding.imagePlaceHolder.visibility = View.VISIBLE
                this@SendMoneyFragment.sendBinding.textPlaceholderLetter.visibility = View.VISIBLE
                this@SendMoneyFragment.sendBinding.imagePlaceHolder.setImageResource(color)
                this@SendMoneyFragment.sendBinding.textPlaceholderLetter.text =
                    name.substring(0, 1)
            }

            this@SendMoneyFragment.sendBinding.textContactName.text = name
            this@SendMoneyFragment.sendBinding.textContactPhone.text = number
        }

        sendBinding.editPhone.text.clear()
        updatePanelHeight()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sendBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_pay_full_send_money,
            container,
            false
        )

        // First height report after inflation; the post inside updatePanelHeight delays the read
        // until layout.
        updatePanelHeight()
        return sendBinding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The loader is hidden for every permission result. Only a grant for request code 1000
        // opens the contacts panel.
        sendBinding.confirmationLoader.visibility = View.GONE
        if (requestCode == 1000 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            communicationViewModel.showContactsPanel(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendBinding.imageViewFlag.setImageGlide(userFlag, null, true)
        sendBinding.textViewCodeArea.text = userArea
        sendBinding.editAmount.hint = "${symbol}0.00"

        // Limits the typed digits to phoneLength; the area code is not counted because it lives in
        // a separate view.
        sendBinding.editPhone.filters = arrayOf(InputFilter.LengthFilter(phoneLength))
        setupListeners()
        setupObservers()
    }

    private fun setupObservers() {
        // Bound to the view lifecycle, so updates stop reaching the binding once the view is
        // destroyed.
        communicationViewModel.contactSelected.observe(this.viewLifecycleOwner, {
            contactSelected = it

            this@SendMoneyFragment.sendBinding.confirmationLoader.visibility = View.GONE

            // The contacts panel is removed before the card is shown. showContactSelected then
            // reports the new panel height.
            communicationViewModel.removeContactsPanel()

            showContactSelected()
        })

    }

    // Posted so the height is read after the root has been measured
    private fun updatePanelHeight() {
        sendBinding.root.post {
            communicationViewModel.setMoneyPanelHeight(sendBinding.root.measuredHeight)
        }
    }
}
