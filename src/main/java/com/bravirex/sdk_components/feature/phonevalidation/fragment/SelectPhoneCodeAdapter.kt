/*
 * Filters a country list for phone-code selection as the user types in a SearchView and shows the
 * result in a RecyclerView. Text changes are posted to `query`, the mediator recomputes
 * `filteredCountries` from the full list, and its observer refreshes every row through
 * `notifyDataSetChanged`. The row whose code equals `selectedLanguageId` is bound as selected.
 * Tapping a row stores its code and posts the country to `selectedCountryData`.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SearchView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import com.bravirex.sdk_components.common.models.clean.Country
import viewholder.PhoneCodeViewHolder
import java.util.Locale

internal class SelectPhoneCodeAdapter(
    lifecycleOwner: LifecycleOwner,
    private val allCountries: List<Country>,
    private var selectedLanguageId: String,
    private val holderStyle: Int,
) : RecyclerView.Adapter<PhoneCodeViewHolder>(), SearchView.OnQueryTextListener {
    val selectedCountryData = MutableLiveData<Country>()
    val query = MutableLiveData<String>()
    private val filteredCountries = MediatorLiveData<List<Country>>()

    init {
        // Every query value rebuilds the filtered list from the full list, so filters never stack
        // on an earlier result.
        filteredCountries.addSource(query) {
            filteredCountries.postValue(filter(allCountries, it))
        }
        filteredCountries.observe(lifecycleOwner) {
            notifyDataSetChanged()
        }

        // The full list is posted so that the rows appear before any query is typed.
        filteredCountries.postValue(allCountries) // Init filtered state
    }

    private fun filter(list: List<Country>, q: String?): List<Country> {
        // Null, empty or whitespace-only queries keep every country.
        if (q.isNullOrBlank()) {
            return list
        }
        // Matching is a case-insensitive substring test on the code, the dial code and the name,
        // so a query of "4" keeps any country whose dial code contains 4.
        return list.filter {
            it.code.lowercase(Locale.getDefault())
                .contains(q.lowercase(Locale.getDefault()))
                    || it.dialCode.toString().lowercase(Locale.getDefault())
                .contains(q.lowercase(Locale.getDefault()))
                    || it.name.lowercase(Locale.getDefault())
                .contains(q.lowercase(Locale.getDefault()))
        }
    }

    /**
     * Stays 0 until the first posted list is delivered, which keeps onBindViewHolder from being
     * reached with a null value.
     */
    override fun getItemCount(): Int = filteredCountries.value?.size ?: 0

    override fun onBindViewHolder(holder: PhoneCodeViewHolder, position: Int) {
        filteredCountries.value!![position].apply {
            // A tap changes `selectedLanguageId`, so the new highlight shows only when rows are
            // bound again.
            holder.bind(this, selectedLanguageId == this.code) {
                selectedLanguageId = code
                selectedCountryData.postValue(it)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PhoneCodeViewHolder =
        LayoutInflater.from(viewGroup.context)
            .inflate(LayoutIds.metamap_item_phone_code, viewGroup, false)
            .let { PhoneCodeViewHolder(it, holderStyle) }

    override fun onQueryTextSubmit(query: String?): Boolean = true
    override fun onQueryTextChange(newText: String?): Boolean {
        // A null text becomes empty, which restores the full list.
        query.postValue(newText.orEmpty())
        return true
    }
}
