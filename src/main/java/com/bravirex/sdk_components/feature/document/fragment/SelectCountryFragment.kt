/*
 * Lets the user choose the issuing country of a document and, where the repo says a region
 * applies, a state or province, then passes the document on to the hint screen. The document,
 * group and flags come from arguments, and the chosen country and region live in two fields that
 * are written to and read back from the saved state bundle. Three collectors drive the screen. The
 * skip view model switches between loading and content and moves on after a skip. The
 * activity-scoped country view model delivers country picks, and the activity-scoped picker view
 * model delivers region picks. Every pick refreshes the labels and rebuilds the next button, whose
 * click writes the country and region code onto the document before navigating.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import viewbinding.ViewBindingDelegate
import app.imaging.loadResourceInto
import app.imaging.setOnSafeClickListener
import com.bravirex.metamap_sdk.R
import app.ui.binding.CountryDetailBinding
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import analytics.events.UserSelectionEvent
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickerViewModel
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.Province
import com.bravirex.sdk_components.feature_data.document.domain.model.State
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import analytics.Analytics
import navigation.MetamapDestination
import sdk.init.SdkModules
import ui.documents.getDocumentLabel
import ui.documents.getDocumentIconRes

class SelectCountryFragment : BaseVerificationFragment(R.layout.metamap_fragment_select_country) {

    private val displayName = "documentCountrySelect"

    override val screenName: String
        get() = displayName

    /**
     * The argument is required: the non-null assertion throws on first access if it is missing,
     * which can already happen in onCreate when no country was saved.
     */
    private val document: Document by lazy {
        requireArguments().getParcelable(ARG_DOCUMENT)!!
    }
    private val documentGroup: Int by lazy {
        requireArguments().getInt(ARG_DOCUMENT_GROUP)
    }
    private val skippable: Boolean by lazy {
        requireArguments().getBoolean(ARG_SKIPPABLE)
    }
    private val canOmit: Boolean by lazy {
        requireArguments().getBoolean(ARG_CAN_OMIT)
    }
    private val binding: CountryDetailBinding by ViewBindingDelegate {
        CountryDetailBinding.bind(it.requireView())
    }
    /**
     * A getter, not a stored value, so the module is asked for the repo on each access.
     */
    private val countriesRepo get() = SdkModules.getToolsModule().countriesRepo
    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * other fragments of the activity that ask for the same type.
     */
    private val countryPickVm: CountryPickViewModel by activityViewModels {
        viewModelFactory {
            initializer {
                CountryPickViewModel(
                    SdkModules.getToolsModule().prefetchDataHolder,
                    SdkModules.getToolsModule().countriesRepo
                )
            }
        }
    }
    private val countryPickerVm: CountryPickerViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the two picker view models.
     */
    private val docSkipVm: DocSkipVm by viewModels {
        viewModelFactory {
            initializer {
                DocSkipVm(
                    SdkModules.getRepoModule().docHintRepository, SdkModules.getToolsModule().prefetchDataHolder
                )
            }
        }
    }
    private val phoneVerificationRepo: PhoneVerificationRepo get() = SdkModules.getRepoModule().phoneVerificationRepo

    /**
     * Currently selected country.
     */
    private var country: Country? = null

    /**
     * Currently selected region - state or province name.
     */
    private var region: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved country takes priority over the document's own, so a user's pick survives
        // recreation. On first creation the document's country is preselected, while the region
        // always starts null unless it was saved.
        country = savedInstanceState?.getParcelable<Country>(KEY_SELECTED_COUNTRY) ?: document.country
        region = savedInstanceState?.getString(KEY_SELECTED_REGION)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_SELECTED_COUNTRY, country)
        outState.putString(KEY_SELECTED_REGION, region)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    private fun setObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // IdleState rebuilds the whole content, including the country line and the next
            // button, from the current fields.
            docSkipVm.state.collect { state ->
                when (state) {
                    is DocSkipVm.ViewState.IdleState -> showContent()
                    is DocSkipVm.ViewState.LoadingState -> showLoading()
                    is DocSkipVm.ViewState.SkipSuccess -> {
                        docSkipVm.reset()
                        navigation.navigateNext()
                    }
                    is DocSkipVm.ViewState.Error -> {
                        // On error the user stays on this screen with the content still hidden
                        // behind the loading state until a new state arrives.
                        Toast.makeText(
                            requireContext(), getString(R.string.metamap_label_something_went_wrong), Toast.LENGTH_LONG
                        ).show()
                        docSkipVm.reset()
                    }

                    else -> {
                        //no action
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            countryPickVm.state.collect { state ->
                when (state) {
                    is CountryPickViewModel.ViewState.CountrySelected -> {
                        val newCountry = state.country
                        // Receiving the same country again does nothing, so a region already
                        // chosen for it is not cleared.
                        if (newCountry != country) {
                            country = newCountry
                            countryPickerVm.onCountrySelected(newCountry)
                            // The old region belonged to the previous country. It is cleared
                            // before updateRegion so the region label falls back to its prompt.
                            region = null
                            Analytics.track(
                                UserActionEvent(
                                    UserSelectionEvent(newCountry.code), screenName, "documentSelector"
                                )
                            )
                            binding.tvCountryName.setText(newCountry.name)
                            updateRegion(newCountry.code)
                            // For a country that needs a region, this disables the button until
                            // one is picked. For example, picking US leaves the button disabled
                            // until a state arrives.
                            setUpNextButton(country?.code, region)
                        }
                    }

                    else -> {
                        //no action
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            countryPickerVm.state.collect { state ->
                when (state) {
                    is CountryPickerViewModel.ViewState.Selected -> {
                        val newRegion = state.item
                        // Same guard as for countries: a repeated identical region causes no
                        // analytics event and no rebind.
                        if (newRegion != region) {
                            region = newRegion
                            Analytics.track(
                                UserActionEvent(
                                    UserSelectionEvent(newRegion), screenName, "documentSelector"
                                )
                            )
                            binding.tvCountryRegion.setText(region)
                            setUpNextButton(country?.code, region)
                        }
                    }

                    else -> {
                        //no action
                    }
                }
            }
        }
    }

    private fun setUpSkip() {
        binding.utvSkip.visibility = if (skippable) View.VISIBLE else View.GONE
        if (skippable) {
            // The click listener is only attached when skipping is allowed, and the link is hidden
            // otherwise.
            binding.utvSkip.setOnSafeClickListener { docSkipVm.skip(document.id, documentGroup) }
        }
    }

    private fun showContent() {
        binding.pbProgress.visibility = View.INVISIBLE
        binding.btnActionPrimary.visibility = View.VISIBLE
        setUpSkip()
        binding.tvCountryName.isEnabled = true
        binding.tvCountryRegion.isEnabled = true
        binding.tvTitle.text = getDocumentLabel(requireContext(), document)
        binding.ivMain.loadResourceInto(getDocumentIconRes(document))
        // Supported countries are narrowed by the IP validation allowed regions, or by an empty
        // list when there is no IP validation config. Only the size of the result is used
        // afterwards.
        val countries = countriesRepo.filterSupported(verificationFlow.supportedCountries)
        val current = countriesRepo.findInitialCountry(verificationVm.inputs.value)
        val allow = countriesRepo.filterAllowed(
            countries, current?.code, verificationFlow.ipValidation?.allowedRegions ?: emptyList()
        )
        bindCountries(allow)
        setUpNextButton(country?.code, region)
    }

    private fun showLoading() {
        // INVISIBLE, unlike GONE, keeps the link's space, so the layout does not shift while
        // loading.
        binding.utvSkip.visibility = if (skippable) View.INVISIBLE else View.GONE
        binding.pbProgress.visibility = View.VISIBLE
        binding.btnActionPrimary.visibility = View.INVISIBLE
        binding.tvCountryName.isEnabled = false
        binding.tvCountryRegion.isEnabled = false
        binding.btnActionPrimary.isEnabled = false
    }

    private fun bindCountries(countryList: List<Country>) {
        // Any size other than one counts as multiple, so an empty list also keeps the picker
        // enabled.
        val multipleCountries = countryList.size != 1
        if (country != null) {
            if (multipleCountries) {
                binding.tvCountryName.text = country?.name
                binding.tvCountryName.visibility = View.VISIBLE
            } else {
                // With exactly one allowed country, its name is joined to the document label on a
                // second title line and the separate country line is hidden.
                binding.tvTitle.text = java.lang.String.format(
                    "%s\n%s", getDocumentLabel(requireContext(), document), country!!.name
                )
                binding.tvCountryName.visibility = View.GONE
            }
            updateRegion(country!!.code)
        } else {
            binding.tvTitle.text = getDocumentLabel(requireContext(), document)
            binding.tvCountryName.visibility = View.VISIBLE
            binding.tvCountryName.text =
                requireContext().getString(R.string.metamap_label_select_country_of_document)
        }
        // The picker opens when there is a choice to make or no country yet. With a single allowed
        // country already set, clicks are ignored.
        binding.tvCountryName.setOnClickListener { onCountryClick(multipleCountries || country == null, it) }
    }

    /**
     * The method assumes country is non-null because of the non-null assertions below, and callers
     * only reach it after a country is set.
     */
    private fun updateRegion(countryCode: String) {
        if (countriesRepo.isRegionAvailable(countryCode, document)) {
            binding.tvCountryRegion.visibility = View.VISIBLE
        } else {
            binding.tvCountryRegion.visibility = View.GONE
        }
        if (region == null) {
            // US and CA get specific prompts, while any other country gets empty text. The label
            // may still be hidden by the visibility check above.
            binding.tvCountryRegion.text = when {
                country!!.code.equals("US") -> requireContext().getString(R.string.metamap_label_select_state_of_document)
                country!!.code.equals("CA") -> requireContext().getString(R.string.metamap_label_select_province)
                else -> ""
            }
        } else {
            binding.tvCountryRegion.text = region
        }
        binding.tvCountryRegion.setOnClickListener { onRegionClick(it) }
    }

    private fun onRegionClick(view: View) {
        openRegionSelector()
    }

    private fun onCountryClick(enabled: Boolean, view: View) {
        if (!enabled) {
            return
        }
        showCountryPicker()
    }

    private fun showCountryPicker() {
        val string = requireContext().getString(R.string.metamap_label_select_country_of_document)
        navigation.openCountryPicker(string)
    }

    /**
     * The click is tracked before the enabled check, so disabled taps are also reported. The flag
     * and values are the ones captured when the listener was set.
     */
    private fun onNextClick(enabled: Boolean, countryCode: String?, region: String?, view: View) {
        Analytics.track(UserActionEvent(ClickedEvent(), screenName, "nextButton"))
        if (!enabled) {
            return
        }
        country?.let { phoneVerificationRepo.setSelectedCountry(it) }
        document.country = country
        // The chosen region title is turned into a code through the State or Province lookup. Any
        // other country stores a null region.
        document.region =
            if (countryCode == "US") State.findCodeByTitle(region) else if (countryCode == "CA") Province.findCodeByTitle(region) else null
        navigation.navigate(
            DocumentHintFragment.destination(
                DocPage(document, 1), documentGroup, canOmit = canOmit
            )
        )
    }

    private fun setUpNextButton(countryCode: String?, region: String?) {
        // For example, a null country gives false. A country without regions gives true whatever
        // the region is. A country with regions gives true only once a region is set.
        val enabled = countryCode != null && (!countriesRepo.isRegionAvailable(countryCode, document) || region != null)
        binding.btnActionPrimary.isEnabled = enabled
        // The listener captures the values at call time, so it has to be set again after every
        // country or region change, as the collectors do.
        binding.btnActionPrimary.setOnClickListener { onNextClick(enabled, countryCode, region, it) }
    }

    private fun openRegionSelector() {
        // Nothing opens without an activity, or when the repo cannot find the current country.
        if (activity == null) return
        val selectedCountry = countriesRepo.findCountry(country?.code) ?: return
        navigation.openStateProvincePicker(selectedCountry)
    }

    companion object {
        private const val ARG_DOCUMENT = "ARG_DOCUMENT"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_SKIPPABLE = "ARG_SKIPPABLE"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"
        /**
         * Keys for the saved state bundle, separate from the argument keys above.
         */
        private const val KEY_SELECTED_COUNTRY = "selected_country"
        private const val KEY_SELECTED_REGION = "selected_region"
        /**
         * Builds the arguments under the same keys the lazy fields read. The skippable flag
         * defaults to false, and canOmit must always be given.
         */
        internal fun createDestination(
            document: Document, documentGroup: Int, skippable: Boolean = false, canOmit: Boolean,
        ): MetamapDestination {
            return MetamapDestination(R.id.toSelectCountry, Bundle().apply {
                putParcelable(ARG_DOCUMENT, document)
                putInt(ARG_DOCUMENT_GROUP, documentGroup)
                putBoolean(ARG_SKIPPABLE, skippable)
                putBoolean(ARG_CAN_OMIT, canOmit)
            })
        }
    }
}
