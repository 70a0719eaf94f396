/*
 * Gives both AdapterView selection callbacks empty default bodies, so an implementer overrides
 * only the callback it needs.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.register

import android.view.View
import android.widget.AdapterView

interface SimpleItemSelectedListener : AdapterView.OnItemSelectedListener{
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
