/*
 * Exposes two repository lookups to the UI as LiveData streams of Resource states. Each call
 * builds a new liveData block that emits Loading first, then relays each value the repository flow
 * yields. Any exception from the flow becomes an Error carrying its message, or an empty string if
 * there is none.
 */
package com.fenrevik.customer.search_address

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.fenrevik.customer.search_address.model.detail_place.DetailPlace
import com.fenrevik.customer.search_address.model.search_address.SearchAddressResponse
import com.fenrevik.customer.search_address.repository_map.RepositoryMap
import com.fenrevik.customer.signup.model.response_sealed.Resource
import kotlinx.coroutines.flow.collect

class SearchAddressViewModel(val repo: RepositoryMap): ViewModel() {

    fun getDataAddress(query: String): LiveData<Resource<SearchAddressResponse>> = liveData {
        emit(Resource.Loading())
        try {
            // Every search result is wrapped as Success without checking its contents.
            repo.searchAggress(query).collect {
                emit(Resource.Success(it))
            }
        } catch (e: Exception) {
            emit(Resource.Error(e.message ?: ""))
        }
    }

    fun getDetailPlaces(id_place: String): LiveData<Resource<DetailPlace>> = liveData {
        emit(Resource.Loading())
        try {
            repo.getDetailPlace(id_place).collect {
                // A detail counts as a success only when its code is 200. A null or any other code
                // emits an Error with the response message instead.
                if (it.code != null && it.code == 200) {
                    emit(Resource.Success(it))
                } else {
                    emit(Resource.Error(it.message ?: ""))
                }
            }
        } catch (e: Exception) {
            emit(Resource.Error(e.message ?: ""))
        }
    }
}
