/*
 * Runs the screen shown as step 3 of 3 of a registration flow, which gathers an identification
 * type, an ID number and, for type "3", an expiry date. The ID types come from
 * RegisterPage3ViewModel, requested in onCreateView and shown in a spinner headed by a placeholder
 * with key "00". The user data and captured images arrive through the shared
 * CommunicationViewModel. After validation and a storage-and-camera permission request, the ID
 * fields are written into the shared user data and a documents screen is opened. Finish sends an
 * OnBoardingModel, and the uploadData result decides the next screen. The binding must exist
 * before anything else runs, and userDataModel must have been delivered by its observer before the
 * permission callback or Finish reads it.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.register

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.CatalogData
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.ImageData
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.OnBoardingModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.UserDataModel
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.DocumentsFragment
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.register.adapters.CustomSpinnerAdapter
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.validation.ValidationFragment
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogProperties
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.FragmentRegisterPage3Binding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.hugoPayFull.ui.requiredAssistance.RequiredAssistanceActivity
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterPage3Fragment : Fragment() {

    /**
     * Inflated in onCreateView, and every other method uses it, so none of them may run before
     * that.
     */
    private lateinit var page3Binding: FragmentRegisterPage3Binding
    private val registerViewModel by viewModel<RegisterPage3ViewModel>()
    private val communicationViewModel by sharedViewModel<CommunicationViewModel>()
    /**
     * Set only by the userData observer. Both the permission callback and the Finish button read
     * it, and they throw UninitializedPropertyAccessException if no user data has been posted yet.
     */
    private lateinit var userDataModel: UserDataModel
    private lateinit var hugoUserManager: HugoUserManager
    private var clientId = ""
    private var country = ""
    /**
     * Grows with addAll on each imagesList emission and is emptied only when the user confirms the
     * resend dialog. Finish passes this same list into the OnBoardingModel.
     */
    private val imagesList = ArrayList<ImageData>()

    private fun setupListeners() {
        page3Binding.registerHeader.headerBack.setOnClickListener { parentFragmentManager.popBackStack() }
        page3Binding.buttonUpload.setOnClickListener {
            // An enabled Finish button means images have already arrived. In that case Upload asks
            // whether to resend instead of starting the capture flow again.
            if (!page3Binding.buttonFinish.isEnabled) {
                clickUploadPictures()
            } else {
                showMessage()
            }

        }
        page3Binding.buttonFinish.setOnClickListener {
            // Built from the clientId and country read in onViewCreated, which may be empty
            // strings, plus the collected images and the shared user data.
            val onBoardingModel = OnBoardingModel(
                clientId,
                country,
                imagesList,
                userDataModel
            )
            registerViewModel.uploadInformation(onBoardingModel)
            // Stays visible until the uploadData observer hides it when a result arrives.
            page3Binding.progressIndicator.visibility = View.VISIBLE
        }
    }

    private fun setupObservers() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on each new view.
        communicationViewModel.userData.observe(viewLifecycleOwner, {
            userDataModel = it
        })
        communicationViewModel.imagesList.observe(viewLifecycleOwner, {
            // An images emission marks Upload as done (outlined style with a check icon) and
            // switches Finish to its enabled purple look and state.
            imagesList.addAll(it)
            page3Binding.buttonUpload.setBackgroundResource(R.drawable.bg_outlined_button)
            page3Binding.buttonUpload.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_check,
                0
            )
            page3Binding.buttonUpload.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.purple_windsor,
                    null
                )
            )

            page3Binding.buttonFinish.setBackgroundResource(R.drawable.bg_purple_button)
            page3Binding.buttonFinish.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.white,
                    null
                )
            )
            page3Binding.buttonFinish.isEnabled = true
        })
        registerViewModel.identificationData.observe(viewLifecycleOwner, { item ->
            val selectIdTypeItem = ArrayList<CatalogData>()
            // The placeholder key "00" is what areFieldsEmpty treats as "no type chosen". The
            // spinner starts at position 0, so selectedIdType is "00" until the user picks a type.
            val firstItem = CatalogData("00", resources.getString(R.string.pay_full_qr_payment_select))
            selectIdTypeItem.add(firstItem)
            selectIdTypeItem.addAll(item)
            setupSpinners(page3Binding.spinnerIdType, selectIdTypeItem, "identification_type")
        })
        registerViewModel.uploadData.observe(viewLifecycleOwner, { result ->
            page3Binding.progressIndicator.visibility = View.GONE
            // A 200 code moves on to validation, 1024 or 1026 opens the assistance activity, and
            // any other code shows the server's message.
            when (result.code) {
                200 -> {
                    // Uses add rather than replace, so this fragment stays under the validation
                    // screen and the "register" back-stack entry returns to it.
                    parentFragmentManager.beginTransaction()
                        .add(R.id.fragmentContainer, ValidationFragment(), "validation")
                        .addToBackStack("register")
                        .commit()
                }
                1024, 1026 -> {
                    startActivity(Intent(requireContext(), RequiredAssistanceActivity::class.java))
                }
                else -> {
                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private fun getCatalog() {
        // Runs on every onCreateView, so returning from the back stack fetches the catalog again.
        // The identificationData observer registered in onViewCreated picks up the result.
        registerViewModel.getOnBoardingCatalog("identification_type")
    }

    private fun setupSpinners(
        spinner: Spinner,
        data: List<CatalogData>,
        spinnerId: String
    ) {
        // The spinnerId string chooses which field a selection updates: "identification_type" sets
        // the ID type and mask, and "months" sets the month.
        val adapter = CustomSpinnerAdapter(requireContext(), data)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : SimpleItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (spinnerId) {
                    "identification_type" -> {
                        selectedIdType = adapter.getItem(position).key
                        // A missing mask becomes "", which leaves the ID field free-form apart
                        // from the 18-character limit.
                        val mask = adapter.getItem(position).extra.mask ?: ""
                        // Counts the raw mask including dashes. areFieldsEmpty compares this to
                        // the typed text, which also contains the dashes. For example, mask
                        // "XXXX-XXX" gives 8, and the filled text "1234-567" is 8 long.
                        lengthMask = mask.length
                        // Changing the type clears the field and detaches the previous mask, so
                        // text typed under the old format never carries over.
                        page3Binding.editIdNumber.setText("")
                        page3Binding.editIdNumber.removeTextChangedListener(listener)
                        listener = null
                        if (mask.isNotEmpty()) {
                            // Turn the catalog mask into an input mask: 'X' is a digit, 'A' a letter
                            val listStr = mask.trim().split("-")
                            var finalMask = ""
                            listStr.forEachIndexed { index, s ->
                                if (index > 0) finalMask += "-"
                                finalMask += "["

                                s.forEach {
                                    when (it) {
                                        'X' -> finalMask += "0"
                                        'A' -> finalMask += "A"
                                    }
                                }
                                finalMask += "]"
                            }
                            // The only format given as a candidate is the primary mask itself, so
                            // the PREFIX affinity strategy has nothing else to choose between.
                            val placeholders = mutableListOf(finalMask)
                            page3Binding.editIdNumber.removeTextChangedListener(listener)
                            // installOn attaches the listener to the field. The value callback is
                            // empty because the ID number is later read straight from the field
                            // text.
                            listener = MaskedTextChangedListener.installOn(
                                page3Binding.editIdNumber,
                                finalMask,
                                placeholders,
                                AffinityCalculationStrategy.PREFIX,
                                object :
                                    MaskedTextChangedListener.ValueListener {
                                    override fun onTextChanged(
                                        maskFilled: Boolean,
                                        extractedValue: String,
                                        formattedValue: String
                                    ) {

                                    }
                                }
                            )
                            // The hint shows the mask's placeholder, so the user sees the expected
                            // shape.
                            page3Binding.editIdNumber.hint = listener?.placeholder()
                        }
                    }
                    "months" -> {
                        // Holds the month key. clickUploadPictures converts it with toInt, and the
                        // permission callback passes it on for date formatting.
                        selectedMonth = adapter.getItem(position).key
                    }
                }
            }
        }
    }

    private fun setupViewsPendingAttributes() {
        // Months come from Utils, and a selection stores the chosen item's key in selectedMonth.
        val months = Utils.getMonthsForAdapter(requireContext())
        setupSpinners(page3Binding.spinnerMonth, months, "months")
    }

    /**
     * These fields are shared between the spinner callbacks, the validation code and the
     * permission callback. They reset only when the fragment instance is recreated.
     */
    private var selectedIdType = ""
    private var selectedMonth = ""
    private var listener: MaskedTextChangedListener? = null
    private var lengthMask = 0

    /**
     * Registered in a property initializer, so registration happens during construction. The
     * Activity Result API requires this to happen before the fragment starts.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->

            // Handle Permission granted/rejected
            var permissionGranted = true
            // Any single denied permission blocks the flow, so both storage and camera must be
            // granted.
            permissions.entries.forEach {
                if (!it.value) { // Not granted
                    permissionGranted = false
                }
            }

            if (!permissionGranted) {
                // Permission is denied

                Toast.makeText(requireContext(), "Permissions needed", Toast.LENGTH_SHORT)
                    .show()

            } else {
                // Save the ID data and open the documents screen
                val idExpireDate = if (selectedIdType == "3") {
                    val selectDay = page3Binding.editDay.text.toString().toIntOrNull()
                    val selectYear = page3Binding.editYear.text.toString().toIntOrNull()
                    Utils.getFormattedDate(selectDay, selectedMonth, selectYear)
                } else ""

                // Writes into the shared model and reposts it, so other fragments observing
                // userData see the ID fields.
                userDataModel.idType = selectedIdType
                userDataModel.idNumber = page3Binding.editIdNumber.text.toString()
                userDataModel.idExpireDate = idExpireDate
                communicationViewModel.passUserDataToFragments(userDataModel)
                // Opens in documentsContainer, a different container from the one used for
                // validation, and is stacked under the "register" back-stack name.
                parentFragmentManager.beginTransaction()
                    .add(R.id.documentsContainer, DocumentsFragment(), "documents")
                    .addToBackStack("register")
                    .commit()
            }

        }

    private fun clickUploadPictures() {

        requireActivity().currentFocus?.let { hideKeyboard(it) }

        val day = page3Binding.editDay.text.toString().toIntOrNull()
        val year = page3Binding.editYear.text.toString().toIntOrNull()
        // Clears the previous error styling first, so only the failures from this attempt are
        // shown.
        clearFieldsMarkedWithError()
        // The checks run in order (empty fields, then day, then year), and the first failure stops
        // the flow before any permission is requested.
        if (areFieldsEmpty()) {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.pay_full_register_empty_fields),
                Toast.LENGTH_SHORT
            ).show()
        } else if (year != null && day != null && !Utils.isValidDay(
                day,
                selectedMonth.toInt(),
                Utils.isLeapYear(year)
            )
        ) {
            Toast.makeText(
                requireContext(),
                "Enter a valid day",
                Toast.LENGTH_SHORT
            ).show()
            page3Binding.editDay.requestFocus()
            page3Binding.dateContainer.setBackgroundResource(R.drawable.bg_error_outline)
        } else if (year != null && day != null && !Utils.isValidExpirationYear(year)) {
            Toast.makeText(
                requireContext(),
                "Enter a valid year",
                Toast.LENGTH_SHORT
            ).show()
            page3Binding.editYear.requestFocus()
            page3Binding.dateContainer.setBackgroundResource(R.drawable.bg_error_outline)
        } else {
            // Processing continues in the launcher callback, which opens the documents screen only
            // if both permissions are granted.
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
        }
    }

    /**
     * Marks every failing field rather than stopping at the first one, and returns true if any
     * field failed. The ID-number field takes focus over the spinner, and the date takes focus
     * only when nothing earlier failed.
     */
    private fun areFieldsEmpty(): Boolean {
        var result = false
        if (selectedIdType == "00") {
            page3Binding.spinnerIdType.setBackgroundResource(R.drawable.bg_error_outline)
            page3Binding.spinnerIdType.requestFocusFromTouch()
            page3Binding.textIdTypeWarning.visibility = View.VISIBLE
            result = true
        }
        // The length check catches a partly filled mask. With no mask, lengthMask is 0, so only an
        // empty field fails.
        if (page3Binding.editIdNumber.text.isEmpty() || page3Binding.editIdNumber.text.length < lengthMask) {
            page3Binding.editIdNumber.setBackgroundResource(R.drawable.bg_error_outline)
            page3Binding.editIdNumber.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_warning,
                0
            )
            page3Binding.editIdNumber.requestFocus()
            page3Binding.textNumberWarning.visibility = View.VISIBLE
            result = true
        }
        // A blank day or year counts as missing only for ID type "3".
        if (page3Binding.editDay.text.isEmpty() || page3Binding.editYear.text.isEmpty()) {
            if (selectedIdType == "3") {
                page3Binding.dateContainer.setBackgroundResource(R.drawable.bg_error_outline)
                if (!result) page3Binding.editDay.requestFocus()
                page3Binding.textDateWarning.visibility = View.VISIBLE
                result = true
            }
        }
        return result
    }

    /**
     * Undoes every error style that areFieldsEmpty and the date checks can set.
     */
    private fun clearFieldsMarkedWithError() {
        page3Binding.spinnerIdType.clearFocus()
        page3Binding.editIdNumber.clearFocus()
        page3Binding.editDay.clearFocus()
        page3Binding.spinnerIdType.setBackgroundResource(R.drawable.bg_outlined_button)
        page3Binding.textIdTypeWarning.visibility = View.GONE
        page3Binding.editIdNumber.setBackgroundResource(R.drawable.bg_outlined_button)
        page3Binding.editIdNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        page3Binding.textNumberWarning.visibility = View.GONE
        page3Binding.dateContainer.setBackgroundResource(R.drawable.bg_outlined_button)
        page3Binding.textDateWarning.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        page3Binding.registerHeader.headerTitle.text = resources.getString(R.string.pay_full_register_title_page_3)
        page3Binding.registerHeader.textStep.text =
            resources.getString(R.string.pay_full_register_step, 3, 3)
        // Caps the ID number at 18 characters, and the cap includes any dashes the mask inserts.
        page3Binding.editIdNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(18))
        hugoUserManager = HugoUserManager(requireContext())
        // Left empty when the manager returns null; Finish reads both.
        hugoUserManager.clientId?.let { clientId = it }
        hugoUserManager.country?.let { country = it }
        // The spinners are set up before the observers, which can fire immediately with values the
        // view models already hold and then change the button styles.
        setupViewsPendingAttributes()
        setupListeners()
        setupObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root view itself.
        page3Binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_register_page_3,
            container,
            false
        )


        getCatalog()
        return page3Binding.root
    }

    /**
     * Asks whether to resend the pictures. Continue resets the upload state and restarts the
     * capture flow, while Cancel changes nothing.
     */
    private fun showMessage() {
        try {
            val dynamicDialogProperties = DynamicDialogProperties(
                "",
                getString(R.string.message_picture_resend),
                null,
                true,
                R.drawable.ic_dialog_clear,
                R.color.sandy_brown,
                R.string.dynamic_dialog_continue,
                R.string.cancel_label,
                {
                    // Resets the shared documents state and empties the local list, so the next
                    // images emission is not added to the old images.
                    communicationViewModel.resetDocumentsSent()
                    imagesList.clear()
                    page3Binding.buttonUpload.setBackgroundResource(R.drawable.bg_purple_button)
                    page3Binding.buttonUpload.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    page3Binding.buttonUpload.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.white,
                            null
                        )
                    )

                    // Returns Finish to its disabled look and state, so the next Upload tap runs
                    // clickUploadPictures instead of this dialog.
                    page3Binding.buttonFinish.setBackgroundResource(R.drawable.bg_disabled_button)
                    page3Binding.buttonFinish.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.mobster,
                            null
                        )
                    )

                    page3Binding.buttonFinish.isEnabled =false
                    clickUploadPictures()
                    true
                },
                { true },
                ObservableField<String>(),
                false
            )
            DynamicDialogFragment.show(childFragmentManager, dynamicDialogProperties)
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
}
