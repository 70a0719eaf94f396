/*
 * Shows the address search screen by inflating its layout; nothing else is attached to it here.
 */
package com.fenrevik.customer.user.address.searchaddress

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R

class SearchAddressActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_address)


    }
}
