/*
 * Declares the three contracts of the territory-selection screen: the model fetches countries with
 * their territories, the presenter passes them to the view, and the view reports whether the
 * chosen territory was accepted.
 */
package com.fenrevik.customer.register.select_territory

import com.fenrevik.customer.models.Country

interface ISelectTerritory {
    /// Required View Methods
    interface  RequiredViewOps {
        fun showTerritories(territories: ArrayList<Country>?)
        fun successTerritoy( onTerritory: Boolean)
    }

    /// Required Presenter Methods
    interface  RequiredPresenter {
        fun getTerritoriesWithCountry()
        fun setTerritories(territories: ArrayList<Country>?)
        fun setClientTerritory(lat: Double?, lng: Double?)
    }

    /// Required Model Methods
    interface  RequiredModel  {
        fun getTerritoriesWithCountry()
    }
}
