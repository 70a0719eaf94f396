/*
 * Holds the subdivision names offered for a chosen country and publishes the picker state through
 * a StateFlow. onCountrySelected must run first, because it fills the shared items list that
 * filter later searches. Until then, filter emits empty results. selectItem emits the final pick.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.feature_data.document.domain.model.Province
import com.bravirex.sdk_components.feature_data.document.domain.model.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.picker.PickItem

internal class CountryPickerViewModel : ViewModel() {

    private val items = mutableListOf<String>()
    private val mutableState = MutableStateFlow<ViewState>(ViewState.Idle)
    val state: StateFlow<ViewState>
        get() = mutableState

    /**
     * The match is a case-insensitive substring test over the stored names, so an empty input
     * matches every name and filter("") shows the full list again.
     */
    fun filter(input: String) {
        mutableState.value = ViewState.Idle
        mutableState.value = ViewState.Results(
            items
                .toList()
                .filter { it.contains(input, true) }
                .map { PickItem(value = it) }
        )
    }

    fun onCountrySelected(country: Country?) {
        mutableState.value = ViewState.Idle
        // Only the US and CA codes yield names. A null country or any other code gives an empty
        // list.
        val countryItems = when (country?.code) {
            "US" -> State.values().map { it.title }
            "CA" -> Province.values().map { it.title }
            else -> listOf()
        }
        items.clear()
        items.addAll(countryItems)
        mutableState.value = ViewState.Results(
            countryItems.map { PickItem(value = it) }
        )
    }

    fun selectItem(item: String) {
        mutableState.value = ViewState.Selected(item)
    }

    sealed class ViewState {
        object Idle : ViewState()
        class Results(val items: List<PickItem<String>>) : ViewState()

        class Selected(
            val item: String
        ) : ViewState()
    }
}
