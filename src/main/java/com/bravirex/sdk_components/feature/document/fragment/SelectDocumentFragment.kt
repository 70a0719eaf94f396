/*
 * Shows a screen where the user picks a country and then one of the step's acceptable documents,
 * and routes the choice either to region selection or to the document hint screen. The saved or
 * auto-picked country, or the country picker's result, flows into selectCountry, which rebuilds
 * the adapter list. A tap on a row records selectedDocument and enables Continue. The skip view
 * model's state drives the layout: idle builds the UI, loading shows the progress state, and a
 * successful skip moves on to the next step. Creating the fragment needs a step in its arguments,
 * which newInstance supplies.
 */
package com.bravirex.sdk_components.feature.document.fragment

import analytics.Analytics
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.binding.CountryListBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DocumentSubtype
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickerViewModel
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import viewbinding.ViewBindingDelegate
import documents.selection.DocumentAdapter
import documents.selection.DocumentWrapper
import app.verification.events.StartedEvent
import app.imaging.setOnSafeClickListener
import sdk.init.SdkModules
import navigation.MetamapDestination
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import analytics.document.DocumentVerificationEvent
import analytics.document.toAnalyticsData
import analytics.events.UserActionEvent
import analytics.events.UserSelectionEvent

/**
 * Key under which newInstance stores the step and the step getter reads it back.
 */
private const val ARG_DOCUMENT_VERIFICATION_STEP = "ARG_DOCUMENT_VERIFICATION_STEP"
/**
 * Key used to keep the selected country across recreation; onViewCreated reads it back.
 */
private const val SAVED_STATE_COUNTRY = "SAVED_STATE_COUNTRY"

internal class SelectDocumentFragment : BaseVerificationFragment(LayoutIds.metamap_fragment_select_document) {

    override val screenName = "documentSelect"

    /**
     * Throws if the arguments lack a step, so the fragment must be opened through the destination
     * that newInstance builds.
     */
    private val step: DocumentVerificationStep by lazy {
        requireArguments().getParcelable<DocumentVerificationStep>(ARG_DOCUMENT_VERIFICATION_STEP)!!
    }

    private val binding: CountryListBinding by ViewBindingDelegate { fragment: Fragment ->
        CountryListBinding.bind(fragment.requireView())
    }
    /**
     * Starts true and is only ever ANDed down by updateSkipVisibility, so once false it stays
     * false.
     */
    private var skipAvailable: Boolean = true

    //view model
    private val docSkipVm by viewModels<DocSkipVm> {
        viewModelFactory {
            initializer {
                DocSkipVm(
                    SdkModules.getRepoModule().docHintRepository,
                    SdkModules.getToolsModule().prefetchDataHolder
                )
            }
        }
    }

    private var selectedCountry: Country? = null
    /**
     * Scoped to the activity, so a country picked in the picker reaches this fragment through this
     * model's state.
     */
    private val countryPickVm by activityViewModels<CountryPickViewModel> {
        viewModelFactory {
            initializer {
                CountryPickViewModel(
                    SdkModules.getToolsModule().prefetchDataHolder,
                    SdkModules.getToolsModule().countriesRepo
                )
            }
        }
    }

    private val sharedCountryVm by activityViewModels<CountryPickerViewModel>()
    private var selectedDocument: Document? = null

    private val documentsAdapter by lazy {
        DocumentAdapter(appearanceManager) {
            onDocumentChosen(it)
        }
    }

    // Repositories
    private val documentRepo get() = SdkModules.getToolsModule().countriesRepo
    private val phoneVerificationRepo get() = SdkModules.getRepoModule().phoneVerificationRepo
    private val prefetchDataHolder get() = SdkModules.getToolsModule().prefetchDataHolder

    /**
     * Rebuilds the list from the current selectedCountry. For example, acceptable [Passport,
     * NationalId] with subtypes [A, B] for the selected country becomes [Passport, NationalId(A),
     * NationalId(B)].
     */
    private fun updateDocumentList() {
        val documents = mutableListOf<Document>()

        // Every acceptable document is listed as it is when no national ID is present, no
        // countries are prefetched, no country is selected, or the country has no subtypes.
        documents.addAll(step.acceptableDocuments)

        // A national ID is replaced by one entry per subtype of the selected country
        (step
            .acceptableDocuments
            .firstOrNull { it is NationalId } as NationalId?)
            ?.let { nationalId ->

                prefetchDataHolder.getCountries()?.let { countries ->

                    countries
                        .firstOrNull { selectedCountry?.code == it.code }
                        ?.documentSubtypes
                }?.let { subtypes ->
                    documents -= nationalId
                    // Subtype entries are appended at the end. An empty subtype list removes the
                    // national ID and adds nothing.
                    subtypes.forEach { documents += nationalId.withSubtype(it) }
                }
            }

        val documentWrappers = documents.map { DocumentWrapper(it, false) }

        documentsAdapter.submitList(documentWrappers)
    }

