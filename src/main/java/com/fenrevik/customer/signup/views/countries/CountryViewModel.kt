/*
 * Supplies a list of countries to observers as LiveData: a request map of build number, platform
 * tag and language goes to the repository, and each list the returned flow produces is forwarded
 * as it arrives.
 */
package com.fenrevik.customer.signup.views.countries

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.signup.model.response.country.CountryActive
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryCountries
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class CountryViewModel(private val repo: RepositoryCountries): ViewModel() {


    /**
     * The builder block runs once the LiveData gains an active observer, so language and build
     * values are read then rather than at construction.
     */
    val fetchCountries: LiveData<List<CountryActive>?> = liveData {
        val map = HashMap<String, Any>()
        map["build"] = Utils.getAppCodeVersionNumber()
        map["app"] = "ANDROID"
        map["lang"] = AppApplication.language
        // Errors are only logged when they have a message; observers then get a null value.
        repo.getCountries(map).catch { e -> e.message?.let { logV(it) }; this@liveData.emit(null) }
            .collect { emit(it) }
    }

}
