/*
 * Loads the address and profile catalogs for the second registration page and publishes each one,
 * sorted by value, to its own LiveData stream. getCityCatalog calls a separate repository endpoint
 * and always fills the city stream. getOnBoardingCatalog sends each result to one of four streams
 * chosen by the catalog name. The countries list is narrowed to the single entry checked for
 * below. Every request runs in viewModelScope; an exception or an unsuccessful response is logged
 * with logV, and the stream keeps its previous value.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.register

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.RegisterRepository
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.CatalogData
import com.fenrevik.customer.hugoPayFull.util.Headers
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.launch

class RegisterPage2ViewModel(
    private val repository: RegisterRepository
) : ViewModel() {

    private val _countriesData = MutableLiveData<List<CatalogData>>()
    private val _apartmentData = MutableLiveData<List<CatalogData>>()
    private val _cityData = MutableLiveData<List<CatalogData>>()
    private val _occupationData = MutableLiveData<List<CatalogData>>()
    private val _economicData = MutableLiveData<List<CatalogData>>()

    /**
     * Whatever param is sent, a successful result replaces cityData, so if two calls overlap, the
     * result posted last is the one observers see.
     */
    fun getCityCatalog(param:String){
        viewModelScope.launch {
            val response = try {
                repository.getCityCatalog(Headers.general(),param)
            }catch (e:Exception){
                logV("Error: ${e.message}")
                // Leaving the coroutine here means a failed call posts nothing, not even an empty
                // list.
                return@launch
            }
            try {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // An empty catalog still goes out as an empty list, which clears any
                        // earlier cities.
                        val sortedData = it.data.sortedBy { catalog -> catalog.value }
                        _cityData.postValue(sortedData)
                    }
                }
            }catch (e:Exception){
                logV("Error: ${e.message}")
            }
        }
    }

    fun getOnBoardingCatalog(param:String){
        viewModelScope.launch {
            val response = try {
                repository.getOnBoardingCatalog(Headers.general(),param)
            }catch (e:Exception){
                logV("Error: ${e.message}")
                return@launch
            }
            try {
                if (response.isSuccessful) {
                    response.body()?.let {
                        val sortedData = it.data.sortedBy { catalog -> catalog.value }
                        // Names outside these four cases are fetched but never published.
                        when(param){
                            "profession" -> _occupationData.postValue(sortedData)
                            "economic_activity" -> _economicData.postValue(sortedData)
                            "apartments" -> _apartmentData.postValue(sortedData)
                            "countries" -> {
                                // Only Honduras is offered as a country
                                val data = sortedData.filter { TextUtils.equals(it.value.uppercase(),"HONDURAS") }
                                // The comparison uppercases value first, so "Honduras" and
                                // "honduras" both pass; if the catalog has no such entry, an empty
                                // list is posted.
                                _countriesData.postValue(data)
                            }
                        }
                    }
                }
            }catch (e:Exception){
                logV("Error: ${e.message}")
            }
        }
    }

    /**
     * Each stream is exposed only as read-only LiveData, so posting stays inside this class.
     */
    val countriesData:LiveData<List<CatalogData>>
        get() = _countriesData
    val cityData:LiveData<List<CatalogData>>
        get() = _cityData
    val apartmentData:LiveData<List<CatalogData>>
        get() = _apartmentData
    val occupationData:LiveData<List<CatalogData>>
        get() = _occupationData
    val economicData:LiveData<List<CatalogData>>
        get() = _economicData

}