    private fun setUpDocumentList() {
        binding.rvDocuments.adapter = documentsAdapter

        // The cast fails if the RecyclerView has no animator or one that is not a
        // SimpleItemAnimator. Turning off change animations stops rows from animating when an item
        // changes.
        val itemAnimator = binding.rvDocuments.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false

        binding.btnActionPrimary.setOnClickListener { onContinueClick(it) }
    }

    /**
     * Wires up the skip control only when every acceptable document allows skipping.
     */
    private fun setUpSkip() {
        if (skipAvailable) {
            binding.utvSkip.setOnSafeClickListener {
                // Skipping reports the first acceptable document's id together with the step
                // group; the outcome arrives as SkipSuccess or Error in the skip state.
                docSkipVm.skip(step.acceptableDocuments.first().id, step.group)
            }
            binding.utvSkip.isVisible = true
        } else {
            binding.utvSkip.isVisible = false
        }
    }

    /**
     * Does nothing until a country is chosen. Without a chosen document, it only passes the
     * country on to the phone verification repository.
     */
    private fun onContinueClick(view: View) {

        val country = selectedCountry ?: return
        phoneVerificationRepo.setSelectedCountry(country)

        selectedDocument?.let { document ->

            Analytics.track(UserActionEvent(UserSelectionEvent(document.id), screenName, "documentSelector"))

            // Changes the chosen document object itself: it takes the selected country and any
            // earlier region is cleared before navigation.
            with(document.apply { this.country = country; region = null }) {

                when {

                    // Countries with regions for this document go to region selection first; the
                    // rest go straight to the hint for page 1.
                    documentRepo.isRegionAvailable(country.code, document) ->

                        navigation.navigate(
                            SelectCountryFragment.createDestination(
                                document,
                                step.group,
                                canOmit = step.isMeritBlockOmitable,
                            )
                        )

                    else ->
                        navigation.navigate(
                            DocumentHintFragment.destination(
                                DocPage(document, 1),
                                step.group,
                                canOmit = step.isMeritBlockOmitable,
                            )
                        )
                }
            }
        }
    }

    /**
     * Runs on each idle state, so skip and country setup can run more than once during the view's
     * life.
     */
    private fun setUpUi() {
        binding.tvTitle.text = requireContext().getString(StringResources.metamap_label_select_document)
        // Invisible rather than gone, so the progress bar keeps its layout space.
        binding.pbProgress.isInvisible = true
        setUpSkip()
        setUpCountry()
    }

    /**
     * The picker's result is not returned here; it comes back through countryPickVm as
     * CountrySelected.
     */
    private fun showSelectCountryLabel(countries: List<Country>) {
        if (activity != null && countries.isNotEmpty()) {
            val countryLabel: String =
                requireContext().getString(StringResources.metamap_label_select_country)
            binding.tvLabelCountry.text = countryLabel
            navigation.openCountryPicker(countryLabel)
        }
    }

    /**
     * Loading layout: the skip control keeps its space only if skipping is allowed, the list is
     * hidden, and the country selector cannot be tapped.
     */
    private fun showEmptyState() {
        binding.apply {
            utvSkip.visibility = if (skipAvailable) View.INVISIBLE else View.GONE
            pbProgress.isVisible = true
            setListVisible(visible = false)
            tvSelectedCountry.isEnabled = false
        }
    }

    /**
     * Builds a separate national ID for one subtype. It keeps country and region, takes title and
     * id from the subtype, and carries over only the taxpayer number from the metadata.
     */
    private fun NationalId.withSubtype(subtype: DocumentSubtype) =
        NationalId(country, region, subtype.title, subtype.id, DocMetadata(metadata?.taxpayerNumber))


