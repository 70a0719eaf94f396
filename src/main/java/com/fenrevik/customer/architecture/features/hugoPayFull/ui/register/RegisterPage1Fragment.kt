/*
 * Collects the personal data for the first of three register pages, checks it, and hands it to the
 * next page. onCreateView asks the view model for the country, sex and marital-status catalogs.
 * onViewCreated fills the header, area code, flag and email, then wires the listeners and the
 * catalog observers. Each spinner writes the key of its picked item into one of the selected*
 * fields, and the fields hold "00" until a real entry is chosen. On Next, the form is validated in
 * a fixed order, a UserDataModel is built and shared through the activity-scoped view model, and
 * RegisterPage2Fragment is added on top.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.register

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.CatalogData
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.UserDataModel
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.register.adapters.CustomSpinnerAdapter
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.addFilterNumber
import com.fenrevik.customer.common.extensions.setBackgroundUrl
import com.fenrevik.customer.databinding.FragmentRegisterPage1Binding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.register.code_area.CodesAreaActivity
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterPage1Fragment : Fragment() {

    /**
     * Koin's viewModel() scopes this instance to the fragment. It only loads the catalogs this
     * page shows; nothing from it reaches page 2.
     */
    private val registerViewModel: RegisterPage1ViewModel by viewModel()

    // Shared with the host activity so the other register pages receive the user data
    private val communicationViewModel: CommunicationViewModel by sharedViewModel()

    /**
     * Assigned in onCreateView, so every helper below may only run after the view has been
     * inflated.
     */
    private lateinit var page1Binding: FragmentRegisterPage1Binding
    /**
     * Built in onViewCreated. setUpDataAutoComplete reads from it, so it must be set before
     * setupViewsPendingAttributes runs.
     */
    private lateinit var hugoUserManager: HugoUserManager

    /**
     * "00" is the key of the placeholder item that setupObservers puts first in every catalog
     * list, so it means nothing has been picked. areFieldsEmpty tests for exactly this value.
     */
    var selectedNationality = "00"
    var selectedBirthNationality = "00"
    /**
     * Starts empty and is only set by the month spinner's listener. The date checks in the Next
     * handler read it with toInt and pass it to getFormattedDate.
     */
    var selectedMonth = ""
    var selectedSex = "00"
    var selectedCivilState = "00"
    /**
     * Minimum number of phone digits that areFieldsEmpty accepts. It starts at 8, matching the
     * filter set in onViewCreated, and setDataCodeArea replaces it with the chosen area's
     * phoneLength.
     */
    private var lenght: Int = 8

    /**
     * Marks every missing required field with the error outline and its warning text, but moves
     * focus only to the first missing one. The `!fieldEmpty` guards make that work: once any
     * earlier block has set the flag, later blocks skip requestFocus. Returns true if any field is
     * missing. Second name, second surname and month are not checked here.
     */
    private fun areFieldsEmpty(): Boolean {
        var fieldEmpty = false

        // Nombre
        if (page1Binding.editFirstName.text.toString().isEmpty()) {
            page1Binding.editFirstName.setBackgroundResource(R.drawable.bg_error_outline)
            page1Binding.editFirstName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0)
            page1Binding.editFirstName.requestFocus()
            page1Binding.textNameWarning.visibility = View.VISIBLE
            fieldEmpty = true
        }

        // Apellido paterno
        if (page1Binding.editFirstSurname.text.toString().isEmpty()) {
            page1Binding.editFirstSurname.setBackgroundResource(R.drawable.bg_error_outline)
            page1Binding.editFirstSurname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0)
            if (!fieldEmpty) {
                page1Binding.editFirstSurname.requestFocus()
                fieldEmpty = true
            }
            page1Binding.textSurnameWarning.visibility = View.VISIBLE
            fieldEmpty = true
        }

        // Nacionalidad
        if (selectedNationality == "00") {
            page1Binding.spinnerNationality.setBackgroundResource(R.drawable.bg_error_outline)
            if (!fieldEmpty) {
                // Spinners are focused with requestFocusFromTouch, since a plain requestFocus on a
                // spinner in touch mode usually has no effect.
                page1Binding.spinnerNationality.requestFocusFromTouch()
                fieldEmpty = true
            }
            page1Binding.textNationalityWarning.visibility = View.VISIBLE
            fieldEmpty = true
        }

        // Nacionalidad de nacimiento
        if (selectedBirthNationality == "00") {
            page1Binding.spinnerBirthNationality.setBackgroundResource(R.drawable.bg_error_outline)
            if (!fieldEmpty) {
                page1Binding.spinnerBirthNationality.requestFocusFromTouch()
                fieldEmpty = true
            }
            page1Binding.textBirthNationalityWarning.visibility = View.VISIBLE
            fieldEmpty = true
        }

        // Dia
        if (page1Binding.editDay.text.toString().isEmpty()) {
            // Day and year share dateContainer and textBirthDateWarning, so one outline and one
            // message cover either field being empty.
            page1Binding.dateContainer.setBackgroundResource(R.drawable.bg_error_outline)
            if (!fieldEmpty) {
                page1Binding.editDay.requestFocus()
                fieldEmpty = true
            }
            page1Binding.textBirthDateWarning.visibility = View.VISIBLE
            fieldEmpty = true
        }
        // Año
        if (page1Binding.editYear.text.toString().isEmpty()) {
            page1Binding.dateContainer.setBackgroundResource(R.drawable.bg_error_outline)
            if (!fieldEmpty) {
                page1Binding.editYear.requestFocus()
                fieldEmpty = true
            }
            page1Binding.textBirthDateWarning.visibility = View.VISIBLE
            fieldEmpty = true
        }

        // Sexo
        if (selectedSex == "00") {
            page1Binding.spinnerSex.setBackgroundResource(R.drawable.bg_error_outline)
            if (!fieldEmpty) {
                page1Binding.spinnerSex.requestFocusFromTouch()
                fieldEmpty = true
            }
            page1Binding.textSexWarning.visibility = View.VISIBLE
            fieldEmpty = true
        }

        // Estado Civil
        if (selectedCivilState == "00") {
            page1Binding.spinnerCivilState.setBackgroundResource(R.drawable.bg_error_outline)
            if (!fieldEmpty) {
                page1Binding.spinnerCivilState.requestFocusFromTouch()
                fieldEmpty = true
            }
            page1Binding.textCivilStateWarning.visibility = View.VISIBLE
            fieldEmpty = true
        }

        // Teléfono Personal
        if (page1Binding.editPhone.text.toString().isEmpty() || page1Binding.editPhone.text.toString().length < lenght) {
            page1Binding.phoneContainer.setBackgroundResource(R.drawable.bg_error_outline)
            page1Binding.editPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0)
            if (!fieldEmpty) {
                page1Binding.editPhone.requestFocus()
                fieldEmpty = true
            }
            page1Binding.textPhoneWarning.visibility = View.VISIBLE
            fieldEmpty = true
        }

        // Email
        if (page1Binding.editEmail.text.toString().isEmpty()) {
            page1Binding.editEmail.setBackgroundResource(R.drawable.bg_error_outline)
            page1Binding.editEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0)
            if (!fieldEmpty) {
                page1Binding.editEmail.requestFocus()
                fieldEmpty = true
            }
            page1Binding.textEmailWarning.visibility = View.VISIBLE
            // textEmailWarning is shared with the invalid-email message set in setupListeners, so
            // its text is reset to the empty-field wording each time.
            page1Binding.textEmailWarning.text = getString(R.string.pay_full_register_empty_field_warning)
            fieldEmpty = true
        }

        return fieldEmpty
    }

    /**
     * Undoes every mark that areFieldsEmpty and the Next handler can set. It runs at the start of
     * each Next tap, so only the problems of the current attempt stay shown.
     */
    private fun clearFieldsMarkedWithError() {
        // Borrar los que tengan error
        with(page1Binding) {

            // Nombre
            editFirstName.clearFocus()
            editFirstName.setBackgroundResource(R.drawable.bg_outlined_button)
            editFirstName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            // Apellido paterno
            editFirstSurname.clearFocus()
            editFirstSurname.setBackgroundResource(R.drawable.bg_outlined_button)
            editFirstSurname.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            // Nacionalidad
            spinnerNationality.clearFocus()
            spinnerNationality.setBackgroundResource(R.drawable.bg_outlined_button)

            // Nacionalidad de nacimiento
            spinnerBirthNationality.clearFocus()
            spinnerBirthNationality.setBackgroundResource(R.drawable.bg_outlined_button)

            editDay.clearFocus()
            editYear.clearFocus()

            // Sexo
            spinnerSex.clearFocus()
            spinnerSex.setBackgroundResource(R.drawable.bg_outlined_button)

            // Estado Civil
            spinnerCivilState.clearFocus()
            spinnerCivilState.setBackgroundResource(R.drawable.bg_outlined_button)

            // Teléfono Personal
            editPhone.clearFocus()
            editPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            // Email
            editEmail.clearFocus()
            editEmail.setBackgroundResource(R.drawable.bg_outlined_button)
            editEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            textNameWarning.visibility = View.GONE
            textSurnameWarning.visibility = View.GONE
            textNationalityWarning.visibility = View.GONE
            textBirthNationalityWarning.visibility = View.GONE
            dateContainer.setBackgroundResource(R.drawable.bg_outlined_button)
            textBirthDateWarning.visibility = View.GONE
            textSexWarning.visibility = View.GONE
            textCivilStateWarning.visibility = View.GONE
            phoneContainer.setBackgroundResource(R.drawable.bg_outlined_button)

            textPhoneWarning.visibility = View.GONE
            textEmailWarning.visibility = View.GONE
        }
    }

    /**
     * Each call feeds one of the LiveData streams observed in setupObservers: "countries" fills
     * both nationality spinners, "sex" the sex spinner and "marital_status" the civil-state
     * spinner.
     */
    private fun getCatalogs() {
        registerViewModel.getOnBoardingCatalog("countries")
        registerViewModel.getOnBoardingCatalog("sex")
        registerViewModel.getOnBoardingCatalog("marital_status")
    }

    private fun goToCodeAreaActivity() {
        activity?.let {
            // Request code 1001 must match the check in onActivityResult.
            startActivityForResult(Intent(it, CodesAreaActivity::class.java), 1001)
        }
    }

    /**
     * Copies the chosen area into the phone row. It also moves the input filter and the minimum
     * length in lenght to the same phoneLength, so what can be typed and what areFieldsEmpty
     * accepts agree. A null result leaves the row unchanged.
     */
    private fun setDataCodeArea(data: AreaCodes?) {
        data?.let {
            page1Binding.textCodeArea.text = it.areaCode
            page1Binding.editPhone.addFilterNumber(it.phoneLength)
            lenght = it.phoneLength

            page1Binding.imageFlag.setBackgroundUrl(it.flagImg)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any returned Intent is read. If the picker returns no
        // data, the current area code stays.
        if (requestCode == 1001) {
            data?.let {
                // Reads the AreaCodes object stored under "codeObj" by the picker.
                val codeObj = data.getParcelableExtra<AreaCodes>("codeObj")
                setDataCodeArea(codeObj)
            }
        }
    }

    private fun setupObservers() {
        // Each observer puts the "00" placeholder at position 0, ahead of the catalog entries.
        // Until the user picks something else, the selected* field keeps "00" and areFieldsEmpty
        // flags it. A new emission replaces the adapter, which brings the spinner back to that
        // placeholder.
        registerViewModel.countriesData.observe(viewLifecycleOwner) { data ->
            val items = ArrayList<CatalogData>()
            val firstOptionSpinner = CatalogData("00", getString(R.string.pay_full_qr_payment_select))
            items.add(firstOptionSpinner)
            items.addAll(data)
            // Both nationality spinners get the same list but separate adapters and listeners,
            // told apart by the spinnerId string.
            setupSpinners(page1Binding.spinnerNationality, items, "countries")
            setupSpinners(page1Binding.spinnerBirthNationality, items, "birth_nationality")
        }

        registerViewModel.sexData.observe(viewLifecycleOwner) { data ->
            val items = ArrayList<CatalogData>()
            val firstOptionSpinner = CatalogData("00", getString(R.string.pay_full_qr_payment_select))
            items.add(firstOptionSpinner)
            items.addAll(data)
            setupSpinners(page1Binding.spinnerSex, items, "sex")
        }

        registerViewModel.maritalData.observe(viewLifecycleOwner) { data ->
            val items = ArrayList<CatalogData>()
            val firstOptionSpinner = CatalogData("00", getString(R.string.pay_full_qr_payment_select))
            items.add(firstOptionSpinner)
            items.addAll(data)
            setupSpinners(page1Binding.spinnerCivilState, items, "marital_status")
        }
    }

    private fun setUpDataAutoComplete() {
        // Pre-fills the email with the one stored by HugoUserManager. A null or empty value leaves
        // the field for the user to type.
        val emailFromSignUp = hugoUserManager.getEmail()
        if (!emailFromSignUp.isNullOrEmpty()) {
            page1Binding.editEmail.setText(hugoUserManager.getEmail())
        }
    }

    private fun setupViewsPendingAttributes() {
        // The month list comes from Utils rather than from a server catalog, so it is set up here
        // at view creation and not in setupObservers.
        setupSpinners(page1Binding.spinnerMonth, Utils.getMonthsForAdapter(requireContext()), "months")
        setUpDataAutoComplete()

    }

    /**
     * The listener keeps a reference to this adapter and maps the spinnerId to the field it
     * updates. An id that matches no branch is ignored, so a new spinner needs a matching branch
     * here.
     */
    private fun setupSpinners(spinner: Spinner, data: List<CatalogData>, spinnerId: String) {
        val adapter = CustomSpinnerAdapter(requireContext(), data)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : SimpleItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (spinnerId) {
                    "countries" -> selectedNationality = adapter.getItem(position).key
                    "birth_nationality" -> selectedBirthNationality = adapter.getItem(position).key
                    "months" -> {
                        selectedMonth = adapter.getItem(position).key
                    }

                    "sex" -> selectedSex = adapter.getItem(position).key
                    "marital_status" -> selectedCivilState = adapter.getItem(position).key
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        page1Binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_page_1, container, false)

        // The catalog requests start as soon as the view is inflated; the results are applied once
        // setupObservers attaches in onViewCreated.
        getCatalogs()

        return page1Binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hugoUserManager = HugoUserManager(context)

        page1Binding.registerHeader.headerTitle.text = resources.getString(R.string.pay_full_register_title_page_1)
        // The format arguments 1 and 3 mark this as step 1 of 3 in the header.
        val string = resources.getString(
            R.string.pay_full_register_step,
            1,
            3
        )
        page1Binding.registerHeader.textStep.text = string


        // The initial area code, flag and 8-digit filter come from the stored user values. They
        // are replaced only if the user picks a different area in CodesAreaActivity.
        page1Binding.textCodeArea.text = hugoUserManager.getCodeArea()
        page1Binding.editPhone.addFilterNumber(8)
        page1Binding.imageFlag.setBackgroundUrl(hugoUserManager.getFlag())


        setupViewsPendingAttributes()


        setupListeners()

        setupObservers()

    }

    private fun setupListeners() {
        // Header
        page1Binding.registerHeader.headerBack.setOnClickListener {
            // Popping the back stack leaves this page. Page 2 is added over it with
            // addToBackStack, so going back from page 2 returns here.
            parentFragmentManager.popBackStack()
        }

        // Código Area
        page1Binding.linearCodeArea.setOnClickListener {
            goToCodeAreaActivity()
        }

        page1Binding.buttonNext.setOnClickListener {
            // Clearing first means marks from an earlier attempt don't linger once the user has
            // corrected them.
            clearFieldsMarkedWithError()
            // toIntOrNull gives null for empty or non-numeric text. In that case the date checks
            // below that need the value are skipped, and empty text has already been caught by
            // areFieldsEmpty.
            val day = page1Binding.editDay.text.toString().toIntOrNull()
            val year = page1Binding.editYear.text.toString().toIntOrNull()

            // Only the first failing check in this chain runs, in this order: required fields,
            // email format, day within the month, birth year, adulthood, then year length.
            if (areFieldsEmpty()) {
                Toast.makeText(requireContext(), resources.getString(R.string.pay_full_register_empty_fields), Toast.LENGTH_SHORT).show()
            } else if (!Utils.isValidEmail(page1Binding.editEmail.text.toString())) {
                Toast.makeText(requireContext(), "Enter a valid email", Toast.LENGTH_SHORT).show()
                page1Binding.editEmail.setBackgroundResource(R.drawable.bg_error_outline)
                page1Binding.editEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0)
                page1Binding.textEmailWarning.visibility = View.VISIBLE
                page1Binding.textEmailWarning.text = page1Binding.textEmailWarning.resources.getString(R.string.pay_full_register_invalid_email_warning)
            } else if (year != null && day != null && !Utils.isValidDay(day, selectedMonth.toInt(), Utils.isLeapYear(year))) {
                Toast.makeText(requireContext(), "Enter a valid day", Toast.LENGTH_SHORT).show()
                page1Binding.editDay.requestFocus()
                page1Binding.dateContainer.setBackgroundResource(R.drawable.bg_error_outline)
            } else if (year != null && day != null && !Utils.isValidBirthYear(year)) {
                Toast.makeText(requireContext(), "Enter a valid year", Toast.LENGTH_SHORT).show()
                page1Binding.editYear.requestFocus()
                page1Binding.dateContainer.setBackgroundResource(R.drawable.bg_error_outline)
            } else if (year != null && !Utils.isAdult(Utils.getFormattedDate(day, selectedMonth, year))) {
                Toast.makeText(requireContext(), "Enter a valid year", Toast.LENGTH_SHORT).show()
                page1Binding.editYear.requestFocus()
                page1Binding.dateContainer.setBackgroundResource(R.drawable.bg_error_outline)
            } else {
                // A year that parses but has fewer than four characters is still rejected here.
                // For example, "98" parses to 98 and, if the earlier checks pass, stops at this
                // branch because its text length is 2.
                if (year != null && page1Binding.editYear.text.toString().length < 4) {
                    Toast.makeText(requireContext(), "Enter a valid year", Toast.LENGTH_SHORT).show()
                    page1Binding.editYear.requestFocus()
                    page1Binding.dateContainer.setBackgroundResource(R.drawable.bg_error_outline)
                } else {

                    // The same formatted date string that was checked by isAdult is stored as
                    // birthDate.
                    val formattedDate = Utils.getFormattedDate(day, selectedMonth, year)

                    val personalPhone = page1Binding.editPhone.text.toString()
                    val userDataModel = UserDataModel().apply {
                        this.firstName = page1Binding.editFirstName.text.toString()
                        this.secondName = page1Binding.editSecondName.text.toString()
                        this.firstSurname = page1Binding.editFirstSurname.text.toString()
                        this.secondSurname = page1Binding.editSecondSurname.text.toString()
                        // Spinner values are stored as catalog keys, not as display text.
                        this.nationality = selectedNationality
                        this.birthDate = formattedDate
                        this.birthCountry = selectedBirthNationality
                        this.gender = selectedSex
                        this.civilStatus = selectedCivilState
                        this.personalPhone = personalPhone
                        this.email = page1Binding.editEmail.text.toString()
                    }

                    // Published on the activity-scoped view model so the later register pages can
                    // read this page's data.
                    communicationViewModel.passUserDataToFragments(userDataModel)

                    val newFrag = RegisterPage2Fragment()
                    // add rather than replace keeps this fragment and its view under page 2, so
                    // the entered values are still there when the user comes back.
                    parentFragmentManager.beginTransaction()
                        .add(R.id.fragmentContainer, newFrag, "page2")
                        .addToBackStack("register")
                        .commit()
                }
            }
        }
    }
}
