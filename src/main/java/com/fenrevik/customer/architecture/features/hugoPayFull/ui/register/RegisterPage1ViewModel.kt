/*
 * Loads onboarding catalogs through the repository inside viewModelScope, sorts each list by its
 * value and publishes it to one of three LiveData streams chosen by the catalog name passed in.
 * The screen calls getOnBoardingCatalog once for each catalog it needs and observes the matching
 * read-only property. When a request throws or fails, the error is only logged and nothing is
 * posted.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.register

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.RegisterRepository
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.CatalogData
import com.fenrevik.customer.hugoPayFull.util.Headers
import kotlinx.coroutines.launch

class RegisterPage1ViewModel(
    private val repository: RegisterRepository
) : ViewModel() {

    private val _countriesData = MutableLiveData<List<CatalogData>>()
    private val _maritalData = MutableLiveData<List<CatalogData>>()
    private val _sexData = MutableLiveData<List<CatalogData>>()

    /**
     * The param both names the catalog to request and picks the stream it lands in; any name other
     * than the three in the when is still fetched and logged, but posted nowhere.
     */
    fun getOnBoardingCatalog(param:String){
        viewModelScope.launch {
            val response = try {
                repository.getOnBoardingCatalog(Headers.general(),param)
            }catch (e:Exception){
                Log.e("register","Error: ${e.message}")
                // Returning from the launch ends only this coroutine, so observers keep whatever
                // list they already had.
                return@launch
            }
            try {
                if (response.isSuccessful) {
                    response.body()?.let {
                        Log.d("register", param)
                        Log.d("register", it.toString())
                        // Sorting compares the value strings, so the lists reach observers in text
                        // order.
                        val sortedData = it.data.sortedBy { catalog -> catalog.value }
                        when(param){
                            "sex" -> _sexData.postValue(sortedData)
                            "marital_status" -> _maritalData.postValue(sortedData)
                            "countries" -> _countriesData.postValue(sortedData)
                        }
                    }
                }
            }catch (e:Exception){
                Log.e("register", "Error: ${e.message}")
            }
        }
    }

    /**
     * Observers get LiveData, not MutableLiveData, so only this class can post new lists.
     */
    val sexData:LiveData<List<CatalogData>>
        get() = _sexData
    val maritalData:LiveData<List<CatalogData>>
        get() = _maritalData
    val countriesData:LiveData<List<CatalogData>>
        get() = _countriesData

}
