/*
 * Lets implementers override just one SearchView callback; both defaults return false, which
 * reports that the event was not handled.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.contacts

import androidx.appcompat.widget.SearchView

interface ReducedTextQueryListener: SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String?): Boolean {
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }
}
