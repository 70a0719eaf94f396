/*
 * Shows a searchable country list whose filtering and selection live in a view model shared with
 * the hosting activity. On view creation it sets the title from the arguments and wires the
 * adapter and search field to the view model. It then starts collecting view state and asks for
 * the full list. Picking an item hides the keyboard, passes the country to the view model and
 * navigates up, so other screens of the same activity can read the choice from that shared view
 * model. The companion builds the navigation destination that carries the title.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import app.ui.binding.CountrySearchBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import com.bravirex.sdk_components.widget.hideKeyboard
import com.bravirex.sdk_components.widget.showKeyboard
import viewbinding.ViewBindingDelegate
import sdk.init.SdkModules
import navigation.MetamapDestination

class CountryPickFragment : BaseVerificationFragment(R.layout.metamap_fragment_country_pick) {

    override val screenName: String = "countryPick"

    private val binding: CountrySearchBinding by ViewBindingDelegate { fragment: Fragment ->
        CountrySearchBinding.bind(fragment.requireView())
    }

    /**
     * Read lazily from the fragment arguments. It is null if the title key is missing, which
     * cannot happen when the screen is opened through create.
     */
    private val title by lazy { requireArguments().getString(KEY_TITLE) }

    private val adapter: ItemPickAdapter<Country> by lazy { ItemPickAdapter(appearanceManager) }

    /**
     * Activity scope keeps the selected country alive after navigateUp pops this fragment.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpListeners()
    }

    private fun setUpViews() {
        binding.tvTitle.text = title
        binding.rvCountries.adapter = adapter
        adapter.itemClickBody = {
            binding.rvCountries.hideKeyboard()
            countryPickVm.selectCountry(it)
            navigation.navigateUp()
        }
        // Every edit of the search text re-filters the list. The result comes back through the
        // state collected below.
        binding.etSearchCountry.addTextChangedListener(
            afterTextChanged = { text ->
                countryPickVm.filterCountries(text.toString())
            }
        )
        binding.etSearchCountry.apply {
            requestFocus()
            showKeyboard()
        }
    }

    private fun setUpListeners() {
        // Only Loaded states update the list; every other state is ignored. The collector is tied
        // to the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            countryPickVm.state.collect { state ->
                when (state) {
                    is CountryPickViewModel.ViewState.Loaded -> adapter.submitList(state.items.toMutableList())
                    else -> Unit
                }
            }
        }
        // Requests the full, unfiltered list when the screen opens.
        countryPickVm.showAllCountries()
    }

    companion object {
        private const val KEY_TITLE = "title_key"

        internal fun create(title: String) = MetamapDestination(
            R.id.toCountryPick,
            Bundle().apply { putString(KEY_TITLE, title) }
        )
    }
}
