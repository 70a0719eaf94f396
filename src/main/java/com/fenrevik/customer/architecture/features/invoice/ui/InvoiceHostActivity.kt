/*
 * Hosts the invoice screens in an activity whose layout supplies the content; InvoiceFragment
 * detects this host to return its result.
 */
package com.fenrevik.customer.architecture.features.invoice.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R

class InvoiceHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_invoice_host)
    }
}
