/*
 * Collects the second of three registration steps: residence country, state and city, address,
 * workplace, work phone, profession, economic activity, income and an exposed yes/no flag. Catalog
 * requests start when the view is inflated. The view model's catalog streams then rebuild each
 * spinner with a leading placeholder whose key is "00", and the spinner callbacks copy the chosen
 * keys into the selected fields. On Next the fragment clears old error marks, validates through
 * areFieldsEmpty, writes the values into the UserDataModel received from the activity-shared
 * CommunicationViewModel, passes that model back and stacks page 3. The phone prefix, flag and
 * expected digit count come from HugoUserManager, and the area-code screen's result can replace
 * them.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.register

import android.content.Intent
import android.os.Bundle
import android.text.Selection
import android.text.TextUtils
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
import com.fenrevik.customer.common.extensions.addFilterNumber
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.setBackgroundUrl
import com.fenrevik.customer.databinding.FragmentRegisterPage2Binding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.register.code_area.CodesAreaActivity
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterPage2Fragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the register pages work on the
     * same UserDataModel.
     */
    private val communicationViewModel: CommunicationViewModel by sharedViewModel()
    /**
     * Scoped to this fragment. It fetches the catalogs and publishes them through the streams
     * observed in setupObservers.
     */
    internal val registerViewModel: RegisterPage2ViewModel by viewModel()

    internal lateinit var page2Binding: FragmentRegisterPage2Binding

    internal var selectedCountry = ""
    internal var selectedCity = ""
    /**
     * Catalog results and spinner callbacks assign these. Profession and activity start as "00",
     * so until their catalogs load areFieldsEmpty flags them.
     */
    internal var selectedState = ""
    internal var selectedProfession = "00"
    internal var selectedActivity = "00"

    /**
     * Only the userData observer assigns this. The Next handler writes into it, so the shared view
     * model must have published a model before the user submits.
     */
    private lateinit var userDataModel: UserDataModel

    private lateinit var hugoUserManager : HugoUserManager

    /**
     * Stays false unless the radio group changes it. The Next handler copies it into
     * userDataModel.isExposed.
     */
    private var isExposed = false
    /**
     * Minimum digit count for the work phone in areFieldsEmpty. The starting value of 8 matches
     * the input filter set in onViewCreated, and setDataCodeArea replaces both with the chosen
     * area's phoneLength.
     */
    private var lenght = 8

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<FragmentRegisterPage2Binding>(
        inflater, R.layout.fragment_register_page_2, container, false
    ).also {
        page2Binding = it
        // Requests go out here, before onViewCreated attaches the observers. Because the results
        // are observed with a lifecycle owner, a value posted in between is still delivered when
        // observation starts.
        getCatalogs()
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hugoUserManager = HugoUserManager(context)

        page2Binding.registerHeader.headerTitle.text =
            resources.getString(R.string.pay_full_register_title_page_2)
        page2Binding.registerHeader.textStep.text =
            resources.getString(R.string.pay_full_register_step, 2, 3)

        page2Binding.textCodeArea.text = hugoUserManager.codeArea
        // Limits the phone field to 8 digits, the same count lenght starts with.
        page2Binding.editPhone.addFilterNumber(8)
        page2Binding.imageFlag.setBackgroundUrl(hugoUserManager.flag)

        setupListeners()
        setupObservers()
    }

    private fun setupObservers() {
        communicationViewModel.userData.observe(viewLifecycleOwner) {
            userDataModel = it
        }

        registerViewModel.countriesData.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                // Seeds the selection from the first entry's value. If the spinner reports its
                // initial position 0 once its adapter is set, the listener overwrites this with
                // the placeholder key "00".
                selectedCountry = list[0].value
                val spinnerList = ArrayList<CatalogData>().apply {
                    // Placeholder entry at position 0. Its key "00" is what areFieldsEmpty treats
                    // as nothing chosen.
                    add(CatalogData("00", resources.getString(R.string.pay_full_qr_payment_select)))
                    addAll(list)
                }
                setupSpinners(page2Binding.spinnerCountry, spinnerList, "countries")
            }
        }

        registerViewModel.apartmentData.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                selectedState = list[0].value
                val spinnerList = ArrayList<CatalogData>().apply {
                    add(CatalogData("00", resources.getString(R.string.pay_full_qr_payment_select)))
                    addAll(list)
                }
                // Choosing a real state in this spinner calls getCityCatalog, which feeds cityData
                // below.
                setupSpinners(page2Binding.spinnerState, spinnerList, "apartments")
            }
        }

        // Unlike the two observers above, this one also shows an empty list, leaving only the
        // placeholder. The "" id routes selections to the else branch, which sets selectedCity.
        registerViewModel.cityData.observe(viewLifecycleOwner) { list ->
            val spinnerList = ArrayList<CatalogData>().apply {
                add(CatalogData("00", resources.getString(R.string.pay_full_qr_payment_select)))
                addAll(list)
            }
            setupSpinners(page2Binding.spinnerCity, spinnerList, "")
        }

        registerViewModel.occupationData.observe(viewLifecycleOwner) { list ->
            val spinnerList = ArrayList<CatalogData>().apply {
                add(CatalogData("00", resources.getString(R.string.pay_full_qr_payment_select)))
                addAll(list)
            }
            setupSpinners(page2Binding.spinnerProfession, spinnerList, "profession")
        }

        registerViewModel.economicData.observe(viewLifecycleOwner) { list ->
            val spinnerList = ArrayList<CatalogData>().apply {
                add(CatalogData("00", resources.getString(R.string.pay_full_qr_payment_select)))
                addAll(list)
            }
            setupSpinners(page2Binding.spinnerActivity, spinnerList, "economic_activity")
        }
    }

    private fun setupListeners() {
        page2Binding.registerHeader.headerBack.setOnClickListener { parentFragmentManager.popBackStack() }

        // Only the checked id decides the value; any id other than the two below leaves isExposed
        // unchanged.
        page2Binding.radioExposedContainer.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.radioYes -> isExposed = true
                R.id.radioNo -> isExposed = false
            }
        }

        page2Binding.linearCodeArea.setOnClickListener {
            goToCodeAreaActivity()
        }

        page2Binding.buttonNext.setOnClickListener {
            // Resets every field to its normal look first, so marks from an earlier failed attempt
            // do not stay on fields that are now valid.
            clearFieldsMarkedWithError()
            if (areFieldsEmpty()) {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.pay_full_register_empty_fields),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                userDataModel.currentCountry = selectedCountry
                userDataModel.city = selectedCity
                userDataModel.address = page2Binding.editFullAddress.text.toString()
                userDataModel.workPlace = page2Binding.editWorkPlace.text.toString()
                userDataModel.profession = selectedProfession
                userDataModel.economicActivity = selectedActivity
                // Strips the prefix that the income watcher adds. With a symbol "$", for example,
                // the text "$1500" is stored as "1500".
                userDataModel.salary = page2Binding.editIncome.text.toString().replace(hugoUserManager.symbol.orEmpty(), "")
                userDataModel.workPhone = page2Binding.editPhone.text.toString()
                userDataModel.isExposed = isExposed
                // Republishes the updated model so page 3 reads the same object through the shared
                // view model.
                communicationViewModel.passUserDataToFragments(userDataModel)
                // Using add rather than replace keeps this fragment under page 3. The "register"
                // back-stack entry lets Back return here with the entered values intact.
                parentFragmentManager.beginTransaction().add(R.id.fragmentContainer, RegisterPage3Fragment(), "page3").addToBackStack("register").commit()
            }
        }

        // Keeps the currency symbol as prefix of the income field
        page2Binding.editIncome.afterTextChanged {
            // orEmpty turns a null symbol into "". Every text starts with "", so the text is then
            // left alone.
            val symbol = hugoUserManager.symbol.orEmpty()
            // With symbol "$", typing "5" into an empty field gives "5", which is rewritten as
            // "$5". The rewrite fires this watcher again, but "$5" passes the check, so the loop
            // stops.
            if (!it.startsWith(symbol)) {
                page2Binding.editIncome.setText("$symbol$it")
                // Moves the cursor after the text. Otherwise setText leaves the cursor at the
                // start, and the next digit would land before the symbol.
                Selection.setSelection(page2Binding.editIncome.text, page2Binding.editIncome.text.length)
            }
        }
    }

    private fun getCatalogs() {
        // The city catalog is not requested here. It depends on a chosen state and is loaded from
        // the state spinner's listener.
        registerViewModel.getOnBoardingCatalog("countries")
        registerViewModel.getOnBoardingCatalog("apartments")
        registerViewModel.getOnBoardingCatalog("profession")
        registerViewModel.getOnBoardingCatalog("economic_activity")
    }

    /**
     * Builds a new adapter and listener each time a catalog arrives. spinnerId picks which
     * selected field the listener writes; any id not listed, such as "", writes selectedCity.
     */
    private fun setupSpinners(spinner: Spinner, data: List<CatalogData>, spinnerId: String) {
        val adapter = CustomSpinnerAdapter(requireContext(), data)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : SimpleItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (spinnerId) {
                    "countries" -> {
                        selectedCountry = adapter.getItem(position).key
                        // Compares the label case-insensitively. For any other country, state and
                        // city are disabled and reset to the placeholder, and areFieldsEmpty then
                        // skips them because it checks isEnabled.
                        if (adapter.getItem(position).value.uppercase() != "HONDURAS") {
                            page2Binding.spinnerState.isEnabled = false
                            page2Binding.spinnerCity.isEnabled = false
                            page2Binding.spinnerCity.setSelection(0)
                            page2Binding.spinnerState.setSelection(0)
                        } else {
                            page2Binding.spinnerState.isEnabled = true
                            page2Binding.spinnerCity.isEnabled = true
                        }
                    }
                    "apartments" -> {
                        selectedState = adapter.getItem(position).key
                        // The placeholder key sends no city request, so the city spinner keeps
                        // whatever list it last received.
                        if (selectedState != "00") {
                            registerViewModel.getCityCatalog(adapter.getItem(position).key)
                        }
                    }
                    "profession" -> selectedProfession = adapter.getItem(position).key
                    "economic_activity" -> selectedActivity = adapter.getItem(position).key
                    else -> selectedCity = adapter.getItem(position).key
                }
            }
        }
    }

    /**
     * Undoes every mark areFieldsEmpty can set: the error outline, the trailing warning icon on
     * text fields, the warning text and focus. The phone's outline sits on phoneContainer, so the
     * container is reset instead of editPhone's background.
     */
    private fun clearFieldsMarkedWithError() {
        page2Binding.spinnerCountry.let {
            it.clearFocus()
            it.setBackgroundResource(R.drawable.bg_outlined_button)
        }
        page2Binding.spinnerState.let {
            it.clearFocus()
            it.setBackgroundResource(R.drawable.bg_outlined_button)
        }
        page2Binding.spinnerCity.let {
            it.clearFocus()
            it.setBackgroundResource(R.drawable.bg_outlined_button)
        }
        page2Binding.editFullAddress.let {
            it.clearFocus()
            it.setBackgroundResource(R.drawable.bg_outlined_button)
            it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        page2Binding.editWorkPlace.let {
            it.clearFocus()
            it.setBackgroundResource(R.drawable.bg_outlined_button)
            it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        page2Binding.spinnerProfession.let {
            it.clearFocus()
            it.setBackgroundResource(R.drawable.bg_outlined_button)
        }
        page2Binding.spinnerActivity.let {
            it.clearFocus()
            it.setBackgroundResource(R.drawable.bg_outlined_button)
        }
        page2Binding.editIncome.let {
            it.clearFocus()
            it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            it.setBackgroundResource(R.drawable.bg_outlined_button)
        }
        page2Binding.phoneContainer.setBackgroundResource(R.drawable.bg_outlined_button)
        page2Binding.editPhone.clearFocus()
        page2Binding.editPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        page2Binding.textPhoneWarning.visibility = View.GONE
        page2Binding.textIncomeWarning.visibility = View.GONE
        page2Binding.textCountryWarning.visibility = View.GONE
        page2Binding.textStateWarning.visibility = View.GONE
        page2Binding.textCityWarning.visibility = View.GONE
        page2Binding.textAddressWarning.visibility = View.GONE
        page2Binding.textWorkPlaceWarning.visibility = View.GONE
        page2Binding.textProfessionWarning.visibility = View.GONE
        page2Binding.textActivityWarning.visibility = View.GONE
    }

    // "00" is the key of the placeholder item that heads every spinner
    private fun areFieldsEmpty(): Boolean {
        // Every check runs, so all invalid fields are marked in one pass. focusGiven lets only the
        // first invalid field, in the order below, take focus.
        var emptyFields = false
        var focusGiven = false

        if (selectedCountry == "00") {
            page2Binding.spinnerCountry.setBackgroundResource(R.drawable.bg_error_outline)
            page2Binding.spinnerCountry.requestFocusFromTouch()
            page2Binding.textCountryWarning.visibility = View.VISIBLE
            emptyFields = true
            focusGiven = true
        }
        // A disabled state or city spinner is exempt from the "00" check.
        if (selectedState == "00" && page2Binding.spinnerState.isEnabled) {
            page2Binding.spinnerState.setBackgroundResource(R.drawable.bg_error_outline)
            if (!focusGiven) {
                page2Binding.spinnerState.requestFocusFromTouch()
                focusGiven = true
            }
            page2Binding.textStateWarning.visibility = View.VISIBLE
            emptyFields = true
        }
        if (selectedCity == "00" && page2Binding.spinnerCity.isEnabled) {
            page2Binding.spinnerCity.setBackgroundResource(R.drawable.bg_error_outline)
            if (!focusGiven) {
                page2Binding.spinnerCity.requestFocusFromTouch()
                focusGiven = true
            }
            page2Binding.textCityWarning.visibility = View.VISIBLE
            emptyFields = true
        }
        if (page2Binding.editFullAddress.text.toString().isEmpty()) {
            page2Binding.editFullAddress.setBackgroundResource(R.drawable.bg_error_outline)
            page2Binding.editFullAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0)
            if (!focusGiven) {
                page2Binding.editFullAddress.requestFocus()
                focusGiven = true
            }
            page2Binding.textAddressWarning.visibility = View.VISIBLE
            emptyFields = true
        }
        // For the three listed activity keys, workplace and work phone are not required. For any
        // other key, including "00", both are checked.
        if (!TextUtils.equals(selectedActivity, "AMAC") && !TextUtils.equals(selectedActivity, "ESTU") && !TextUtils.equals(selectedActivity, "JUBI")) {
            if (page2Binding.editWorkPlace.text.toString().isEmpty()) {
                page2Binding.editWorkPlace.setBackgroundResource(R.drawable.bg_error_outline)
                page2Binding.editWorkPlace.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0)
                if (!focusGiven) {
                    page2Binding.editWorkPlace.requestFocus()
                    focusGiven = true
                }
                page2Binding.textWorkPlaceWarning.visibility = View.VISIBLE
                emptyFields = true
            }
            // With lenght 8, "1234567" fails and "12345678" passes. The isEmpty test is already
            // covered by the length test whenever lenght is above zero.
            if (page2Binding.editPhone.text.toString().isEmpty() || page2Binding.editPhone.text.toString().length < lenght) {
                page2Binding.phoneContainer.setBackgroundResource(R.drawable.bg_error_outline)
                page2Binding.editPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0)
                if (!focusGiven) {
                    page2Binding.editPhone.requestFocus()
                    focusGiven = true
                }
                page2Binding.textPhoneWarning.visibility = View.VISIBLE
                emptyFields = true
            }
        }
        if (selectedProfession == "00") {
            page2Binding.spinnerProfession.setBackgroundResource(R.drawable.bg_error_outline)
            if (!focusGiven) {
                page2Binding.spinnerProfession.requestFocusFromTouch()
                focusGiven = true
            }
            page2Binding.textProfessionWarning.visibility = View.VISIBLE
            emptyFields = true
        }
        if (selectedActivity == "00") {
            page2Binding.spinnerActivity.setBackgroundResource(R.drawable.bg_error_outline)
            if (!focusGiven) {
                page2Binding.spinnerActivity.requestFocusFromTouch()
                focusGiven = true
            }
            page2Binding.textActivityWarning.visibility = View.VISIBLE
            emptyFields = true
        }
        // A field holding only the currency symbol counts as empty, since the watcher inserts the
        // symbol as soon as anything is typed. This is the last check, so returning true here
        // gives the same result as setting emptyFields.
        if (page2Binding.editIncome.text.toString().isEmpty() || TextUtils.equals(page2Binding.editIncome.text, hugoUserManager.symbol)) {
            page2Binding.editIncome.setBackgroundResource(R.drawable.bg_error_outline)
            page2Binding.editIncome.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_warning,
                0
            )
            if (!focusGiven) {
                page2Binding.editIncome.requestFocus()
            }
            page2Binding.textIncomeWarning.visibility = View.VISIBLE
            return true
        }


        return emptyFields
    }

    private fun goToCodeAreaActivity() {
        activity?.let {
            val intent = Intent(it, CodesAreaActivity::class.java)
            // 1001 is the request code that onActivityResult matches. The activity null check
            // skips navigation when the fragment is not attached.
            startActivityForResult(intent, 1001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any returned intent for request 1001 is read. A missing
        // "codeObj" extra yields null, which setDataCodeArea ignores.
        if (requestCode == 1001 && data != null) {
            val result: AreaCodes? = data.getParcelableExtra("codeObj")
            setDataCodeArea(result)
        }
    }

    private fun setDataCodeArea(data: AreaCodes?) {
        data?.let {
            page2Binding.textCodeArea.text = it.areaCode
            // Updates the filter and lenght together, so the input limit and the validation agree
            // on the new digit count.
            page2Binding.editPhone.addFilterNumber(it.phoneLength)
            lenght = it.phoneLength
            page2Binding.imageFlag.setBackgroundUrl(it.flagImg)
        }
    }
}
