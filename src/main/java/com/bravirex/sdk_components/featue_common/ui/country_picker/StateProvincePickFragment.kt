/*
 * Shows a searchable list of states or provinces for one country, reusing the country-pick layout.
 * The country arrives as a Parcelable argument built by createNavigation and is handed to the
 * activity-scoped CountryPickerViewModel. The fragment renders whatever Results that view model
 * emits. Typing forwards the text to filter after each edit, and tapping an item records it
 * through selectItem and navigates back.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import app.ui.binding.CountrySearchBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import com.bravirex.sdk_components.widget.hideKeyboard
import com.bravirex.sdk_components.widget.showKeyboard
import navigation.MetamapDestination
import viewbinding.ViewBindingDelegate

internal class StateProvincePickFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_country_pick) {

    companion object {
        fun createNavigation(country: Country) = MetamapDestination(
            R.id.toStateProvincePick,
            Bundle().apply {
                // Read back under the same key by the country property; a bundle without it leaves
                // that property null.
                putParcelable("country_key", country)
            }
        )
    }

    override val screenName: String
        get() = "countryPick"

    private val binding by ViewBindingDelegate { fragment: Fragment ->
        CountrySearchBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the activity, so the selection made here outlives this fragment after
     * navigation.navigateUp().
     */
    private val viewModelLazy by activityViewModels<CountryPickerViewModel>()

    /**
     * requireArguments() throws if the fragment was created without any bundle, while a bundle
     * lacking the key yields null.
     */
    private val country: Country? by lazy { requireArguments().getParcelable<Country>("country_key") }
    private val title: String by lazy {
        // Only the code US gets the state label; any other code, or a null country, gets the
        // province label.
        if (country?.code == "US")
            requireContext().getString(R.string.metamap_label_select_state_of_document)
        else requireContext().getString(R.string.metamap_label_select_province)
    }

    private val adapter by lazy { ItemPickAdapter<String>(appearanceManager) }

    private fun setUpListeners() {
        // Collection runs only while the view is at least started and is cancelled with the view
        // lifecycle. States other than Results are ignored, so the list keeps its last items.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModelLazy.state.collect { state ->
                if (state is CountryPickerViewModel.ViewState.Results)
                    adapter.submitList(state.items.toMutableList())
            }
        }
        // Runs on every view creation, including after recreation, and may pass null.
        viewModelLazy.onCountrySelected(country)
    }

    private fun setUpViews() {
        binding.tvTitle.setText(title)
        binding.rvCountries.adapter = adapter
        adapter.itemClickBody = { item ->
            hideKeyboard(binding.rvCountries)
            viewModelLazy.selectItem(item)
            navigation.navigateUp()
        }

        binding.etSearchCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModelLazy.filter(s.toString())
            }

        })
        // Focus is requested before showKeyboard so the keyboard opens for the search field.
        binding.etSearchCountry.requestFocus()
        showKeyboard(binding.etSearchCountry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        setUpViews()
    }

}