    /**
     * The result is true only if every document is a skippable CustomDoc. [skippable CustomDoc,
     * Passport] gives true, then false. An empty list leaves it true.
     */
    private fun updateSkipVisibility() {
        for (doc in step.acceptableDocuments) {
            skipAvailable = (doc is CustomDoc) && skipAvailable && doc.skippable
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Computed before any view exists; onViewCreated runs it again, and because it is ANDed
        // with the current value the result does not change.
        updateSkipVisibility()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVED_STATE_COUNTRY, selectedCountry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Restoring the country fills the adapter before it is attached in setUpDocumentList; the
        // adapter keeps the list and shows it once attached.
        savedInstanceState?.getParcelable<Country>(SAVED_STATE_COUNTRY)
            ?.let { restoredCountry -> selectCountry(restoredCountry) }

        updateSkipVisibility()
        setObservers()
        setUpDocumentList()
    }

    /**
     * Only records the choice and enables Continue; navigation waits for onContinueClick.
     */
    private fun onDocumentChosen(document: Document) {
        binding.btnActionPrimary.isEnabled = true
        selectedDocument = document
    }

    /**
     * Showing the list always rebuilds it for the current country. Hiding uses invisible, so the
     * list keeps its layout space.
     */
    private fun setListVisible(visible: Boolean) {
        with(binding) {
            if (visible) {
                rvDocuments.isVisible = true
                updateDocumentList()
            } else {
                rvDocuments.isInvisible = true
            }
        }
    }

    private fun setObservers() {
        // Both collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            docSkipVm.state.collect { state ->
                when (state) {
                    is DocSkipVm.ViewState.Error -> {
                        Toast.makeText(
                            requireContext(),
                            getString(StringResources.metamap_label_something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                        // After the toast, the skip view model is reset.
                        docSkipVm.reset()
                    }

                    is DocSkipVm.ViewState.IdleState -> {
                        setUpUi()
                    }

                    is DocSkipVm.ViewState.LoadingState -> {
                        showEmptyState()
                    }

                    is DocSkipVm.ViewState.SkipSuccess -> {
                        // The started-upload event describes page 1 of the first acceptable
                        // document, the same document the skip request used.
                        val acceptable = step.acceptableDocuments.first()
                        Analytics.track(
                            DocumentVerificationEvent(
                                uploadState = StartedEvent(),
                                group = step.group,
                                page = DocPage(acceptable, 1).toAnalyticsData()
                            )
                        )
                        navigation.navigateNext()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            countryPickVm.state.collect { state ->
                if (state is CountryPickViewModel.ViewState.CountrySelected) {
                    val country = state.country
                    // Each pick is tracked with the country code before it is applied.
                    Analytics.track(UserActionEvent(UserSelectionEvent(country.code), screenName, "documentSelector"))
                    selectCountry(country)
                }
            }
        }
    }

    /**
     * The single entry point for a new country: stores it, shares it with other screens through
     * the activity-scoped model, shows its name and rebuilds the document list.
     */
    private fun selectCountry(country: Country) {
        selectedCountry = country
        sharedCountryVm.onCountrySelected(selectedCountry)
        binding.tvSelectedCountry.text = country.name
        setListVisible(visible = true)
    }

    private fun setUpCountry() {
        // The candidate countries are the flow's supported ones, narrowed by the repository using
        // the initial country from the verification inputs and any IP-validation regions (empty
        // when none are set).
        val filteredCountries = documentRepo.filterSupported(verificationFlow.supportedCountries)
        val customCountry = documentRepo.findInitialCountry(verificationVm.inputs.value)
        val allowedRegions = verificationFlow.ipValidation?.allowedRegions.orEmpty()

        val countries = documentRepo.filterAllowed(
            countries = filteredCountries,
            countryCode = customCountry?.code,
            allowedRegions = allowedRegions,
        )

        // With exactly one candidate, the country is chosen automatically and shown as a fixed
        // "Country: name" label instead of the tappable selector.
        if (countries.count() == 1) {
            // only one country is available
            val country = countries.first()
            selectCountry(country)
            binding.tvLabelCountry.isVisible = true
            binding.tvLabelCountry.text =
                requireContext().getString(StringResources.metamap_label_country) + ": " + country.name
            binding.tvSelectedCountry.isGone = true
            binding.tvSelectedCountry.text = country.name
        } else {
            //several countries are available
            binding.tvSelectedCountry.isVisible = true
        }
        // In the single-country case, selectCountry has already run above, so the list is rebuilt
        // a second time here.
        if (selectedCountry == null) {
            binding.tvSelectedCountry.text =
                requireContext().getString(StringResources.metamap_label_select_country)
            setListVisible(visible = false)
        } else {
            binding.tvSelectedCountry.text = selectedCountry?.name
            setListVisible(visible = true)
        }
        binding.tvSelectedCountry.isEnabled = true
        // The title changes and the country picker opens only when at least one country is available.
        binding.tvSelectedCountry.setOnClickListener { showSelectCountryLabel(countries) }
    }

    companion object {

        /**
         * Packs the step under the key the step getter reads, so the destination carries
         * everything the fragment needs to start.
         */
        fun newInstance(step: DocumentVerificationStep): MetamapDestination {
            return MetamapDestination(
                ViewIds.toSelectDocument,
                Bundle().apply {
                    putParcelable(ARG_DOCUMENT_VERIFICATION_STEP, step)
                }
            )
        }
    }
}
