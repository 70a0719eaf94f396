/*
 * Builds the list shown by a country picker and exposes it as a StateFlow of ViewState. The
 * supported countries, the initial country code and the allowed regions are read lazily from
 * PrefetchDataHolder on the first call to showAllCountries or filterCountries. CountriesRepo then
 * splits them into a suggested group and a remaining group, which is cached for later calls. Each
 * of those two calls emits Loading and then Loaded with title rows inserted, while selectCountry
 * replaces the state with CountrySelected.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.models.clean.Country
import repo.CountriesRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.picker.PickItem
import prefetch2.PrefetchDataHolder

internal class CountryPickViewModel(
    prefetchDataHolder: PrefetchDataHolder,
    private val countriesRepo: CountriesRepo
) : ViewModel() {

    private val verificationFlow by lazy { prefetchDataHolder.getVerificationFlow() }
    private val initialInputs by lazy { prefetchDataHolder.getInputs() }
    private val supportedCountries by lazy {
        countriesRepo.filterSupported(verificationFlow.supportedCountries)
    }
    private val countryCode by lazy {
        countriesRepo.findInitialCountry(initialInputs)?.code
    }
    private val allowedRegions by lazy {
        verificationFlow.ipValidation?.allowedRegions ?: emptyList()
    }
    /**
     * Destructured into two lists by the callers below; computed once and reused by every later
     * filter or full listing.
     */
    private val countries by lazy {
        countriesRepo.splitCountries(supportedCountries, countryCode, allowedRegions)
    }

    private val mutableState = MutableStateFlow<ViewState>(ViewState.Loading)
    val state: StateFlow<ViewState>
        get() = mutableState


    // Section titles are inserted before the suggested and the remaining countries.
    private fun buildItems(
        suggested: List<Country>,
        rest: List<Country>
    ): List<PickItem<Country>> {
        // For 2 suggested and 3 other countries the result is: suggested title, the 2 countries,
        // the all title at index 3 (suggested.size + 1), then the 3 countries, 7 items in total.
        // With both lists empty it stays empty.
        val allItems = mutableListOf<PickItem<Country>>().apply {
            val suggestedPick = suggested.map { PickItem(value = it) }
            val restPick = rest.map { PickItem<Country>(value = it) }
            addAll(suggestedPick)
            addAll(restPick)

            if (suggested.isNotEmpty()) {
                add(0, PickItem(type = "title_type_suggested"))

                if (rest.isNotEmpty())
                    add(
                        suggested.size + 1,
                        PickItem(type = "title_type_all")
                    )
            } else {
                if (rest.isNotEmpty())
                    add(0, PickItem(type = "title_type_all"))
            }
        }

        return allItems.toList()
    }

    fun filterCountries(input: String) {
        mutableState.value = ViewState.Loading
        val (suggested, rest) = countries
        // toSet() drops duplicate countries before the case-insensitive substring match; an empty
        // input matches every name, giving the same list as showAllCountries.
        val suggestedFiltered = suggested.toSet().filter {
            it.name.contains(input, ignoreCase = true)
        }
        val restFiltered = rest.toSet().filter {
            it.name.contains(input, ignoreCase = true)
        }
        val filteredItems = buildItems(suggestedFiltered, restFiltered)
        mutableState.value = ViewState.Loaded(filteredItems)
    }

    fun showAllCountries() {
        mutableState.value = ViewState.Loading
        val (suggested, rest) = countries
        val items = buildItems(suggested, rest)
        mutableState.value = ViewState.Loaded(items)
    }

    /**
     * Unlike the other calls this emits no Loading first, and it replaces the Loaded list held in
     * the state.
     */
    fun selectCountry(country: Country) {
        mutableState.value = ViewState.CountrySelected(country)
    }

    sealed class ViewState {
        object Loading : ViewState()

        class Loaded(
            val items: List<PickItem<Country>>
        ) : ViewState()

        class CountrySelected(val country: Country) : ViewState()
    }
}
